/*
 * Starts the app and moves it through the platform lifecycle, and saves and restores state across
 * restarts. onCreate sets orientation, picks a resource manifest, creates the shared static Game
 * once and chooses the first screen. onSave and onLoad write and read one fixed field order that
 * must stay in step. onPause and onResume pass visibility to the current screen and pause the game
 * only while GameScreen is showing.
 */
package gallazo.zomberman;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import gallazo.engine.AbstractApplication;
import gallazo.engine.Engine;
import gallazo.engine.Logger;
import gallazo.engine.tools.Ad;
import gallazo.engine.ui.UIScreen;
import gallazo.zomberman.game.Game;

public class Application extends AbstractApplication {
	/**
	 * Written first by onSave; onLoad skips all saved data unless this matches.
	 */
	private static final int VERSION = 2;
	
	public static Game game;
	
	/**
	 * Filled by onLoad and used by onCreate when the manifest is already set.
	 */
	static int screenIndex;
	
	/**
	 * Set only at the end of onCreate, so pause and resume before that do nothing.
	 */
	private boolean created = false;
	
	@Override
	public void onCreate() {
		if (Config.LANDSCAPE) {
			setOrientation(ORIENTATION_LANDSCAPE);
		} else {
			setOrientation(ORIENTATION_PORTRAIT);
		}
		if (Engine.getPlatform() == Engine.PLATFORM_BLACKBERRY) {
			UIScreen.enableKeyboard(!Engine.hasTouchScreen());
		}
		Logger.msg("Application::onCreate()");
		boolean needLoad = false;
		// A missing manifest means resources are not loaded yet, so the loading screen is shown
		// instead of the saved screen.
		if (Engine.getManifest() == null) {
			Config.loadManifest();
			needLoad = true;
		}
		
		if (game == null) {
			game = new Game();
		}

		loadConfig();
		MenuScreen.musicStarted = false;
		if (needLoad) {
			Logger.msg("Application::setIndicatorScreen()");
			setScreen(LoadingScreen.getInstance());
		} else {
			Logger.msg("setScreen " + screenIndex);
			setScreen(screenIndex);
		}
		Ad.setBannerPos(getWidth() - Ad.getBannerWidth(), 0, 0, 0);
		created = true;
	}

	@Override
	public void onPause() {
		if (created) {
			if (getScreen() != null) {
				getScreen().onHide();
			}		
			if (getScreen() == GameScreen.getInstance()) {
				game.pause(true);
			}
		}
	}
	
	@Override
	public void onResume() {
		if (created) {
			if (getScreen() != null) {
				getScreen().onShow();
			}
			if (getScreen() == GameScreen.getInstance()) {
				game.pause(false);
			}
		}
	}	
	
	@Override
	public void onQuit() {
		
	}

	@Override
	public boolean onLoad(DataInputStream dis) {
		boolean result = false;
		Logger.msg("load");
		if (game == null) {
			Logger.msg("can't load");
		} else {
			try {
				// A version mismatch reads nothing more, yet result still becomes true.
				if (dis.readInt() == VERSION) {
					Logger.msg("LOAD !");
					GameScreen.getInstance().load(dis);
					Engine.enableSound(dis.readBoolean());
					Engine.enableMusic(dis.readBoolean());
					Engine.enableVibro(dis.readBoolean());
					// Must follow the three booleans, matching the write order in onSave.
					screenIndex = dis.readByte();
					Logger.msg("load screen " + screenIndex);
					game.load(dis);
				}
				result = true;
			} catch (IOException e) {
				e.printStackTrace();
				Logger.msg("LOAD GAME ERROR");
			}
		}
		return result;
	}

	@Override
	public boolean onSave(DataOutputStream dos) {
		boolean result = false;
		Logger.msg("save");
		if (game == null) {
			Logger.msg("can't save");
		} else {
			try {
				dos.writeInt(VERSION);
				GameScreen.getInstance().save(dos);
				dos.writeBoolean(Engine.isSoundEnabled());
				dos.writeBoolean(Engine.isMusicEnabled());
				dos.writeBoolean(Engine.isVibroEnabled());
				// A screen that is neither menu nor game is stored as -1, which setScreen maps to
				// the menu.
				dos.writeByte(getScreenIndex());
				game.save(dos);
				Logger.msg("save screen " + getScreenIndex());
				return true;
			} catch (IOException e) {
				e.printStackTrace();
				Logger.msg("SAVE GAME ERROR");
			}
		}
		return result;
	}

	private static final int SCREEN_MENU = 0;

	private static final int SCREEN_GAME = 1;

	private static int getScreenIndex() {
		return (getScreen() instanceof MenuScreen) ? 
							SCREEN_MENU : (getScreen() instanceof GameScreen) ?
									SCREEN_GAME : -1;
	}

	public static void setScreen(int index) {
		switch (index) {
			case SCREEN_MENU:
				setScreen(MenuScreen.getInstance());
				break;
				
			case SCREEN_GAME:
				setScreen(GameScreen.getInstance());
				break;

			// Covers -1 and any unknown stored byte by falling back to the menu.
			default:
				setScreen(MenuScreen.getInstance());
				break;
		}
	}
	
}
