/*
 * Loading screen: each draw shows LOADING with zero to three animated dots. The first draw starts
 * a thread that loads every resource except four listed ids, then switches to
 * Application.screenIndex and clears the singleton. onIdle advances the dots and repaints, and all
 * input is reported as unhandled.
 */
package gallazo.zomberman;

import gallazo.engine.Engine;
import gallazo.engine.Logger;
import gallazo.engine.Screen;

public class LoadingScreen extends Screen {
	
	/**
	 * Makes sure repaints start the loader thread only once per instance.
	 */
	private boolean loadingStarted = false;
	private static LoadingScreen instance;
	private long startTime;
	private int animationStep;
	
	public void onDraw() {
		Engine.setColor(0x000000);
		Engine.fillScreen();
		Engine.setFont(162);
		String txt = "LOADING";
		// The dots cycle 0..3; e.g. animationStep 5 gives one dot.
		for (int i=animationStep % 4; i>=1; i--) txt += ".";
		// The text is centred on its width without dots, so it doesn't shift as dots are added.
		int x = (Application.getWidth() - Engine.getStringWidth("LOADING") )/2;
		Engine.drawString(x, Application.getHeight()/2, txt);
		
		Logger.msg("REPAINT LOADER " + loadingStarted);
		if (!loadingStarted) {
			loadingStarted = true;
			// load resources in the background, then switch to the requested screen
			Thread thread = new Thread() {
				public void run() {
					
					Logger.msg("start res loading");
					Engine.loadAllResourcesExcept(
							new int[] {
							105,
							106,
							107,
							78
							}
					);
					Logger.msg("done res loading");
					
					Logger.msg("setScreen " + Application.screenIndex);
					Application.setScreen(Application.screenIndex);
					// Once cleared, a later getInstance builds a fresh screen with loadingStarted
					// false.
					instance = null;
				}
			};
			thread.start();
		}
	}
	
	public void onIdle() {
		sleep(300);
		// e.g. 1700 ms after onShow gives step 3.
		animationStep = (int) (System.currentTimeMillis() - startTime) / 500;
		repaint();
	}
	
	
	@Override
	public boolean onKey(int keyCode, int action) {
		return false;
	}

	@Override
	public boolean onTouch(int x, int y, int action) {
		return false;
	}

	@Override
	public boolean onTrackball(int dx, int dy, int z) {
		return false;
	}

	public void onShow() {
		startTime = System.currentTimeMillis();
		super.onShow();
	}
	
	public static  LoadingScreen getInstance() {
		if (instance == null) 
			instance = new LoadingScreen();
		return instance;
	}
}
