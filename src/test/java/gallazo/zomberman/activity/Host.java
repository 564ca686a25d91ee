package gallazo.zomberman.activity;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import gallazo.engine.AbstractApplication;
import gallazo.engine.Engine;
import gallazo.engine.Screen;
import gallazo.engine.ui.UIScreen;
import gallazo.zomberman.Application;
import gallazo.zomberman.LoadingScreen;
import gallazo.zomberman.ScoreBoard;
import gallazo.zomberman.game.Game;

/**
 * Does the host's part for tests and the start: media info for the MediaPlayer shadow, a fresh
 * process state (static fields survive between tests in one sandbox), then GameActivity as
 * Android builds it.
 */
public class Host {

	/** The controller of the activity started last */
	public static ActivityController<GameActivity> controller;

	public static GameActivity start() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		freshProcess();
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		return controller.get();
	}

	/** Starts the activity and waits until the loading screen has handed over. */
	public static GameActivity startLoaded() {
		GameActivity a = start();
		draw(a);
		waitWhile(LoadingScreen.class);
		return a;
	}

	private static void freshProcess() {
		set(Engine.class, "man", null);
		set(Engine.class, "soundEnabled", true);
		set(Engine.class, "musicEnabled", true);
		set(Engine.class, "vibroEnabled", true);
		set(AbstractApplication.class, "screen", null);
		Application.game = null;
		set(Application.class, "screenIndex", 0);
		Game.scoreBoard = new ScoreBoard(Game.LEVELS_IN_SCENARIO.length, 5);
		Game.useOnscreenJoystick = true;
		for (String c : new String[] { "MenuScreen", "GameScreen", "ScenarioScreen", "SettingsScreen",
				"HighscoresScreen", "LoadingScreen" }) {
			set(forName("gallazo.zomberman." + c), "instance", null);
		}
		set(forName("gallazo.zomberman.TextScreen"), "instanceHelp", null);
		set(forName("gallazo.zomberman.TextScreen"), "instanceAbout", null);
	}

	private static Class<?> forName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void set(Class<?> c, String field, Object value) {
		try {
			Field f = c.getDeclaredField(field);
			f.setAccessible(true);
			f.set(null, value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Draws what the canvas shows into a bitmap of its size. */
	public static Bitmap draw(GameActivity a) {
		Bitmap b = Bitmap.createBitmap(MainCanvas.width, MainCanvas.height, Bitmap.Config.ARGB_8888);
		a.canvas.draw(new Canvas(b));
		return b;
	}

	/** Waits (at most 30 s) while the current screen is of the given class. */
	public static void waitWhile(Class<? extends Screen> screen) {
		long end = System.currentTimeMillis() + 30000;
		while (screen.isInstance(AbstractApplication.getScreen()) && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			pause(20);
		}
	}

	/** Waits in real time: the game's clock is System.currentTimeMillis. */
	public static void pause(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** Touches down and up in the middle of the item of the current screen. */
	public static void tap(GameActivity a, int item) {
		UIScreen s = (UIScreen) AbstractApplication.getScreen();
		int x0 = Integer.MAX_VALUE, y0 = Integer.MAX_VALUE, x1 = -1, y1 = -1;
		for (int y = 0; y < MainCanvas.height; y++) {
			for (int x = 0; x < MainCanvas.width; x++) {
				if (s.getItem(item).containsPoint(x, y)) {
					x0 = Math.min(x0, x);
					y0 = Math.min(y0, y);
					x1 = Math.max(x1, x);
					y1 = Math.max(y1, y);
				}
			}
		}
		if (x1 < 0) {
			throw new AssertionError("item " + item + " is not on the screen");
		}
		touch(a, MotionEvent.ACTION_DOWN, (x0 + x1) / 2, (y0 + y1) / 2);
		touch(a, MotionEvent.ACTION_UP, (x0 + x1) / 2, (y0 + y1) / 2);
	}

	public static void touch(GameActivity a, int action, int x, int y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		a.canvas.dispatchTouchEvent(e);
	}

	/** Presses and releases a key through the activity's window. */
	public static void key(GameActivity a, int keyCode) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}
}
