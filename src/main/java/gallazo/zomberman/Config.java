/*
 * Chooses one of three resource manifests from the screen size, whatever the orientation, and
 * installs it in the engine.
 */
package gallazo.zomberman;

import gallazo.engine.Engine;
import gallazo.engine.ResourceManifest;
import gallazo.manifest.Android1024x600;
import gallazo.manifest.Android480x320;
import gallazo.manifest.Android800x480;

public class Config {
	public static final boolean ENABLE_VIBRO = true;
	
	public static boolean LANDSCAPE = true;
	
	public static boolean ROTATE_TRACKBALL = false;
	
	public static boolean ROTATE_MAP = false;
	
	public static void loadManifest() {
		ResourceManifest manifest;
		int w = Application.getWidth();
		int h = Application.getHeight();
		// Swaps so w is the longer side; a 320x480 portrait screen becomes 480x320.
		if (w < h) {
			int t = w;
			w = h;
			h = t;
		}
		
		if (w <= 480) {
			manifest = new Android480x320();
		} else if (h <= 480) {
			manifest = new Android800x480();
		} else {
			manifest = new Android1024x600();
		}
		Engine.setManifest(manifest);
	}
}
