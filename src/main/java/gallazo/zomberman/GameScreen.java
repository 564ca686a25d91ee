/*
 * Runs the in-game screen: each onDraw advances Application.game by the elapsed time, draws the
 * game, the buttons, the status bar and one overlay (bag, game over, lost life or pause). Input
 * reaches it through onTouch, onKey, onTrackball, onCommand and onItemPressed, which either steer
 * the man directly or call Game.move with a direction number (1 up, 2 down, 3 left, 4 right) and a
 * held flag. onIdle drives the loop: it repaints, pads each pass to at least 50 ms, keeps moving
 * the man while a direction button or touch is held, and on BlackBerry releases key directions
 * held over 200 ms. Shared state is the last touch point (-1 for none), the BlackBerry held flags
 * with their start times, and bagShowed, which pauses the game and hides the normal buttons.
 */
package gallazo.zomberman;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import gallazo.engine.Engine;
import gallazo.engine.ui.Item;
import gallazo.engine.ui.UIScreen;
import gallazo.zomberman.game.Game;
import gallazo.zomberman.game.GameMap;
import gallazo.zomberman.game.Man;
import gallazo.zomberman.menu.MenuItem;

public class GameScreen extends UIScreen {
	/**
	 * Button ids serve both as indices for getItem and as the command values handled in onCommand
	 * and onItemPressed; the constructor's item array lists the buttons in this same order.
	 */
	private static final int BTN_MENU = 0;
	private static final int BTN_SET = 1;
	private static final int BTN_ARM = 2;
	private static final int BTN_UP = 3;
	private static final int BTN_DOWN = 4;
	private static final int BTN_LEFT = 5;
	private static final int BTN_RIGHT = 6;
	private static final int BTN_BAG = 7;
	private static final int BTN_BAG_CLOSE = 8;
	
	/**
	 * Frame indices into the status-bar icon strip, bitmap 65.
	 */
	private static final int ICON_SCORES = 0;
	private static final int ICON_LEVEL = 1;
	private static final int ICON_ARMOR_BLUE = 3;
	private static final int ICON_KEY_FOUND = 4;
	private static final int ICON_KEY_EMPTY = 6;
	private static final int ICON_TIME = 5;

	private static final boolean LEVELS_DEBUG = false;
	
	/**
	 * Screen point of the finger still held down; -1 in both means no touch, and onIdle keeps
	 * steering toward a valid point every pass.
	 */
	private int lastTouchX;
	private int lastTouchY;
	/**
	 * Time of the previous game update, used by onDraw to compute the step passed to Game.update.
	 */
	private long lastUpdateTime;
	
	/**
	 * Held-direction flags used only on BlackBerry, where onKey sets them on key down and onIdle
	 * clears them after 200 ms.
	 */
	private boolean pressedLeft;
	private boolean pressedRight;
	private boolean pressedUp;
	private boolean pressedDown;
	
	/**
	 * Times at which each held direction started, compared against the pass start time in onIdle.
	 */
	private long tmLeftPressed;
	private long tmRightPressed;
	private long tmUpPressed;
	private long tmDownPressed;
	
	private Object mutexIdle = new Object(); // synchronized control for onIdle method
	
	/**
	 * Single shared screen, created lazily by getInstance.
	 */
	private static GameScreen instance;
	
	/**
	 * True while the bag panel is open; the game stays paused and only the close button remains
	 * visible.
	 */
	private boolean bagShowed = false;
	
	private GameScreen() {
		super(new Item[] {
				new MenuItem(BTN_MENU, 67, false, 5),
				new MenuItem(BTN_SET, 69, true, 5),
				new MenuItem(BTN_ARM, 70, true, 5),
				new MenuItem(BTN_UP, 71, true, 5),
				new MenuItem(BTN_DOWN, 74, true, 5),
				new MenuItem(BTN_LEFT, 72, true, 5),
				new MenuItem(BTN_RIGHT, 73, true, 5),
				new MenuItem(BTN_BAG, 68, false, 5),
				new MenuItem(BTN_BAG_CLOSE, 80, false, 40)
		});
		// On BlackBerry the menu, dynamite, remote and bag buttons show only on touch-screen
		// devices; hideBag applies the same rule later.
		if (Engine.getPlatform() == Engine.PLATFORM_BLACKBERRY) {
			boolean touchScreen = Engine.hasTouchScreen();
			getItem(BTN_MENU).setVisible(touchScreen);
			getItem(BTN_SET).setVisible(touchScreen);
			getItem(BTN_ARM).setVisible(touchScreen);
			getItem(BTN_BAG).setVisible(touchScreen);
		}
		setParentScreen(MenuScreen.getInstance());
	}
	
	public void onScreenResize(int w, int h) {
		// Items are anchored to screen edges: the menu button at the top right, dynamite and
		// remote at the bottom right, the arrow pad at the bottom left, and the bag button just
		// left of the menu button, shifted by the width of image 67.
		setItemPos(BTN_MENU, w, 0);
		setItemPos(BTN_SET, w, h);
		setItemPos(BTN_ARM, w, h);
		setItemPos(BTN_LEFT, 0, h);
		setItemPos(BTN_RIGHT, 0, h);
		setItemPos(BTN_UP, 0, h);
		setItemPos(BTN_DOWN, 0, h);
		setItemPos(BTN_BAG, w - Engine.getImageWidth(67), 0);
	}
	
	public static GameScreen getInstance() {
		if (instance == null)
			instance = new GameScreen();
		return instance;
	}
	
	public void onDraw() {
		checkScreenResize();
		Game g = Application.game;
		long t = System.currentTimeMillis();
		// The step is clamped to 1..100 ms, so a long stall such as 250 ms advances by only 100
		// ms, and an unchanged clock still yields a positive step of 1.
		int tm = (int)(t - lastUpdateTime);
		if (tm > 100)
			tm = 100;
		else if (tm <= 0)
			tm = 1;
		g.update(tm);
		lastUpdateTime = t;
		int alpha;
		// During the end-of-level animation the screen is first filled opaque black and the game
		// is then drawn translucent, e.g. index 40 gives alpha (100-40)*255/100 = 153, so the
		// scene fades out as the index rises.
		if (g.endLevelAnimationIndex >= 0) {
			alpha = (100 - g.endLevelAnimationIndex) * 255 / 100;
			Engine.setAlpha(255);
			Engine.setColor(0);
			Engine.fillScreen();
			Engine.setAlpha(alpha);
		}
		else {
			alpha = 255;
			Engine.setAlpha(255);
		}
		g.draw();
		// Alpha is read back after the game draws, so every overlay below restores whatever value
		// the game left active.
		alpha = Engine.getAlpha();
		
		// Availability checks gate both the button state here and the actions in onItemPressed.
		getItem(BTN_SET).setEnabled(g.isDynamiteAvailable());
		getItem(BTN_ARM).setEnabled(g.isRemoteAvailable());
		
		drawItems();
		
		Engine.drawBitmap(64);
		Engine.setFont(163);
		int textY = Engine.getInt(119);
		// The status bar is laid out left to right from a running x: lives, level as scenario+1
		// and level, scores, keys, timer, armor; dx is half the width of bitmap 64 and serves as
		// the gap.
		int dx = Engine.getImageWidth(64) / 2;
		int x = -Engine.getImageAnchorX(64) + Engine.getImageWidth(64);
		Engine.drawString(x, textY, Integer.toString(g.lives));
		x += dx;

		Engine.drawBitmapFrame(65, x, 0, ICON_LEVEL);
		x += Engine.getImageWidth(65);
		Engine.drawString(x, textY, Integer.toString(g.scenario + 1) + "-" + g.level);
		x += dx * 3;
		Engine.drawBitmapFrame(65, x, 0, ICON_SCORES);
		x += Engine.getImageWidth(65);
		Engine.drawString(x, textY, Integer.toString(g.scores));
		x += dx * 3;
		
		int keyX = x;
		int totalKeys = g.getTotalKeys();
		// Found keys are total minus remaining, e.g. 3 total with 1 remaining draws 2 found icons
		// then 1 empty one, each spaced at four fifths of an icon width so the icons overlap.
		int keys = totalKeys - g.keysRemains;
		for (int i = 0; i < totalKeys; i++) {
			Engine.drawBitmapFrame(65, keyX, 0, i < keys ? ICON_KEY_FOUND : ICON_KEY_EMPTY);
			keyX += (Engine.getImageWidth(65) * 4) / 5;
		}
		// x jumps past the whole key row at once, matching the 4/5 spacing used in the loop.
		x += (Engine.getImageWidth(65) * totalKeys * 4) / 5 + dx;
		// A zero timeRemains hides the timer; below 30000 ms the icon and text are drawn only when
		// tr % 500 exceeds 150, so they vanish for 150 ms of every 500.
		if (g.timeRemains != 0) {
			int tr = g.timeRemains;
			// the timer icon blinks during the last 30 seconds
			if (tr > 30000 || tr % 500 > 150) {
				Engine.drawBitmapFrame(65, x, 0, ICON_TIME);
				x += Engine.getImageWidth(65);
				// Minutes and zero-padded seconds, e.g. 65000 ms gives 65 s, then 1 min and 5 s,
				// shown as "1:05".
				int sec = tr / 1000;
				int min = sec / 60;
				sec %= 60;
				String smin;
				if (g.timeRemains < 0)
					smin = "0:00";
				else {
					smin = Integer.toString(min) + ":";
					if (sec >= 10)
						smin += sec;
					else
						smin += "0" + sec;
				}
				Engine.drawString(x, textY, smin);
			}
		}
		
		// The armor icon frame is 4 minus the level, so level 1 picks frame 3 (ICON_ARMOR_BLUE)
		// and level 2 picks frame 2.
		int armor = getMan().getArmorLevel();
		if (armor != 0) {
			x += dx * 5 / 2;
			Engine.drawBitmapFrame(65, x, 0, 4 - armor);
		}
		// Poison tints the whole screen green, with the poison level used directly as the tint
		// alpha.
		if (g.man.isPoisoned()) {
			Engine.setColor(0x00ff00);
			Engine.setAlpha(g.man.getPoisonLevel());
			Engine.fillScreen();
			Engine.setAlpha(alpha);
		}
		// The bag panel (bitmap 78) is centered over a dimmed screen; each stat row draws one
		// frame-79 icon per unit, using offsets and spacing read from Engine.getInt resources
		// relative to the panel corner.
		if (bagShowed) {
			Engine.setColor(0x3300);
			Engine.setAlpha(188);
			Engine.fillScreen();
			Engine.setAlpha(255);
			int px = (Application.getWidth() - Engine.getImageWidth(78)) / 2;
			int py = (Application.getHeight() - Engine.getImageHeight(78)) / 2;			
			Engine.drawBitmap(78, px, py);
			Man man = getMan();
			Engine.setFont(165);
			Engine.drawString(px + Engine.getInt(135), py + Engine.getInt(136), "" + g.scores);
			
			int x0 = px + Engine.getInt(120);
			int y0 = py + Engine.getInt(121);
			int dx0 = Engine.getInt(122);
			int i;
			for (i = 0; i < man.getDynamitePower(); i++)
				Engine.drawBitmapFrame(79, i * dx0 + x0, y0, 0);
			x0 = px + Engine.getInt(123);
			y0 = py + Engine.getInt(124);
			dx0 = Engine.getInt(125);
			for (i = 0; i < man.getMaxDynamites(); i++)
				Engine.drawBitmapFrame(79, i * dx0 + x0, y0, 1);
			x0 = px + Engine.getInt(126);
			y0 = py + Engine.getInt(127);
			dx0 = Engine.getInt(128);
			for (i = 0; i < man.getSpeedLevel(); i++)
				Engine.drawBitmapFrame(79, i * dx0 + x0, y0, 7);
			x0 = px + Engine.getInt(129);
			y0 = py + Engine.getInt(130);
			dx0 = Engine.getInt(131);
			for (i = 0; i < keys; i++)
				Engine.drawBitmapFrame(79, i * dx0 + x0, y0, 2);
			x0 = px + Engine.getInt(132);
			y0 = py + Engine.getInt(133);
			dx0 = Engine.getInt(134);
			// Armor, remote and mask share one row, and x0 advances only when an icon is drawn, so
			// the present items pack to the left.
			if (man.getArmorLevel() == Man.ARMOR_BLUE) {
				Engine.drawBitmapFrame(79, x0, y0, 3);
				x0 += dx0;
			}
			else if (man.getArmorLevel() == Man.ARMOR_RED) {
				Engine.drawBitmapFrame(79, x0, y0, 4);
				x0 += dx0;
			}
			if (man.hasRemote()) {
				Engine.drawBitmapFrame(79, x0, y0, 5);
				x0 += dx0;
			}
			if (man.hasMask()) {
				Engine.drawBitmapFrame(79, x0, y0, 6);
				x0 += dx0;
			}
			// Items are drawn again so the close button appears above the bag overlay.
			super.drawItems();
			Engine.setAlpha(alpha);
		}
		else if (g.lives <= 0) {
			Engine.setColor(0);
			Engine.fillScreen();
			Engine.setAlpha(alpha);
			Engine.drawBitmap(66, Application.getWidth() / 2, Application.getHeight() / 2);
		}
		else if (g.man.isDead()) {
			Engine.setColor(0);
			Engine.setAlpha(88);
			Engine.fillScreen();
			Engine.setAlpha(alpha);
			Engine.setFont(164);
			String s = "YOU LOST ONE LIFE!";
			int len = Engine.getStringWidth(s);
			Engine.drawString(Application.getWidth() / 2 - len / 2, Application.getHeight() / 2 - Engine.getFontHeight(), s);
		}
		else if (g.paused) {
			Engine.setColor(0);
			Engine.setAlpha(88);
			Engine.fillScreen();
			Engine.setAlpha(alpha);
			Engine.setFont(164);
			String s = "PAUSE";
			int len = Engine.getStringWidth(s);
			Engine.drawString(Application.getWidth() / 2 - len / 2, Application.getHeight() / 2 - Engine.getFontHeight(), s);
		}
	}

	public void onIdle() {
		// The mutex keeps two onIdle passes from running at the same time.
		synchronized (mutexIdle) {
			long t0 = System.currentTimeMillis();
			repaint();
			long t = System.currentTimeMillis() - t0;
			// Padding each pass to 50 ms limits repaint and movement to about 20 passes per
			// second.
			if (t < 50L)
				sleep(50L - t);
			
			// Direction buttons are checked in the order up, down, left, right, and pressing both
			// buttons of one axis cancels that axis; touch steering applies only when no button is
			// held and the onscreen joystick is off.
			if (getItem(BTN_UP).isPressed() && !getItem(BTN_DOWN).isPressed())
				getMan().move(Man.UP);
			else if (getItem(BTN_DOWN).isPressed() && !getItem(BTN_UP).isPressed())
				getMan().move(Man.DOWN);
			else if (getItem(BTN_LEFT).isPressed() && !getItem(BTN_RIGHT).isPressed())
				getMan().move(Man.LEFT);
			else if (getItem(BTN_RIGHT).isPressed() && !getItem(BTN_LEFT).isPressed())
				getMan().move(Man.RIGHT);
			else if (lastTouchX >= 0 && lastTouchY >= 0 && !Game.useOnscreenJoystick)
				moveManTouch(lastTouchX, lastTouchY);
			// BlackBerry gives no reliable release for trackball rolls, so each direction is
			// released 200 ms after it was last started.
			if (Engine.getPlatform() == Engine.PLATFORM_BLACKBERRY) {
				Game g = Application.game;
				// release directions that were pressed more than 200 ms ago
				if (pressedUp && t0 - tmUpPressed > 200L) {
					pressedUp = false;
					g.move(1, false);
				}
				if (pressedDown && t0 - tmDownPressed > 200L) {
					pressedDown = false;
					g.move(2, false);
				}
				if (pressedLeft && t0 - tmLeftPressed > 200L) {
					pressedLeft = false;
					g.move(3, false);
				}
				if (pressedRight && t0 - tmRightPressed > 200L) {
					pressedRight = false;
					g.move(4, false);
				}
			}
		}
	}
	
	public boolean onTouch(int x, int y, int action) {
		boolean consumed = true;
		Game g = Application.game;
		// While the game is over any touch leaves the screen, and while the man is dead any touch
		// continues the game; neither case reaches the buttons.
		if (g.isGameOver())
			back();
		else if (g.man.isDead())
			g.continueAfterDead();
		else {
			if (g.paused && !bagShowed)
				unpauseGame();
			// A touch taken by a button clears the stored point, so the man stops following the
			// finger.
			if (super.onTouch(x, y, action)) {
				lastTouchX = -1;
				lastTouchY = -1;
			}
			else if (Game.useOnscreenJoystick)
				consumed = false;
			else {
				switch (action) {
				case TOUCH_DOWN:
				case TOUCH_MOVE:
					lastTouchX = x;
					lastTouchY = y;
					moveManTouch(x, y);
					break;
				case TOUCH_UP:
					lastTouchX = -1;
					lastTouchY = -1;
					break;
				default:
					consumed = false;
				}
				
			}
		}
		return consumed;
	}
	
	/**
	 * Converts the screen point to map coordinates and steps along the larger axis; ties go
	 * vertical and the man's own point gives no move. DOWN is used when the target has larger y.
	 */
	private void moveManTouch(int x, int y) {
		// Screen coordinates become map coordinates by removing the map's screen origin and adding
		// its scroll position; e.g. the man at (100,50) and a target at (130,60) give dx -30 and
		// dy -10, so he moves RIGHT.
		GameMap map = getMap();
		int mx = map.getPosX() + x - map.getMapX();
		int my = map.getPosY() + y - map.getMapY();
		int x0 = getMan().getX();
		int y0 = getMan().getY();
		int dx = x0 - mx;
		int dy = y0 - my;
		if (Math.abs(dx) > Math.abs(dy)) {
			if (dx < 0)
				getMan().move(Man.RIGHT);
			else 
				getMan().move(Man.LEFT);
		}
		else if (dy != 0) {
			if (dy < 0)
				getMan().move(Man.DOWN);
			else
				getMan().move(Man.UP);
		}
	}
	
	/**
	 * Showing the screen clears any stale touch, applies the joystick setting, and closes the bag,
	 * which restores the normal buttons.
	 */
	public void onShow() {
		lastTouchX = -1;
		lastTouchY = -1;
		getItem(BTN_UP).setVisible(Game.useOnscreenJoystick);
		getItem(BTN_DOWN).setVisible(Game.useOnscreenJoystick);
		getItem(BTN_LEFT).setVisible(Game.useOnscreenJoystick);
		getItem(BTN_RIGHT).setVisible(Game.useOnscreenJoystick);
		hideBag();
		MenuScreen.playMusic(false);
		if (Engine.getPlatform() == Engine.PLATFORM_ANDROID && !Application.game.paused)
			Engine.playSound(161);

	}
	
	/**
	 * Leaving the screen always pauses the game, so play resumes only after the next input
	 * unpauses it.
	 */
	public void onHide() {
		super.onHide();
		if (Engine.getPlatform() == Engine.PLATFORM_ANDROID)
			Engine.stopSound(161);
		Application.game.pause(true);
	}
	
	public boolean onKey(int code, int state) {
		boolean ret = true;
		Game g = Application.game;
		// Game over and death act on release (KEY_UP).
		if (g.lives <= 0) {
			if (state == KEY_UP)
				back();
		}
		else if (g.man.isDead()) {
			if (state == KEY_UP)
				g.continueAfterDead();
		}
		else if (bagShowed && code == KEYCODE_BACK) {
			if (state == KEY_UP) {
				hideBag();
				g.pause(false);
			}
		}
		else if (!bagShowed) {
			if (g.paused)
				unpauseGame();
			// On BlackBerry, releasing the fire key places dynamite before the items get a chance
			// to handle the key.
			if (Engine.getPlatform() == Engine.PLATFORM_BLACKBERRY && state == KEY_UP && code == KEYCODE_FIRE)
				onItemPressed(BTN_SET);
			else if (!super.onKey(code, state)) {
				if (Engine.getPlatform() != Engine.PLATFORM_BLACKBERRY) {
					// Off BlackBerry, arrow keys pass their press or release straight to
					// Game.move, so movement lasts while the key is held.
					if (state == KEY_DOWN || state == KEY_UP)
						switch (code) {
						case KEYCODE_UP:
							g.move(1, state == KEY_DOWN);
							break;
						case KEYCODE_DOWN:
							g.move(2, state == KEY_DOWN);
							break;
						case KEYCODE_LEFT:
							g.move(3, state == KEY_DOWN);
							break;
						case KEYCODE_RIGHT:
							g.move(4, state == KEY_DOWN);
							break;
						case KEYCODE_FIRE:
							onItemPressed(BTN_SET);
							break;
						}
				}
				else {
					if (state == KEY_DOWN || state == KEY_UP) {
						// BlackBerry letter keys act as a pad: O up, L down, Q left, W right.
						// Pressing one also releases the opposite direction, and these keys return
						// at once without the trackball handling below.
						switch (code) {
						case KEYCODE_ENTER:
							if (state == KEY_DOWN)
								onItemPressed(BTN_SET);
							return true;
						case KEYCODE_B:
							if (state == KEY_DOWN)
								showBag();
							return true;
						case KEYCODE_L:
							g.move(2, state == KEY_DOWN);
							if (state == KEY_DOWN)
								g.move(1, false);
							return true;
						case KEYCODE_O:
							g.move(1, state == KEY_DOWN);
							if (state == KEY_DOWN)
								g.move(2, false);
							return true;
						case KEYCODE_P:
							if (state == KEY_DOWN)
								onItemPressed(BTN_ARM);
							return true;
						case KEYCODE_Q:
							g.move(3, state == KEY_DOWN);
							if (state == KEY_DOWN)
								g.move(4, false);
							return true;
						case KEYCODE_W:
							g.move(4, state == KEY_DOWN);
							if (state == KEY_DOWN)
								g.move(3, false);
							return true;
						}
					}
					// With ROTATE_TRACKBALL set, each arrow code is turned a quarter turn (up
					// becomes right, left becomes up) before the movement logic.
					if (Config.ROTATE_TRACKBALL)
						switch (code) {
						case KEYCODE_UP:
							code = KEYCODE_RIGHT;
							break;
						case KEYCODE_DOWN:
							code = KEYCODE_LEFT;
							break;
						case KEYCODE_LEFT:
							code = KEYCODE_UP;
							break;
						case KEYCODE_RIGHT:
							code = KEYCODE_DOWN;
							break;
						}
					// A roll starts a direction only if its opposite is not held; otherwise it
					// just cancels the opposite, so reversing takes two rolls. The timestamp lets
					// onIdle release it after 200 ms.
					if (state == KEY_DOWN) {
						switch (code) {
						case KEYCODE_UP:
							if (!pressedDown) {
								g.move(1, true);
								pressedUp = true;
								tmUpPressed = System.currentTimeMillis();
							}
							g.move(2, false);
							pressedDown = false;
							return true;
						case KEYCODE_DOWN:
							if (!pressedUp) {
								g.move(2, true);
								pressedDown = true;
								tmDownPressed = System.currentTimeMillis();
							}
							g.move(1, false);
							pressedUp = false;
							return true;
						case KEYCODE_LEFT:
							if (!pressedRight) {
								g.move(3, true);
								pressedLeft = true;
								tmLeftPressed = System.currentTimeMillis();
							}
							g.move(4, false);
							pressedRight = false;
							return true;
						case KEYCODE_RIGHT:
							if (!pressedLeft) {
								g.move(4, true);
								pressedRight = true;
								tmRightPressed = System.currentTimeMillis();
							}
							g.move(3, false);
							pressedLeft = false;
							return true;
						}
					}
				}
				// On BlackBerry, keys handled by no branch return false so the platform can
				// process them.
				if (Engine.getPlatform() == Engine.PLATFORM_BLACKBERRY)
					ret = false;
			}
		}
		return ret;
	}	
	
	private void unpauseGame() {
		Application.game.pause(false);
		// The start sound plays only if pause(false) actually cleared the paused flag.
		if (Engine.getPlatform() == Engine.PLATFORM_ANDROID && !Application.game.paused)
			Engine.playSound(161);
	}
	
	public boolean onTrackball(int x, int y, int action) {
		Game g = Application.game;
		if (g.isGameOver())
			back();
		else if (g.man.isDead())
			g.continueAfterDead();
		else if (!bagShowed) {
			// The trackball unpauses through g.pause directly, without the start sound that
			// unpauseGame adds on Android.
			if (g.paused)
				g.pause(false);
			if (!super.onTrackball(x, y, action)) {
				// The larger axis of the roll picks the direction, and ties with a nonzero y go
				// vertical; action 0 drops dynamite at the man's field.
				if (Math.abs(x) > Math.abs(y))
					getMan().move(x > 0 ? Man.RIGHT : Man.LEFT);
				else if (y != 0)
					getMan().move(y > 0 ? Man.DOWN : Man.UP);
				if (action == 0)
					g.addDynamite(getMan().getFieldX(), getMan().getFieldY());
			}
		}
		return true;
	}
	
	public void onCommand(int command) {
		Game g = Application.game;
		switch (command) {
		case BTN_MENU:
			// The game is paused before going back, so it stays frozen while the menu is shown.
			g.pause(true);
			back();
			break;
		case BTN_BAG:
			showBag();
			break;
		case BTN_BAG_CLOSE:
			hideBag();
			Application.game.pause(false);
			break;
		}
	}
	
	public void onItemPressed(int command) {
		Game g = Application.game;
		switch (command) {
		case BTN_SET:
			// Actions repeat the availability tests that onDraw uses to enable the buttons, so key
			// and fire paths obey the same limits.
			if (g.isDynamiteAvailable()) {
				g.addDynamite(getMan().getFieldX(), getMan().getFieldY());
				Engine.playSound(137);
			}
			break;
		case BTN_ARM:
			if (g.isRemoteAvailable()) {
				g.detonateByRemoteControl();
			}
			break;
		}
	}
	
	public static GameMap getMap() {
		return Application.game.map;
	}
	
	public static Man getMan() {
		return Application.game.man;
	}
	
	private void showBag() {
		// The bag opens only while the man is alive, and it pauses the game.
		if (getMan().isLive()) {
			bagShowed = true;
			Application.game.pause(true);
			// px is the right edge of the centered panel, e.g. width 480 and panel 300 give
			// (480+300)/2 = 390, which is 90 + 300, so the close button sits at the panel's top
			// right corner.
			int px = (Application.getWidth() + Engine.getImageWidth(78)) / 2;
			int py = (Application.getHeight() - Engine.getImageHeight(78)) / 2;			
			setItemPos(BTN_BAG_CLOSE, px, py);
			getItem(BTN_BAG_CLOSE).setVisible(true);
			getItem(BTN_MENU).setVisible(false);
			getItem(BTN_BAG).setVisible(false);
			getItem(BTN_ARM).setVisible(false);
			getItem(BTN_SET).setVisible(false);
			getItem(BTN_UP).setVisible(false);
			getItem(BTN_DOWN).setVisible(false);
			getItem(BTN_LEFT).setVisible(false);
			getItem(BTN_RIGHT).setVisible(false);
		}
	}
	
	private void hideBag() {
		boolean buttonsVisible = true;
		bagShowed = false;
		// The panel image is released on every close; onDraw draws it only while bagShowed is
		// true.
		Engine.unloadResource(78);
		getItem(BTN_BAG_CLOSE).setVisible(false);
		// Button visibility follows the same rule as the constructor, and the arrow pad
		// additionally requires the onscreen joystick setting.
		if (Engine.getPlatform() == Engine.PLATFORM_BLACKBERRY && !Engine.hasTouchScreen())
			buttonsVisible = false;
		getItem(BTN_MENU).setVisible(buttonsVisible);
		getItem(BTN_BAG).setVisible(buttonsVisible);
		getItem(BTN_ARM).setVisible(buttonsVisible);
		getItem(BTN_SET).setVisible(buttonsVisible);
		getItem(BTN_UP).setVisible(Game.useOnscreenJoystick && buttonsVisible);
		getItem(BTN_DOWN).setVisible(Game.useOnscreenJoystick && buttonsVisible);
		getItem(BTN_LEFT).setVisible(Game.useOnscreenJoystick && buttonsVisible);
		getItem(BTN_RIGHT).setVisible(Game.useOnscreenJoystick && buttonsVisible);	
	}
	
	public void save(DataOutputStream dos) throws IOException {
	}
	
	public void load(DataInputStream dis) throws IOException {
	}
}
