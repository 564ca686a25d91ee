/*
 * Shows a settings menu with four toggles (music, sound, vibration, on-screen joystick) and a back
 * item, each toggle mirroring a flag held by Engine or by Game.useOnscreenJoystick. The
 * constructor builds the items, binds each checkbox to its ON/OFF items and seeds it from the
 * current flag. onScreenResize lays the rows out from image sizes, and onCommand flips a checkbox
 * and writes the new state back to its flag. Because getInstance hands out one reused instance,
 * onShow re-reads every flag before each showing.
 */
package gallazo.zomberman;

import gallazo.engine.Engine;
import gallazo.engine.Screen;
import gallazo.engine.ui.CheckBoxItem;
import gallazo.engine.ui.Item;
import gallazo.engine.ui.UIScreen;
import gallazo.zomberman.game.Game;
import gallazo.zomberman.menu.MenuItem;

public class SettingsScreen extends UIScreen
{
	public static final int MI_MUSIC = 0;
	public static final int MI_MUSIC_ON = 1;
	public static final int MI_MUSIC_OFF = 2;

	public static final int MI_SOUND = 3;
	public static final int MI_SOUND_ON = 4;
	public static final int MI_SOUND_OFF = 5;

	public static final int MI_VIBRO = 6;
	public static final int MI_VIBRO_ON = 7;
	public static final int MI_VIBRO_OFF = 8;

	public static final int MI_JOYSTICK = 9;
	public static final int MI_JOYSTICK_ON = 10;
	public static final int MI_JOYSTICK_OFF = 11;

	public static final int MI_BACK = 12;

	/**
	 * Created on the first getInstance call and reused afterwards, which is why onShow resyncs the
	 * checkboxes.
	 */
	private static SettingsScreen instance;

	private CheckBoxItem cbMusic, cbSound, cbVibro, cbJoystick;

	public SettingsScreen()
	{
		super(new Item[] {
				new CheckBoxItem(new MenuItem(MI_MUSIC, 95), MI_MUSIC_ON, MI_MUSIC_OFF),
				new MenuItem(MI_MUSIC_ON, 98),
				new MenuItem(MI_MUSIC_OFF, 99),
				new CheckBoxItem(new MenuItem(MI_SOUND, 94), MI_SOUND_ON, MI_SOUND_OFF),
				new MenuItem(MI_SOUND_ON, 98),
				new MenuItem(MI_SOUND_OFF, 99),
				new CheckBoxItem(new MenuItem(MI_VIBRO, 96), MI_VIBRO_ON, MI_VIBRO_OFF),
				new MenuItem(MI_VIBRO_ON, 98),
				new MenuItem(MI_VIBRO_OFF, 99),
				new CheckBoxItem(new MenuItem(MI_JOYSTICK, 97), MI_JOYSTICK_ON, MI_JOYSTICK_OFF),
				new MenuItem(MI_JOYSTICK_ON, 98),
				new MenuItem(MI_JOYSTICK_OFF, 99),
				new MenuItem(MI_BACK, 93)
		});

		setParentScreen(MenuScreen.getInstance());
		setBackgroundImage(105);

		// init and setChecked both return the checkbox, so one chained call binds it to this
		// screen, seeds it and stores it in the field.
		cbMusic = ((CheckBoxItem)getItem(MI_MUSIC)).init(this).setChecked(Engine.isMusicEnabled());

		cbSound = ((CheckBoxItem)getItem(MI_SOUND)).init(this).setChecked(Engine.isSoundEnabled());

		cbVibro = ((CheckBoxItem)getItem(MI_VIBRO)).init(this).setChecked(Engine.isVibroEnabled());

		cbJoystick = ((CheckBoxItem)getItem(MI_JOYSTICK)).init(this).setChecked(Game.useOnscreenJoystick);

		// On BlackBerry the joystick toggle is shown only on touch screens; without one the flag
		// is forced off after cbJoystick was already seeded, and the checkbox catches up in
		// onShow.
		if (Engine.getPlatform() == Engine.PLATFORM_BLACKBERRY)
		{
			boolean touchScreen = Engine.hasTouchScreen();
			cbJoystick.setVisible(touchScreen);
			if (!touchScreen)
			{
				Game.useOnscreenJoystick = false;
			}
		}

		cbVibro.setVisible(true);
	}

	@Override
	public void onScreenResize(int screenW, int screenH)
	{
		setItemPos(MI_BACK, 0, screenH);

		// Centres a row made of image 96 plus one and a half widths of image 99, e.g. screenW 480,
		// widths 200 and 60 give (480 - 200 - 90) / 2 = 95.
		int startX = screenW - Engine.getImageWidth(96) - Engine.getImageWidth(99) * 3 / 2;
		startX /= 2;

		int itemsCnt = 4;
		// Gap above the first row: with screenH 320 and image 96 height 40, (320 - 240) / 4 = 20,
		// so the music row starts at y 20.
		int dh = screenH - Engine.getImageHeight(96) * 6;
		dh /= itemsCnt;

		int startY = dh;
		// ON and OFF items share one position, to the right of the label by its width plus a third
		// of image 98's width.
		int dw = Engine.getImageWidth(95) + Engine.getImageWidth(98) / 3;

		setItemPos(MI_MUSIC, startX, startY);
		setItemPos(MI_MUSIC_ON, startX + dw, startY);
		setItemPos(MI_MUSIC_OFF, startX + dw, startY);

		// Each following row moves down by twice the height of the previous row's label image.
		startY += Engine.getImageHeight(95) * 2;
		dw = Engine.getImageWidth(94) + Engine.getImageWidth(98) / 3;
		setItemPos(MI_SOUND, startX, startY);
		setItemPos(MI_SOUND_ON, startX + dw, startY);
		setItemPos(MI_SOUND_OFF, startX + dw, startY);

		startY += Engine.getImageHeight(94) * 2;
		dw = Engine.getImageWidth(96) + Engine.getImageWidth(98) / 3;
		setItemPos(MI_VIBRO, startX, startY);
		setItemPos(MI_VIBRO_ON, startX + dw, startY);
		setItemPos(MI_VIBRO_OFF, startX + dw, startY);

		startY += Engine.getImageHeight(96) * 2;
		dw = Engine.getImageWidth(97) + Engine.getImageWidth(98) / 3;
		setItemPos(MI_JOYSTICK, startX, startY);
		setItemPos(MI_JOYSTICK_ON, startX + dw, startY);
		setItemPos(MI_JOYSTICK_OFF, startX + dw, startY);
	}

	@Override
	public void onCommand(int itemId)
	{
		// The click plays before the dispatch, for back as well as for every toggle.
		Engine.playSound(152);
		switch (itemId)
		{
			case MI_BACK:
			{
				back();
				break;
			}

			case MI_MUSIC:
			{
				// toggle returns the new checked state, which is handed to the engine and then to
				// MenuScreen.playMusic.
				Engine.enableMusic(cbMusic.toggle());
				MenuScreen.playMusic(cbMusic.isChecked());
				break;
			}

			case MI_SOUND:
			{
				Engine.enableSound(cbSound.toggle());
				// The click at the top ran under the old setting, so turning sound on is followed
				// by a second click under the new one.
				if (cbSound.isChecked())
				{
					Engine.playSound(152);
				}
				break;
			}

			case MI_VIBRO:
			{
				Engine.enableVibro(cbVibro.toggle());
				break;
			}

			case MI_JOYSTICK:
			{
				Game.useOnscreenJoystick = cbJoystick.toggle();
				break;
			}
		}
	}

	public void onShow()
	{
		super.onShow();

		cbMusic.setChecked(Engine.isMusicEnabled());
		cbSound.setChecked(Engine.isSoundEnabled());
		cbVibro.setChecked(Engine.isVibroEnabled());
		cbJoystick.setChecked(Game.useOnscreenJoystick);
	}

	public void onHide()
	{
		super.onHide();

		Engine.unloadResource(105);
	}

	public static Screen getInstance()
	{
		if (instance == null)
		{
			instance = new SettingsScreen();
		}
		return instance;
	}
}
