/*
 * New-game scenario picker: four scenario buttons in a row, bottom-aligned at two-thirds of the
 * screen height, and a back button at the bottom-left. onShow enables the scenarios the game
 * reports as available before the base class shows the screen. Choosing a scenario starts a new
 * game in it and switches to the game screen; back returns to the main menu.
 */
package gallazo.zomberman;

import gallazo.engine.Engine;
import gallazo.engine.Screen;
import gallazo.engine.ui.Item;
import gallazo.engine.ui.UIScreen;
import gallazo.zomberman.menu.MenuItem;

public class ScenarioScreen extends UIScreen {

	public static final int MI_SCENARIO_1 = 0;
	public static final int MI_SCENARIO_2 = 1;
	public static final int MI_SCENARIO_3 = 2;
	public static final int MI_SCENARIO_4 = 3;
	public static final int MI_BACK = 4;
	
	private static ScenarioScreen instance;
	
	public ScenarioScreen() {
		super(new Item[] {
				new MenuItem(MI_SCENARIO_1, 101),
				new MenuItem(MI_SCENARIO_2, 102),
				new MenuItem(MI_SCENARIO_3, 103),
				new MenuItem(MI_SCENARIO_4, 104),
				new MenuItem(MI_BACK, 93),
		});
		setParentScreen(MenuScreen.getInstance());
		setBackgroundImage(100);
	}
	
	public void onScreenResize(int width, int height) {
		// w ends up as the row width (the four button widths plus a third of the leftover width),
		// and the row is centred and split into four equal slots; e.g. width 800 and 100-pixel
		// buttons give w 533, x 133 and slots 133 wide.
		int w = 0;
		for (int i=0; i<=3; i++)
			w += Engine.getImageWidth(101 + i);
		// add a third of the free space as gaps between the buttons
		w += (width - w) / 3;
		int x = (width - w)/2;
		int y = height*2/3;
		int dx = w / 4;
		for (int i=0; i<=3; i++) {
			int h = Engine.getImageHeight(101 + i);
			// Raising each button by its own height lines up all the bottoms at y.
			setItemPos(i, i*dx+x, y-h);
		}
		setItemPos(MI_BACK, 0, height);
	}
	
	public static Screen getInstance() {
		if (instance == null)
			instance = new ScenarioScreen();
		return instance;
	}
	
	public void onCommand(int command) {
		Engine.playSound(152);
		switch (command) {
		case MI_SCENARIO_1:
		case MI_SCENARIO_2:
		case MI_SCENARIO_3:
		case MI_SCENARIO_4:
			// The command equals the scenario index.
			int scenario = MI_SCENARIO_1 + command;
			Application.game.newGame(scenario);
			Application.setScreen(GameScreen.getInstance());
			break;
		case MI_BACK:
			Application.setScreen(MenuScreen.getInstance());
			break;
		}
	}
	
	public void onShow() {
		enableScenarios();
		super.onShow();
	}
	
	private void enableScenarios() {
		for (int i=0; i<=3; i++) 
			getItem(i).setEnabled(Application.game.isScenarioAvailable(MI_SCENARIO_1 + i));
	}
}
