/*
 * Main menu: five stacked items below a title image, help and about buttons in the bottom corners,
 * two drifting cloud images, and fifteen jittering circle sprites over the title. onScreenResize
 * computes all positions and rebuilds the circles. customDraw moves the clouds by the time since
 * the previous frame, then draws the clouds, the title and the circles. onCommand plays a click
 * and then opens the chosen screen or quits. onShow disables Continue once the game is over and
 * starts the music through playMusic, whose static musicStarted flag stops the track from
 * restarting.
 */
package gallazo.zomberman;

import gallazo.engine.Engine;
import gallazo.engine.Screen;
import gallazo.engine.ui.Item;
import gallazo.engine.ui.UIScreen;
import gallazo.zomberman.menu.MenuItem;

public class MenuScreen extends UIScreen {

	public static final int MI_CONTINUE = 0;
	public static final int MI_NEWGAME = 1;
	public static final int MI_SETTINGS = 2;
	public static final int MI_HIGHSCORES = 3;
	public static final int MI_QUIT = 4;
	public static final int MI_HELP = 5;
	public static final int MI_ABOUT = 6;
	
	public static boolean musicStarted = false;
	
	private static MenuScreen instance;
	private int cloud1x;
	private int cloud2x;
	/**
	 * Cloud speeds in pixels per 100 ms; customDraw scales them by the elapsed time.
	 */
	private int cloud1vx;
	private int cloud2vx;
	private Circle[] circles;
	private int titleX;
	private int titleY;
	/**
	 * Time of the previous customDraw frame; onShow resets it so time spent away from the menu
	 * isn't applied.
	 */
	private long lastUpdateTime;
	
	public MenuScreen() {
		super(new Item[]{
				new MenuItem(MI_CONTINUE, 88),
				new MenuItem(MI_NEWGAME, 89),
				new MenuItem(MI_SETTINGS, 90),
				new MenuItem(MI_HIGHSCORES, 91),
				new MenuItem(MI_QUIT, 92),
				new MenuItem(MI_HELP, 84),
				new MenuItem(MI_ABOUT, 83),
		});
		setBackgroundImage(85);
		cloud1vx = 5;
		cloud2vx = 7;
	}
	
	
	public void onScreenResize(int width, int height) {
		
		// Starting cloud x positions; customDraw moves the clouds from here.
		cloud1x = width / 7;
		cloud2x = height * 2/3;
		
		// freeHeight is the height left after the title and the five main items, and a fifth of it
		// becomes the gap above the title; e.g. height 800, a 200-pixel title and 60-pixel items
		// leave 300, so titleY is 60.
		int freeHeight = height - Engine.getImageHeight(87);
		for (int i=88; i<=92; i++)
			freeHeight -= Engine.getImageHeight(i);
		titleX = width * 5 / 11;
		titleY = freeHeight / 5;
		// Items start five-sixths of the way down the title, and they start one item height lower
		// on screens taller than 700.
		int startY = titleY + Engine.getImageHeight(87) * 5/6;
		int h = Engine.getImageHeight(88);
		if (height > 700) startY += h;
		int y = startY;
		// the last two items (help, about) are placed in the corners
		for (int i=0; i<getItemsCount()-2; i++) {
			// Each item is placed at x = width/2 and drops below the previous one by that item's
			// own image height.
			setItemPos(i, width/2, y);
			y += Engine.getImageHeight(88+i);
		}
		// Help and about keep an 8-pixel margin from their corners.
		setItemPos(MI_HELP, 8, height - Engine.getImageHeight(84) - 8);
		setItemPos(MI_ABOUT, width - Engine.getImageWidth(83) - 8, 
				height - Engine.getImageHeight(83) - 8);
		
		int titleWidth = Engine.getImageWidth(87);
		int titleHeight = Engine.getImageHeight(87);
		int titleLeft = titleX - titleWidth / 2;
		// Circles are scattered from 30% to 100% of the title's width and from 20% to 80% of its
		// height, measured from titleLeft, which treats titleX as the title's centre.
		circles = new Circle[15];
		for (int i=0; i<circles.length; i++) {
			int x = titleLeft + titleWidth*30/100 + Engine.randomInt(titleWidth*70/100);
			y = titleY + titleHeight*20/100 + Engine.randomInt(titleHeight*60/100);
			circles[i] = new Circle(x, y);
		}
	}
	
	public static Screen getInstance() {
		if (instance == null)
			instance = new MenuScreen();
		return instance;
	}
	
	public void onCommand(int command) {
		Engine.playSound(152);
		switch (command) {
		case MI_CONTINUE:
			// Continue unpauses the game before returning to the game screen.
			Application.game.pause(false);
			gotoScreen(GameScreen.getInstance());
			break;
		case MI_NEWGAME:
			gotoScreen(ScenarioScreen.getInstance());
			break;
		case MI_SETTINGS:
			gotoScreen(SettingsScreen.getInstance());
			break;
		case MI_HIGHSCORES:
			gotoScreen(HighscoresScreen.getInstance());
			break;
		case MI_QUIT:
			Application.quit();
			break;
		case MI_HELP:
			gotoScreen(TextScreen.getInstanceHelp());
			break;
		case MI_ABOUT:
			gotoScreen(TextScreen.getInstanceAbout());
			break;
		}
	}

	public void customDraw() {
		long time = System.currentTimeMillis();
		int dt = (int) (time - lastUpdateTime);
		// A gap of more than a second is treated as 0 so the clouds don't jump; e.g. a 200 ms
		// frame moves cloud 1 by 5*200/100 = 10 pixels.
		if (dt > 1000) dt = 0;
		lastUpdateTime = time;
		cloud1x += cloud1vx * dt / 100;
		// Once a cloud is fully past the right edge, it wraps to just off the left edge.
		if (cloud1x > Application.getWidth() + Engine.getImageWidth(81))
			cloud1x = -Engine.getImageWidth(81);
		cloud2x += cloud2vx * dt / 100;
		if (cloud2x > Application.getWidth() + Engine.getImageWidth(82))
			cloud2x = -Engine.getImageWidth(82);
		
		Engine.drawBitmap(81, cloud1x, titleY * 6/5);
		Engine.drawBitmap(82, cloud2x, titleY*7/5);
		Engine.drawBitmap(87, titleX, titleY);
		
		for (int i=0; i<circles.length; i++)
			circles[i].draw();
	}
	
	public void onShow() {
		getItem(MI_CONTINUE).setEnabled(!Application.game.isGameOver());
		// With keyboard navigation, focus moves to New Game when Continue is disabled.
		if (UIScreen.isKeyboardEnabled() && !getItem(MI_CONTINUE).isEnabled())
			focus(MI_NEWGAME);
		lastUpdateTime = System.currentTimeMillis();
		super.onShow();
		playMusic(true);
	}
	
	
	public boolean onKey(int keyCode, int action) {
		boolean processed = true;
		// Releasing the back key acts as Quit, click sound included.
		if (keyCode == KEYCODE_BACK && action == KEY_UP) {
			onCommand(MenuScreen.MI_QUIT); 
		} else {
			processed = super.onKey(keyCode, action);
		}
		return processed;
	}
	
    
	/**
	 * Starts the track only when musicStarted is false, stopping it first so it isn't layered;
	 * play=false always stops it.
	 */
	public static void playMusic(boolean play) {
		if (play) {
			if (!musicStarted) {
				Engine.stopSound(160);
	    		Engine.playSound(160);
			}
		} else 
			Engine.stopSound(160);
		// With music disabled, musicStarted stays false, so the next playMusic(true) tries again.
		if (!musicStarted && play && !Engine.isMusicEnabled()) {
			// just quit
		} else
			musicStarted = play;
	}
	
	
	/**
	 * Sprite drawn with frame type 0..5 at a fixed base point plus a small random offset.
	 */
	private class Circle {
		int x;
		int y;
		int dx, dy;
		int type;
		int cnt;
		public Circle(int x, int y) {
			this.x = x;
			this.y = y;
			type = Engine.randomInt(6);
		}
		
		public void draw() {
			// jitter the position every few frames
			if (cnt++ > 7) {
				cnt = 0;
				dx = Engine.randomInt(6) - 3;
				dy = Engine.randomInt(6) - 3;
			}
			
			Engine.drawBitmapFrame(86, x + dx, y + dy, type);
		}
	}
}
