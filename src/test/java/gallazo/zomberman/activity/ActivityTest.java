/*
 * Starts GameActivity through Host and checks behaviour at activity level. Back on a sub-screen
 * returns to the menu, and Back on the menu finishes the activity and writes the save file.
 * Settings switched off stay off after a restart, switching music back on leaves no player
 * stopped, and a game in progress comes back after a pause and a restart. Each restart calls Host
 * again, which resets the engine's static settings, the current screen, the game and the screen
 * instances. So anything seen after a restart is not left over in those reset fields.
 */
package gallazo.zomberman.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.KeyEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import gallazo.engine.AbstractApplication;
import gallazo.engine.Engine;
import gallazo.zomberman.Application;
import gallazo.zomberman.GameScreen;
import gallazo.zomberman.MenuScreen;
import gallazo.zomberman.ScenarioScreen;
import gallazo.zomberman.SettingsScreen;
import gallazo.zomberman.game.Game;

/**
 * GameActivity runs the game: the menu's items, Back, quitting and the saved settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ActivityTest {

	@Test
	public void menuItemOpensItsScreenAndBackReturns() {
		GameActivity a = Host.startLoaded();
		Host.tap(a, MenuScreen.MI_SETTINGS);
		assertTrue(AbstractApplication.getScreen() instanceof SettingsScreen);
		Host.key(a, KeyEvent.KEYCODE_BACK);
		assertTrue(AbstractApplication.getScreen() instanceof MenuScreen);
	}

	@Test
	public void backOnMenuQuitsAndSaves() {
		GameActivity a = Host.startLoaded();
		Host.key(a, KeyEvent.KEYCODE_BACK);
		assertTrue(a.isFinishing());
		// Back on the menu must finish the activity and leave SAVE_FILE in the app's files
		// directory.
		assertTrue(new File(a.getFilesDir(), GameActivity.SAVE_FILE).exists());
	}

	@Test
	public void settingsSwitchedOffComeBackOnTheNextStart() {
		GameActivity a = Host.startLoaded();
		Host.tap(a, MenuScreen.MI_SETTINGS);
		Host.tap(a, SettingsScreen.MI_SOUND);
		// Sound and vibration are switched off while music is left on, so the restart can show
		// that only the switched settings changed.
		Host.tap(a, SettingsScreen.MI_VIBRO);
		assertFalse(Engine.isSoundEnabled());
		Host.key(a, KeyEvent.KEYCODE_BACK);
		Host.tap(a, MenuScreen.MI_QUIT);
		assertTrue(a.isFinishing());

		// A second start resets the static flags to true through Host; the false values must come
		// back from what the first run left behind.
		Host.start();
		assertFalse(Engine.isSoundEnabled());
		assertFalse(Engine.isVibroEnabled());
		assertTrue(Engine.isMusicEnabled());
	}

	@Test
	public void musicSwitchedBackOnReleasesTheStoppedPlayer() {
		List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		// Records every MediaPlayer created, so the test can check the state of each one
		// afterwards.
		ShadowMediaPlayer.setCreateListener((p, shadow) -> players.add(p));
		GameActivity a = Host.startLoaded();
		Host.tap(a, MenuScreen.MI_SETTINGS);
		// off stops the menu music, on plays it with a new player
		Host.tap(a, SettingsScreen.MI_MUSIC);
		Host.tap(a, SettingsScreen.MI_MUSIC);
		assertTrue(players.get(players.size() - 1).isPlaying());
		// No player, old or new, may be left in the STOPPED state.
		for (MediaPlayer p : players) {
			assertNotEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(p).getState());
		}
	}

	@Test
	public void gameInProgressComesBackAfterLeaving() {
		GameActivity a = Host.startLoaded();
		Host.tap(a, MenuScreen.MI_NEWGAME);
		Host.tap(a, ScenarioScreen.MI_SCENARIO_1);
		Game g = Application.game;
		// Score and position are changed so the restored game can be told apart from a new one.
		g.scores = 1234;
		g.man.setPosition(g.man.getX() + 10, g.man.getY());
		Host.controller.pause();

		Host.startLoaded();
		assertTrue(AbstractApplication.getScreen() instanceof GameScreen);
		// The restored game is a new object with the same score and x position, and it starts
		// paused.
		assertNotSame(g, Application.game);
		assertEquals(1234, Application.game.scores);
		assertEquals(g.man.getX(), Application.game.man.getX());
		assertTrue(Application.game.paused);
	}
}
