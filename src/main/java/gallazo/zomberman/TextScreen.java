/*
 * Serves two screens from one class, help and about, chosen by type at construction, with one
 * lazily created instance per type. The help screen fills a ScrolledForm with instruction
 * paragraphs inside a rectangle whose bounds come from Engine.getInt values; touch, key and
 * trackball input scroll it and customDraw draws it. The about screen instead draws the app
 * version at a position read the same way. When the background image is resized, the layout values
 * are rescaled to the new screen size and the form is rebuilt.
 */
package gallazo.zomberman;

import gallazo.engine.Engine;
import gallazo.engine.ui.Item;
import gallazo.engine.ui.UIScreen;
import gallazo.tools.ScrolledForm;
import gallazo.zomberman.menu.MenuItem;

public class TextScreen extends UIScreen
{
	private static final int TYPE_HELP = 0;
	private static final int TYPE_ABOUT = 1;

	private static TextScreen instanceHelp;
	private static TextScreen instanceAbout;

	public static final int MI_BACK = 0;

	private ScrolledForm frm;
	/**
	 * Read unscaled in onScreenResize, then rescaled in onBackgroundImageResized.
	 */
	private int helpX, helpY, helpW, helpH, versionX, versionY;

	private int type;

	private TextScreen(int type)
	{
		super(new Item[] {
				new MenuItem(MI_BACK, 93)
		});

		setParentScreen(MenuScreen.getInstance());
		setBackgroundImage(type == TYPE_ABOUT ? 106 : 107);

		this.type = type;
	}

	/**
	 * Builds a fresh form on each call whatever the type, so any earlier scroll position is lost.
	 */
	public void onScreenResize(int screenW, int screenH)
	{
		helpX = Engine.getInt(112);
		helpY = Engine.getInt(113);
		helpW = Engine.getInt(114);
		helpH = Engine.getInt(115);
		versionX = Engine.getInt(117);
		versionY = Engine.getInt(118);

		createHelpForm();
		setItemPos(MI_BACK, 0, screenH);
	}

	private void createHelpForm()
	{
		frm = new ScrolledForm();
		frm.setSize(helpX, helpY, helpW, helpH, Engine.getInt(116));
		// Each addV appends one paragraph in font 162, the same font the about screen selects
		// before drawing the version.
		frm.addV("YOU PLAY A ZOMBERMAN CHARACTER RUNNING AROUND A SERIES OF MAZES. YOU HAVE DYNAMITES THAT YOU MUST USE SMARTLY TO BLOCK YOUR ENEMY IT A DETERMINED TIME.", 162);
		frm.addV("THE MAZES ARE BUILD UP OF BLOCKS, SOME OF WHICH ARE SOLID, AND SOME - WHICH TEND TO LOOK LIKE BRICK - ARE NOT.", 162);
		frm.addV("THESE CAN BE BLOWN UP WITH THEM BOMBS YOU CARRY - PLACE  YOUR BOMB ON THE GROUND, DASH AROUND A SOLID CORNER TO SAFETY, AND WATCH AS IS TAKES  OUT THE MORE VULNERABLE BRICKS OR ONE OF THE ZOMIES WHO WANDER AROUND THE LEVEL. BE CAREFUL NOT TO BE BLOWN BY YOUR BOMBS!", 162);
		frm.addV("THE BOMBS BLOW IN FOUR DIRECTIONS, AND THE BLAST STOPS IF IT HITS A BREACKABLE ROCK.", 162);
		frm.addV("IF A BOMB BLAST HITS ANOTHER BOMB, THAT ONE GOES OFF TOO, WHETHER  ITS REACHED THE END OF ITS COUPLE-SECOND FUSE OR NOT.", 162);
		frm.addV("SOMETIMES, WHEN YOU DESTROY BRICKS, SOME POWER-UPS WILL BE LEFT BEHIND. THESE POWER-UPS WILL IMPROVE YOUR CHARACTERS ABILITIES:", 162);
		frm.addV("  FLAME - MAKES THE EXPLOSION BIGGER", 162);
		frm.addV("  DYNAMITE - YOU COLLECT A BOMB", 162);
		frm.addV("  SPEED - THE GAME SPEED IS FASTER", 162);
		frm.addV("  REMOTE CONTROL - BOMBS DO NOT EXPLODE AUITOMATICALLY, BUT ONLY WHEN YOU PRESS ON THE REMOTE CONTROL BUTTON", 162);
		frm.addV("  LIFE - THIS ICON GIVES A BONUS LIFE", 162);
		frm.addV("  ARMOR - PROTECTS YOU FROM THE ZOMBIES AND EXPLOSIONS", 162);
		frm.addV("", 162);
		frm.addV("ALSO, YOU MUST COLLECT ALL THE HIDDEN KEYS ON THE LEVEL.", 162);
		frm.addV("WHEN ALL KEYS HAVE BEEN FOUND, YOU MUST LEAVE THE AREA THOUGHT A BLINKING DOOR. THIS DOOR IS HIDDEN IN THE WALLS. YOU WILL HAVE TO BLOW WALLS UNTIL YOU FIND IT.", 162);

		// Only BlackBerry builds get the control and key-binding paragraphs.
		if (Engine.getPlatform() == Engine.PLATFORM_BLACKBERRY)
		{
			frm.addV("USE THE JOYSTICK, TOUCH SCREEN OR KEYBOARD TO CONTROL THE ZOMBERMAN.", 162);
			frm.addV("KEYS:", 162);
			frm.addV("  Q - LEFT", 162);
			frm.addV("  W - RIGHT", 162);
			frm.addV("  O - UP", 162);
			frm.addV("  L - DOWN", 162);
			frm.addV("  ENTER - SETUP DYNAMITE", 162);
			frm.addV("  P - USE REMOTE CONTROL", 162);
			frm.addV("  B - VIEW BAG", 162);
		}
	}

	@Override
	public void onBackgroundImageResized(int oldScreenW, int oldScreenH, int newScreenW, int newScreenH)
	{
		// onScreenResize runs first to reload the unscaled values; they are then scaled by integer
		// multiply-before-divide, e.g. helpX 40 with width going from 320 to 480 gives 40 * 480 /
		// 320 = 60.
		onScreenResize(newScreenW, newScreenH);
		helpX = helpX * newScreenW / oldScreenW;
		helpY = helpY * newScreenH / oldScreenH;
		helpW = helpW * newScreenW / oldScreenW;
		helpH = helpH * newScreenH / oldScreenH;
		versionX = versionX * newScreenW / oldScreenW;
		versionY = versionY * newScreenH / oldScreenH;

		if (type == TYPE_HELP)
		{
			// Rebuilt so the form uses the scaled rectangle rather than the one onScreenResize
			// just made.
			createHelpForm();
		}
	}

	@Override
	public void onHide()
	{
		super.onHide();
		// Both background images are released whichever type this instance is.
		Engine.unloadResource(106);
		Engine.unloadResource(107);
	}

	@Override
	public void customDraw()
	{
		if (type == TYPE_ABOUT)
		{
			Engine.setFont(162);
			Engine.drawString(versionX, versionY, Engine.getAppVersion());
		}
		else
		{
			frm.draw();
		}
	}

	public boolean onTouch(final int x, final int y, final int event)
	{
		// && binds tighter than ?:, so on the help screen the form gets the touch first and the
		// base handler runs only if the form does not take it; the about screen goes straight to
		// the base handler.
		return type == TYPE_HELP && frm.onTouchEvent(x, y, event) ? true : super.onTouch(x, y, event);
	}

	public boolean onKey(int key, int event)
	{
		// rotate the direction keys by a quarter turn
		if (Config.ROTATE_TRACKBALL)
		{
			// The cycle is UP→RIGHT→DOWN→LEFT→UP. Scrolling and the base handler both see the remapped
			// code.
			switch (key)
			{
				case KEYCODE_UP:
					key = KEYCODE_RIGHT;
					break;

				case KEYCODE_DOWN:
					key = KEYCODE_LEFT;
					break;

				case KEYCODE_LEFT:
					key = KEYCODE_UP;
					break;

				case KEYCODE_RIGHT:
					key = KEYCODE_DOWN;
					break;
			}
		}

		// Scrolling happens only on KEY_DOWN and does not consume the key, which still reaches the
		// base handler.
		if (type == TYPE_HELP)
		{
			if (event == KEY_DOWN)
			{
				if (key == KEYCODE_DOWN)
				{
					frm.scrollDown();
				}
				else if (key == KEYCODE_UP)
				{
					frm.scrollUp();
				}
			}
		}
		return super.onKey(key, event);
	}

	public boolean onTrackball(int x, int y, int action)
	{
		if (type == TYPE_HELP)
		{
			// Any vertical motion scrolls by one step whatever its size and is consumed; zero
			// vertical motion falls through to the base handler.
			if (y > 0)
			{
				frm.scrollDown();
				return true;
			}
			else if (y < 0)
			{
				frm.scrollUp();
				return true;
			}
		}
		return super.onTrackball(x, y, action);
	}

	public void onCommand(int itemId)
	{
		Engine.playSound(152);
		switch (itemId)
		{
			case MI_BACK:
			{
				back();
				break;
			}
		}
	}

	/**
	 * The constructor is private, so this and getInstanceAbout are the only ways to obtain an
	 * instance.
	 */
	public static TextScreen getInstanceHelp()
	{
		if (instanceHelp == null)
		{
			instanceHelp = new TextScreen(TYPE_HELP);
		}
		return instanceHelp;
	}

	public static TextScreen getInstanceAbout()
	{
		if (instanceAbout == null)
		{
			instanceAbout = new TextScreen(TYPE_ABOUT);
		}
		return instanceAbout;
	}
}
