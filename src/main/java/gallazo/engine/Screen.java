/*
 * Base for every screen of the app. A subclass must handle touch, key and trackball input and draw
 * itself, while idle, show and hide have defaults: a 100 ms sleep and two no-ops. The TOUCH_ and
 * KEY_ constants are the operation values the handlers compare against, and the KEYCODE_ values
 * are key codes. The touch helpers read the last motion event stored statically on MainCanvas, so
 * they mean something only after an event has been recorded, typically inside a touch handler.
 */
package gallazo.engine;

import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;

import gallazo.zomberman.activity.MainCanvas;

public abstract class Screen {

	public static final int TOUCH_DOWN = 0;
	public static final int TOUCH_UP = 1;
	public static final int TOUCH_MOVE = 2;
	
	public static final int KEY_UP = 1;
	public static final int KEY_DOWN = 2;	

	public static final int KEYCODE_UP = 19;
	public static final int KEYCODE_DOWN = 20;
	public static final int KEYCODE_LEFT = 21;
	public static final int KEYCODE_RIGHT = 22;
	public static final int KEYCODE_BACK = 4;	
	public static final int KEYCODE_FIRE = 23;
	public static final int KEYCODE_ENTER = -1;
	
	public static final int KEYCODE_A = 65;
	public static final int KEYCODE_B = 66;
	public static final int KEYCODE_C = 67;
	public static final int KEYCODE_D = 68;
	public static final int KEYCODE_E = 69;
	public static final int KEYCODE_F = 70;
	public static final int KEYCODE_G = 71;
	public static final int KEYCODE_H = 72;
	public static final int KEYCODE_I = 73;
	public static final int KEYCODE_J = 74;
	public static final int KEYCODE_K = 75;
	public static final int KEYCODE_L = 76;
	public static final int KEYCODE_M = 77;
	public static final int KEYCODE_N = 78;
	public static final int KEYCODE_O = 79;
	public static final int KEYCODE_P = 80;
	public static final int KEYCODE_Q = 81;
	public static final int KEYCODE_R = 82;
	public static final int KEYCODE_S = 83;
	public static final int KEYCODE_T = 84;
	public static final int KEYCODE_U = 85;
	public static final int KEYCODE_V = 86;
	public static final int KEYCODE_W = 87;		
	public static final int KEYCODE_X = 88;
	public static final int KEYCODE_Y = 89;
	public static final int KEYCODE_Z = 90;	
	
	public  abstract boolean onTouch(int x, int y, int operation);
	public  abstract boolean onKey(int keyCode, int operation);
	public  abstract boolean onTrackball(int x, int y, int operation);

	public abstract void onDraw();
	
	public void onIdle() { sleep(100); }
	
	public void onShow() {}
	
	public void onHide() {}
		

	
	public void repaint() {		
		
		try {
			// Any exception from the application, such as when the activity is gone after quit, is
			// logged and does not reach the caller.
			AbstractApplication.repaint();
		} catch (Exception e) {
			Log.e("[repaint]","" + e.getMessage());
		}
		
	}	
	
	public void sleep(long millis) {
		// Interruption and other exceptions are swallowed, so the sleep may end early without
		// notice.
		try {Thread.sleep(millis);} catch(Exception e) {}
	}
	
	public int getTouchPointerCount() {
		return MainCanvas.lastMotionEvent.getPointerCount();
	}
	
	public int getTouchX(int pointerIndex) {
		return (int)MainCanvas.lastMotionEvent.getX(pointerIndex);
	}

	public int getTouchY(int pointerIndex) {
		return (int)MainCanvas.lastMotionEvent.getY(pointerIndex);
	}

	public int getTouchActionIndex() {
		
		// getAction keeps the pointer index in its upper bits, so each case below is one
		// pointer-and-action pair: down or up for the first three pointers.
		int actionCode = MainCanvas.lastMotionEvent.getAction();
		int actionIndex = -1;
		
		switch(actionCode) {
		    case MotionEvent.ACTION_POINTER_DOWN :
		    case MotionEvent.ACTION_POINTER_UP :
		    case MotionEvent.ACTION_POINTER_2_DOWN:
		    case MotionEvent.ACTION_POINTER_2_UP:
		    case MotionEvent.ACTION_POINTER_3_DOWN:
		    case MotionEvent.ACTION_POINTER_3_UP: {
		    	// Every other action returns -1, including ACTION_DOWN, ACTION_MOVE and a fourth
		    	// pointer's down or up. SDK levels below 8 also return -1.
		    	actionIndex = Build.VERSION.SDK_INT >= 8 ? MainCanvas.lastMotionEvent.getActionIndex() : -1;
		    } break;
		}
		
		return actionIndex;
	}

	
}
