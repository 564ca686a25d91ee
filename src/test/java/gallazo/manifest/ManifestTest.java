/*
 * Starts GameActivity under Robolectric at several screen qualifiers and checks that Engine chose
 * the expected ResourceManifest subclass. It then walks image ids 0 to 111, decodes each bitmap
 * unscaled and compares its size with the frame width, height and count the engine reports. Next
 * it loads all resources and draws with fonts 162 to 165 on a small canvas. A separate test checks
 * that each field of the generated R classes resolves back to its own name and type.
 */
package gallazo.manifest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import gallazo.engine.Engine;
import gallazo.engine.ResourceManifest;
import gallazo.zomberman.activity.GameActivity;
import gallazo.zomberman.activity.Host;
import gallazo.zomberman.activity.R;

/**
 * Each screen class gets its manifest, and every resource of it loads as the manifest declares.
 */
@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

	@Test
	@Config(qualifiers = "w480dp-h320dp-land-mdpi")
	public void small() {
		check(Android480x320.class);
	}

	@Test
	@Config(qualifiers = "w800dp-h480dp-land-mdpi")
	public void medium() {
		check(Android800x480.class);
	}

	@Test
	@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
	public void large() {
		check(Android1024x600.class);
	}

	/**
	 * A 600 by 1024 portrait screen must get the same manifest as the 1024 by 600 landscape one.
	 */
	@Test
	@Config(qualifiers = "w600dp-h1024dp-port-mdpi")
	public void largePortrait() {
		check(Android1024x600.class);
	}

	/** Frame counts the code relies on, by image id */
	private static int expectedFrames(int id) {
		if (id == 0) return 2;
		if (id >= 1 && id <= 4) return 40;
		if (id == 33 || id == 34) return 3;
		if (id == 35 || id == 36 || (id >= 50 && id <= 63) || id == 86) return 6;
		if (id == 65) return 7;
		if (id == 77) return 3;
		if (id == 79) return 8;
		if ((id >= 67 && id <= 74) || id == 80 || id == 83 || id == 84 || (id >= 88 && id <= 99)
				|| (id >= 101 && id <= 104) || id >= 108) return 2;
		return -1;
	}

	private void check(Class<? extends ResourceManifest> expected) {
		GameActivity a = Host.start();
		ResourceManifest man = Engine.getManifest();
		assertEquals(expected, man.getClass());
		Resources res = a.getResources();
		BitmapFactory.Options options = new BitmapFactory.Options();
		// With inScaled false, BitmapFactory keeps the file's own pixel size instead of scaling
		// for density, so the divisibility tests see the real dimensions.
		options.inScaled = false;
		for (int id = 0; id < 112; id++) {
			// Two lookups: the sprite id gives an image index, and that index gives the drawable
			// resource id.
			Bitmap b = BitmapFactory.decodeResource(res, man.getImageFileIndexes()[man.getSpriteImageIndexes()[id]], options);
			int fw = Engine.getImageWidth(id);
			int fh = Engine.getImageHeight(id);
			int frames = Engine.getImageFrames(id);
			assertTrue("image " + id, fw > 0 && fh > 0 && b.getWidth() % fw == 0 && b.getHeight() % fh == 0);
			// Frames must equal columns times rows, e.g. a 240 by 40 bitmap with 40 by 40 frames
			// gives 6 by 1 = 6.
			assertEquals("image " + id, (b.getWidth() / fw) * (b.getHeight() / fh), frames);
			if (expectedFrames(id) > 0) {
				assertEquals("image " + id, expectedFrames(id), frames);
			}
		}
		// Image 37 has no entry in expectedFrames, so only a lower bound is checked for it.
		assertTrue(Engine.getImageFrames(37) >= 10);
		Engine.loadAllResources();
		for (int id = 0; id < man.getResourceTypes().length; id++) {
			// RES_TYPE_INT entries are not checked; every other entry must report loaded after
			// loadAllResources.
			if (man.getResourceTypes()[id] != ResourceManifest.RES_TYPE_INT) {
				assertTrue("resource " + id, Engine.isResourceLoaded(id));
			}
		}
		// A canvas is set before any drawString call; the test compares only the returned width,
		// not the drawn pixels.
		Engine.setGraphics(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
		for (int font = 162; font <= 165; font++) {
			Engine.setFont(font);
			int w = Engine.getStringWidth("LOADING");
			assertTrue(w > 0 && Engine.getFontHeight() > 0);
			assertEquals(w, Engine.drawString(0, 0, "LOADING"));
			// the strips hold ' ' to 'Z' and nothing past them
			assertTrue(Engine.getStringWidth("Z") > 0);
			// '[' is the character after 'Z' in ASCII, so a width of 0 shows the strips stop at
			// 'Z'.
			assertEquals(0, Engine.getStringWidth("["));
		}
	}

	@Test
	public void everyNameOfRHasItsNumber() throws IllegalAccessException {
		Resources res = Host.start().getResources();
		for (Class<?> type : new Class<?>[] { R.drawable.class, R.raw.class, R.string.class }) {
			for (Field f : type.getFields()) {
				// Reads each public static int by reflection; it must map back to the field's name
				// and to a type named like its class.
				int id = f.getInt(null);
				assertEquals(f.getName(), res.getResourceEntryName(id));
				assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
			}
		}
	}
}
