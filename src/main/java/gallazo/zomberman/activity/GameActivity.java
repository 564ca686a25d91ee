package gallazo.zomberman.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import gallazo.engine.AbstractApplication;
import gallazo.engine.Screen;
import gallazo.zomberman.Application;

/**
 * The launcher activity: creates the game's Application and the canvas it draws on, and hands
 * the Android events to it.
 */
public class GameActivity extends Activity {
	/** Private file that keeps the settings, scores and the game in progress */
	public static final String SAVE_FILE = "game.sav";

	public MainCanvas canvas;

	private AbstractApplication application;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		AbstractApplication.activity = this;
		application = new Application();
		canvas = new MainCanvas(this, application);
		setContentView(canvas);
	}

	@Override
	protected void onPause() {
		super.onPause();
		application.onPause();
		save();
	}

	@Override
	protected void onResume() {
		super.onResume();
		application.onResume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return application.onKey(keyCode, Screen.KEY_DOWN) || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return application.onKey(keyCode, Screen.KEY_UP) || super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onTrackballEvent(MotionEvent event) {
		return application.onTrackball(toWhole(event.getX()), toWhole(event.getY()), event.getAction())
				|| super.onTrackballEvent(event);
	}

	/**
	 * Rounds a trackball motion to a whole number that keeps its sign: 0.2 gives 1, -1.6 gives -2.
	 */
	private static int toWhole(float v) {
		int i = Math.round(v);
		if (i == 0 && v != 0) {
			i = v > 0 ? 1 : -1;
		}
		return i;
	}

	public boolean save() {
		boolean result = false;
		try {
			DataOutputStream dos = new DataOutputStream(openFileOutput(SAVE_FILE, MODE_PRIVATE));
			try {
				result = application.onSave(dos);
			} finally {
				dos.close();
			}
		} catch (IOException e) {
			result = false;
		}
		return result;
	}

	/**
	 * @return false when there is no saved file
	 */
	public boolean load() {
		boolean result = false;
		try {
			DataInputStream dis = new DataInputStream(openFileInput(SAVE_FILE));
			try {
				result = application.onLoad(dis);
			} finally {
				dis.close();
			}
		} catch (FileNotFoundException e) {
			result = false;
		} catch (IOException e) {
			result = false;
		}
		return result;
	}
}
