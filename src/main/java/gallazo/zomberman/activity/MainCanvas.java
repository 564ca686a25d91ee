/*
 * Bridges the Android view to the engine. The first size change starts the application and its
 * idle thread, and each draw hands the Canvas to Engine before the application paints. Touches
 * become Screen touch operations. The view's size and the last touch event are kept in statics for
 * other code to read.
 */
package gallazo.zomberman.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import gallazo.engine.AbstractApplication;
import gallazo.engine.Engine;
import gallazo.engine.Screen;

/**
 * The view the game draws on. The application is created once the view knows its size.
 */
public class MainCanvas extends View {
	public static int width;
	public static int height;
	public static MotionEvent lastMotionEvent;

	private AbstractApplication application;
	private boolean created;

	public MainCanvas(Context context, AbstractApplication application) {
		super(context);
		this.application = application;
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		width = w;
		height = h;
		// onSizeChanged runs again whenever the size changes, so the flag limits onCreate and the
		// thread start to one call. A Thread can be started only once.
		if (!created) {
			created = true;
			application.onCreate();
			AbstractApplication.idleThread.setDaemon(true);
			AbstractApplication.idleThread.start();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Engine.setGraphics(canvas);
		application.onDraw();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		lastMotionEvent = event;
		int op;
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				op = Screen.TOUCH_DOWN;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				op = Screen.TOUCH_UP;
				break;
			case MotionEvent.ACTION_MOVE:
				op = Screen.TOUCH_MOVE;
				break;
			default:
				return false;
		}
		// Only the first pointer's coordinates are passed, truncated to whole pixels.
		return application.onTouch((int) event.getX(), (int) event.getY(), op);
	}

	/**
	 * Asks for a redraw; safe from any thread.
	 */
	public void repaint() {
		postInvalidate();
	}
}
