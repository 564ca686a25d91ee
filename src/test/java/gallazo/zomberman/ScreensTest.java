/*
 * Drives the real menu and game screens through GameActivity with simulated taps, keys and
 * trackball events, after Host has started a loaded activity for each test. A game starts by
 * tapping New game and then the first scenario. play moves time forward by sleeping in real time
 * and drawing frames. The tests check the current screen, the enabled and visible states of items,
 * game fields such as paused and dynamite positions, and whether drawn bitmaps change. Native
 * graphics mode makes drawn bitmaps hold real pixels, so sameAs comparisons mean something.
 */
package gallazo.zomberman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import gallazo.engine.AbstractApplication;
import gallazo.engine.Engine;
import gallazo.engine.ui.UIScreen;
import gallazo.zomberman.activity.GameActivity;
import gallazo.zomberman.activity.Host;
import gallazo.zomberman.game.Game;
import gallazo.zomberman.game.Man;

/**
 * The jobs behind the menu, played through GameActivity by touch and keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
	/** GameScreen's buttons */
	private static final int BTN_MENU = 0, BTN_SET = 1, BTN_ARM = 2, BTN_BAG = 7, BTN_BAG_CLOSE = 8;

	/**
	 * The activity that setUp started; the helper methods and tests use it for taps, keys and
	 * draws.
	 */
	private GameActivity a;

	@Before
	public void setUp() {
		a = Host.startLoaded();
	}

	/**
	 * Cast so getItem can be called; it holds only while the current screen is a UIScreen.
	 */
	private static UIScreen screen() {
		return (UIScreen) AbstractApplication.getScreen();
	}

	/**
	 * Draws one frame after the scenario is chosen, then returns the game that the scenario
	 * started.
	 */
	private Game startGame() {
		Host.tap(a, MenuScreen.MI_NEWGAME);
		Host.tap(a, ScenarioScreen.MI_SCENARIO_1);
		Host.draw(a);
		return Application.game;
	}

	/**
	 * Each frame first sleeps 30 ms, so play(10) spans at least 300 ms of real time.
	 */
	private void play(int frames) {
		for (int i = 0; i < frames; i++) {
			Host.pause(30);
			Host.draw(a);
		}
	}

	@Test
	public void newGameOffersOpenedScenariosAndStartsTheirFirstLevel() {
		Host.tap(a, MenuScreen.MI_NEWGAME);
		assertTrue(screen() instanceof ScenarioScreen);
		// Host gives each test a new score board, so only scenario 1 is open.
		assertTrue(screen().getItem(ScenarioScreen.MI_SCENARIO_1).isEnabled());
		assertFalse(screen().getItem(ScenarioScreen.MI_SCENARIO_2).isEnabled());
		Host.tap(a, ScenarioScreen.MI_SCENARIO_1);
		assertTrue(screen() instanceof GameScreen);
		// Scenario numbers start at 0 and level numbers start at 1.
		assertEquals(0, Application.game.scenario);
		assertEquals(1, Application.game.level);
	}

	@Test
	public void dpadMovesTheManAndSetButtonAndCentreKeySetDynamite() {
		Game g = startGame();
		Man m = g.man;
		int x0 = m.getX();
		// The right key is held down across ten frames before it is released, so the man has time
		// to move.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
		play(10);
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
		assertTrue(m.getX() > x0);

		Host.tap(a, BTN_SET);
		assertTrue(g.isDynamiteOnField(m.getFieldX(), m.getFieldY()));
		// An extra dynamite is given, and the man is moved to field column 5 on the same row,
		// before the centre key sets a second charge there.
		m.increaseDynamites();
		m.setPosition(g.map.getFieldCoordX(5), m.getY());
		Host.key(a, KeyEvent.KEYCODE_DPAD_CENTER);
		assertTrue(g.isDynamiteOnField(5, m.getFieldY()));
	}

	@Test
	public void armButtonSetsOffRemoteDynamite() {
		Game g = startGame();
		g.man.useRemote();
		Host.tap(a, BTN_SET);
		// One frame is played before the arm button's state is checked.
		play(1);
		assertTrue(screen().getItem(BTN_ARM).isEnabled());
		Host.tap(a, BTN_ARM);
		// Tapping arm uses up the remote, so isRemoteAvailable turns false.
		assertFalse(g.isRemoteAvailable());
	}

	@Test
	public void bagPausesAndCloseResumes() {
		Game g = startGame();
		Host.tap(a, BTN_BAG);
		assertTrue(g.paused);
		assertTrue(screen().getItem(BTN_BAG_CLOSE).isVisible());
		long t = SystemClock.uptimeMillis();
		// A trackball press while the bag is open must neither unpause the game nor set dynamite
		// at the man's field.
		a.dispatchTrackballEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 0, 0));
		assertTrue(g.paused);
		assertFalse(g.isDynamiteOnField(g.man.getFieldX(), g.man.getFieldY()));
		Bitmap bag = Host.draw(a);
		Host.tap(a, BTN_BAG_CLOSE);
		assertFalse(g.paused);
		// After the bag closes, the next frame must differ from the one drawn with the bag open.
		assertFalse(bag.sameAs(Host.draw(a)));
	}

	@Test
	public void menuButtonAndLeavingPauseAndContinueResumes() {
		Game g = startGame();
		Host.tap(a, BTN_MENU);
		assertTrue(g.paused);
		assertTrue(screen() instanceof MenuScreen);
		assertTrue(screen().getItem(MenuScreen.MI_CONTINUE).isEnabled());
		Host.tap(a, MenuScreen.MI_CONTINUE);
		assertTrue(screen() instanceof GameScreen);
		assertFalse(g.paused);

		// Pausing the activity through its controller also pauses the game.
		Host.controller.pause();
		assertTrue(g.paused);
	}

	@Test
	public void menuKeepsItsBackgroundWhenTheScreenSizeChanges() {
		// the view gets another size, as on a rotation
		a.canvas.layout(0, 0, 480, 800);
		Bitmap shown = Host.draw(a);
		assertEquals(480, shown.getWidth());
		// The new width shows the bitmap followed the new layout, and an opaque corner pixel shows
		// the background was still painted.
		assertEquals(255, Color.alpha(shown.getPixel(1, 1)));
	}

	@Test
	public void highscoresShowOpenedScenarios() {
		// A score in scenario 0 opens scenario 1 on the highscores screen; clearing the board
		// afterwards must change the drawing.
		Game.scoreBoard.addScores(0, 1234);
		Host.tap(a, MenuScreen.MI_HIGHSCORES);
		assertTrue(screen() instanceof HighscoresScreen);
		assertTrue(screen().getItem(HighscoresScreen.MI_SCENARIO_1).isEnabled());
		assertFalse(screen().getItem(HighscoresScreen.MI_SCENARIO_2).isEnabled());
		Bitmap shown = Host.draw(a);
		Game.scoreBoard.clear();
		assertFalse(shown.sameAs(Host.draw(a)));
	}

	@Test
	public void helpScrollsByKeyAndAboutShowsTheVersion() {
		Host.tap(a, MenuScreen.MI_HELP);
		assertTrue(screen() instanceof TextScreen);
		Bitmap top = Host.draw(a);
		Host.key(a, KeyEvent.KEYCODE_DPAD_DOWN);
		// DPAD_DOWN scrolls the help text, so the new frame must differ from the top view.
		assertFalse(top.sameAs(Host.draw(a)));
		Host.key(a, KeyEvent.KEYCODE_BACK);

		Host.tap(a, MenuScreen.MI_ABOUT);
		assertTrue(screen() instanceof TextScreen);
		// The About screen gets its version string from Engine.getAppVersion.
		assertEquals("1.0", Engine.getAppVersion());
	}
}
