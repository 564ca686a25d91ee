package gallazo.zomberman.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import gallazo.engine.AbstractApplication;
import gallazo.engine.Engine;
import gallazo.zomberman.MenuScreen;
import gallazo.zomberman.SettingsScreen;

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
		assertTrue(new File(a.getFilesDir(), GameActivity.SAVE_FILE).exists());
	}

	@Test
	public void settingsSwitchedOffComeBackOnTheNextStart() {
		GameActivity a = Host.startLoaded();
		Host.tap(a, MenuScreen.MI_SETTINGS);
		Host.tap(a, SettingsScreen.MI_SOUND);
		Host.tap(a, SettingsScreen.MI_VIBRO);
		assertFalse(Engine.isSoundEnabled());
		Host.key(a, KeyEvent.KEYCODE_BACK);
		Host.tap(a, MenuScreen.MI_QUIT);
		assertTrue(a.isFinishing());

		Host.start();
		assertFalse(Engine.isSoundEnabled());
		assertFalse(Engine.isVibroEnabled());
		assertTrue(Engine.isMusicEnabled());
	}
}
