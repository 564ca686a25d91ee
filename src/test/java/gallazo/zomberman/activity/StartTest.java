/*
 * Launches the game activity under Robolectric at a fixed 800x480 landscape size with native
 * graphics rendering. The test checks that the loading screen is current first and that the menu
 * follows it, with its continue item disabled. It then renders one frame to target/screen.png.
 * Host starts the activity and draws frames, while AbstractApplication.getScreen() tells which
 * screen is current at each step.
 */
package gallazo.zomberman.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import gallazo.engine.AbstractApplication;
import gallazo.engine.ui.UIScreen;
import gallazo.zomberman.LoadingScreen;
import gallazo.zomberman.MenuScreen;

/**
 * The start (README): GameActivity at 800x480 landscape shows LOADING, then the menu; the
 * screen is written to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void startShowsLoadingThenMenu() throws Exception {
		GameActivity a = Host.start();
		assertTrue(AbstractApplication.getScreen() instanceof LoadingScreen);

		// A frame is drawn while the loading screen is still current, before the test waits on
		// that screen's class.
		Host.draw(a);
		Host.waitWhile(LoadingScreen.class);
		assertTrue(AbstractApplication.getScreen() instanceof MenuScreen);
		UIScreen menu = (UIScreen) AbstractApplication.getScreen();
		// On this first start the menu must offer continue only as a disabled item.
		assertFalse(menu.getItem(MenuScreen.MI_CONTINUE).isEnabled());

		Bitmap b = Host.draw(a);
		// FileOutputStream throws FileNotFoundException if the target directory does not exist,
		// which fails the test.
		FileOutputStream out = new FileOutputStream(new File("target", "screen.png"));
		// PNG is lossless, so the quality argument of 100 has no effect on the written picture.
		b.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		// The log line names the current screen and the MainCanvas size that the picture was drawn
		// at.
		System.out.println("Screen: " + AbstractApplication.getScreen().getClass().getSimpleName()
				+ " " + MainCanvas.width + "x" + MainCanvas.height + ", picture in target/screen.png");
	}
}
