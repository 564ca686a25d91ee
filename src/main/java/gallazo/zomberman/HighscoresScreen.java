/*
 * Shows the stored high scores of one scenario at a time, with one check button per scenario and a
 * back button that is visible only on touch screens. The score area comes from engine values on
 * resize and is rescaled when the background image is resized. placeButtons spreads the scenario
 * buttons across that area. Picking a scenario by command, key or trackball sets the public
 * scenario field and the check marks, and customDraw then lists that scenario's row of
 * Game.scoreBoard from highest to lowest. onShow enables the available scenarios and silently
 * selects the first one.
 */
package gallazo.zomberman;

import gallazo.engine.Engine;
import gallazo.engine.Screen;
import gallazo.engine.ui.Item;
import gallazo.engine.ui.UIScreen;
import gallazo.zomberman.game.Game;
import gallazo.zomberman.menu.MenuItem;

public class HighscoresScreen extends UIScreen {

	/**
	 * Command ids double as item indexes, so scenario items 0..3 map straight onto score board
	 * rows.
	 */
	public static final int MI_SCENARIO_1 = 0;
	public static final int MI_SCENARIO_2 = 1;
	public static final int MI_SCENARIO_3 = 2;
	public static final int MI_SCENARIO_4 = 3;
	public static final int MI_BACK = 4;
		
	/**
	 * Created lazily by getInstance.
	 */
	private static HighscoresScreen instance;

	/**
	 * Score area rectangle, set in onScreenResize or onBackgroundImageResized and read by
	 * placeButtons and customDraw.
	 */
	private int helpX;
	private int helpY;
	private int helpW;
	private int helpH;
	
	/**
	 * Row of the score board that customDraw shows; the key and trackball handlers keep it within
	 * 0..3.
	 */
	public int scenario;
	
	/**
	 * Set by onShow so that the selection it triggers makes no sound; the next checkScenario call
	 * clears it.
	 */
	private boolean onShowFirstClick;
	
	public HighscoresScreen() {
		super(new Item[] {
				new CheckItem(MI_SCENARIO_1, 108),
				new CheckItem(MI_SCENARIO_2, 109),
				new CheckItem(MI_SCENARIO_3, 110),
				new CheckItem(MI_SCENARIO_4, 111),
				new MenuItem(MI_BACK, 93),
		});
		setParentScreen(MenuScreen.getInstance());
		setBackgroundImage(107);
		getItem(MI_BACK).setVisible(Engine.hasTouchScreen());
	}

	@Override
	public void onScreenResize(int width, int height) {
		helpX = Engine.getInt(112);
		helpY = Engine.getInt(113);
		helpW = Engine.getInt(114);
		helpH = Engine.getInt(115);
		
		// The back button goes at (0, height); placeButtons runs after the score area is set
		// because it reads helpX and helpW.
		setItemPos(MI_BACK, 0, height);
		placeButtons();
	}
	
	@Override
	public void onBackgroundImageResized(int oldWidth, int oldHeight, int newWidth, int newHeight) {
		// The base values are reloaded each time so repeated resizes don't compound the scaling;
		// e.g. a base x of 100 with the background going from 480 to 960 wide gives 200.
		helpX = Engine.getInt(112);
		helpY = Engine.getInt(113);
		helpW = Engine.getInt(114);
		helpH = Engine.getInt(115);

		// scale the score area to the resized background
		helpX = helpX * newWidth / oldWidth;
		helpY = helpY * newHeight / oldHeight;
		helpW = helpW * newWidth / oldWidth;
		helpH = helpH * newHeight / oldHeight;
		placeButtons();
	}

	/**
	 * The first button sits at helpX, and the width left after subtracting every button's width is
	 * split into three equal gaps; e.g. helpW 400 with four 70-pixel buttons leaves 120, giving
	 * gaps of 40.
	 */
	private void placeButtons() {
		int x = helpX;
		int d = helpW;
		for (int i=0; i<Game.LEVELS_IN_SCENARIO.length; i++)
			d -= Engine.getImageWidth(108 + i);
		d /= 3;
		for (int i=0; i<Game.LEVELS_IN_SCENARIO.length; i++) {
			setItemPos(MI_SCENARIO_1+i, x, 0);
			x += Engine.getImageWidth(108 + i) + d;
		}
	}
	
	public void customDraw() {
		Engine.setFont(162);
		int x = helpX + Engine.getInt(116);
		int y = helpY;
		// The height left after five text lines is split into five equal gaps, and each gap is
		// added before its line; e.g. helpH 300 and font height 20 give dy 40.
		int dy = ( helpH - Engine.getFontHeight()*5 ) / 5;
		int n = 1;
		// scores are sorted ascending, so list them from the highest
		for (int i=4; i>=0; i--) {
			y += dy;
			// n counts ranks from 1, so index 4, the highest score, is shown as rank 1.
			String line = "" + (n++) + ". " + Game.scoreBoard.scores[scenario][i];
			Engine.drawString(x, y, line);
		}
	}
	
	public void onCommand(int command) {
		switch (command) {
		case MI_SCENARIO_1:
		case MI_SCENARIO_2:
		case MI_SCENARIO_3:
		case MI_SCENARIO_4:
			// The command equals the item index, so it becomes the scenario index directly.
			scenario = MI_SCENARIO_1 + command;
			checkScenario();
			break;
		case MI_BACK:
			back();
			break;
		}
	}
	
	/**
	 * Plays the click sound unless this is the silent selection from onShow, then checks the item
	 * at the current scenario index and unchecks the rest.
	 */
	private void checkScenario() {
		if (!onShowFirstClick) 
			Engine.playSound(152);
		onShowFirstClick = false;
		for (int i=MI_SCENARIO_1; i<=MI_SCENARIO_4; i++) {
			((CheckItem) getItem(i)).checked = (i == scenario);
		}
	}
	
	public boolean onKey(int keyCode, int action) {
		// prevVal restores the selection when the neighbouring scenario is disabled, so the
		// selection never moves onto or past a locked scenario.
		int prevVal = scenario;
		if (action == KEY_UP) {
			if (keyCode == KEYCODE_LEFT) {
				if (scenario > 0)
					scenario--;
				else
					scenario = 0;
				if (!getItem(scenario).isEnabled())
					scenario = prevVal;
				else
					checkScenario();
				// A left or right release is consumed even when the selection can't move; other
				// keys go to UIScreen.
				return true;
			}
			if (keyCode == KEYCODE_RIGHT) {
				if (scenario < 3)
					scenario++;
				else
					scenario = 3;
				if (!getItem(scenario).isEnabled())
					scenario = prevVal;
				else
					checkScenario();
				return true;			
			}
		}
		return super.onKey(keyCode, action);
	}
	
	public boolean onTrackball(int dx, int dy, int z) {
		int prevVal = scenario;
		// Negative motion steps back and positive motion steps forward, like the left and right
		// keys; zero motion falls through to the base class.
		if (dx < 0 || dy < 0) {
			if (scenario > 0)
				scenario--;
			else
				scenario = 0;
			if (!getItem(scenario).isEnabled())
				scenario = prevVal;
			else
				checkScenario();
			return true;
		} else 
		if (dx > 0 || dy > 0) {
			if (scenario < 3)
				scenario++;
			else
				scenario = 3;
			if (!getItem(scenario).isEnabled())
				scenario = prevVal;
			else
				checkScenario();
			return true;			
		}
		return super.onTrackball(dx, dy, z);
	}

	
	public void onShow() {
		super.onShow();
		for (int i=0; i<Game.LEVELS_IN_SCENARIO.length; i++) {
			Engine.loadResource(108 + i);
			getItem(i).setEnabled(Application.game.isScenarioAvailable(i));
		}
		onShowFirstClick = true;
		// Selecting scenario 0 here also resets the check marks, and onShowFirstClick keeps this
		// selection silent.
		onCommand(MI_SCENARIO_1);
	}
	
	public void onHide() {
		super.onHide();
		// Frees the background and scenario button images while the screen is hidden.
		Engine.unloadResource(107);
		for (int i=0; i<Game.LEVELS_IN_SCENARIO.length; i++)
			Engine.unloadResource(108 + i);
	}
	

	public static Screen getInstance() {
		if (instance == null)
			instance = new HighscoresScreen();
		return instance;
	}
	
	
	/**
	 * Scenario toggle whose checked flag is set by checkScenario.
	 */
	public static class CheckItem extends MenuItem {
		public boolean checked;
		public CheckItem(int command, int imgId) {
			super(command, imgId);
		}
		
		// drawn highlighted when checked, regardless of focus
		public void draw(boolean selected) {
			super.draw(checked);
		}
	}
}
