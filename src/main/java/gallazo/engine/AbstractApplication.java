/*
 * Keeps the app's shared state in static fields: the hosting activity, the current screen and an
 * idle thread. It hands each draw, idle, touch, key and trackball callback to the current screen,
 * and returns false or sleeps when there is none. setScreen hides the old screen before it shows
 * and repaints the new one. quit saves, shuts the engine down and finishes the activity, then
 * clears the statics, which also ends the idle loop. Subclasses supply the lifecycle and save/load
 * callbacks.
 */
package gallazo.engine;

import android.content.pm.ActivityInfo;
import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import gallazo.zomberman.activity.GameActivity;
import gallazo.zomberman.activity.MainCanvas;

public abstract class AbstractApplication {

	/**
	 * Volatile so that the idle loop, which runs on its own thread, sees the change when quit
	 * clears this field.
	 */
	public static volatile Thread idleThread;
	
	public static GameActivity activity;
	
	// callback applications --------------
	public abstract void onCreate();	
	public abstract void onQuit();
	public abstract void onPause();
	public abstract void onResume();
	public abstract boolean onSave(DataOutputStream stream);
	public abstract boolean onLoad(DataInputStream stream);	
	// -----------------------------------------------
	
	
	//-----------------------------------------------
	// screen
	//-----------------------------------------------
	private static Screen screen;
		
	public static void setScreen(Screen s) {
		if(screen != null) {
			screen.onHide();
		}
		
		screen = s;
		
		if(screen != null) {
			screen.onShow();
			screen.repaint();
		}
	}
	
	public static Screen getScreen() {
		return screen;
	}	
	
	//-----------------------------------------------
	// application ready to quit
	//-----------------------------------------------		
	public static void quit() {

		// Saving comes first, while activity is still set. The statics are cleared only after
		// finish, so any later call that uses activity throws.
		activity.save();
		Engine.destroy();
		activity.finish();
		
		activity = null;
		screen = null;
		idleThread = null;
	}
	
	//-----------------------------------------------
	// canvas width
	//-----------------------------------------------	
	public static int getWidth() {
		return MainCanvas.width;
	}
	
	//-----------------------------------------------
	// canvas height
	//-----------------------------------------------			
	public static int getHeight() {
		return MainCanvas.height;
	}
	
	public static final int ORIENTATION_DEFAULT = 0;
	public static final int ORIENTATION_PORTRAIT = 1;
	public static final int ORIENTATION_LANDSCAPE = 2;
	
	public void setOrientation(int o) {
		
		int orient  = 0;		
		
		// Any value other than 1 or 2, including ORIENTATION_DEFAULT, maps to the sensor-driven
		// orientation.
		switch(o) {
			case ORIENTATION_LANDSCAPE : {
				orient =  ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
			} break;
			
			case ORIENTATION_PORTRAIT : {
				orient =  ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
			} break;
			
			default: {
				orient =  ActivityInfo.SCREEN_ORIENTATION_SENSOR;
			} break;
		}
				
		AbstractApplication.activity.setRequestedOrientation(orient);
	}	
	
	public void onDraw() {
		if(screen != null)
			screen.onDraw();
	}
	
	public void onIdle() {
		if(screen != null) {
			screen.onIdle();
		} else { 
			// With no screen the loop would spin without pause, so each pass waits 100 ms.
			try {Thread.sleep(100);} catch(Exception e) {}
		}
	}
	
	public boolean onTouch(int x, int y, int operation) {		
		return screen != null ? screen.onTouch(x, y, operation) : false;
	}
	
	public boolean onKey(int keyCode, int operation) {
		return screen != null ? screen.onKey(keyCode, operation) : false;
	}
	
	public boolean onTrackball(int x, int y, int operation) {
		return screen != null ? screen.onTrackball(x, y, operation) : false;
	}
	
	
	/**
	 * The thread is only created here; it is not started. Its loop ends once idleThread no longer
	 * refers to it, as after quit.
	 */
	public AbstractApplication() { 
		idleThread = new Thread() {
			public void run() {
				while(idleThread == this) {
					try {
						onIdle();	
					} catch(Exception e) {
						// Errors are logged and the loop goes on, so one failing idle pass does
						// not stop the thread.
						Log.e("[idle]", "" + e.getMessage());
					}
				}
			}
		};
	}	
	
	
	public static void repaint() {
		activity.canvas.repaint();
	}
	
	
	
	public static boolean loadConfig()  {
		return activity.load();
	}
	
	public static boolean saveConfig() {
		return activity.save();
	}		
	

}
