package gallazo.manifest;

import gallazo.engine.ResourceManifest;
import gallazo.zomberman.activity.R;

/**
 * Resource tables shared by the three screen classes. Sizes are given for a 480x320 screen and
 * scaled by the shorter side of the class (320, 480 or 600); a subclass gives only its image files
 * and its screen size.
 */
abstract class AndroidManifestBase implements ResourceManifest {

	/** Id counts: 112 images, 25 integers, 25 sounds, 4 fonts (see Id). */
	static final int IMAGES = 112;
	static final int INTEGERS = 25;
	static final int SOUNDS = 25;
	static final int FONTS = 4;
	/** Font strips hold the chars ' ' to 'Z'. */
	static final char FIRST_CHAR = ' ';
	static final int CHARS = 'Z' - ' ' + 1;

	private static final int TOP_LEFT = 0;
	private static final int CENTER = 1;
	private static final int TOP_RIGHT = 2;
	private static final int TOP_CENTER = 3;
	private static final int BOTTOM_LEFT = 4;

	/** Sound files in Id order (137-161); the last two are music. */
	private static final int[] SOUND_FILES = {
		R.raw.bomb_set, R.raw.bomb_1, R.raw.bomb_2, R.raw.bomb_3, R.raw.bomb_4,
		R.raw.bomb_wall_1, R.raw.bomb_wall_2, R.raw.get, R.raw.teleport, R.raw.man_dead,
		R.raw.farmer_dead, R.raw.head_dead, R.raw.runner_dead, R.raw.giant_dead,
		R.raw.flyer_dead, R.raw.button, R.raw.randomscream1, R.raw.randomscream2, R.raw.key,
		R.raw.water, R.raw.door, R.raw.window_change, R.raw.coins, R.raw.menu_music,
		R.raw.game_music
	};

	private final int scale;
	private final int screenWidth;

	private final byte[] types = new byte[IMAGES + INTEGERS + SOUNDS + FONTS];
	private final short[] indexes = new short[types.length];
	private final int[] integers = new int[INTEGERS];
	private final int[] imageFiles;

	private final int[] soundType = new int[SOUNDS];
	private final int[] soundLoop = new int[SOUNDS];

	private final int[][] charPosX = new int[FONTS][CHARS];
	private final int[][] charWidth = new int[FONTS][CHARS];
	private final char[][] fontData = new char[FONTS][];
	private final int[] fontImages = new int[FONTS];
	private final int[] fontBaseLine = new int[FONTS];
	private final int[] fontDistance = new int[FONTS];
	private final int[] fontHeight = new int[FONTS];

	private final int[] offsetX = new int[IMAGES];
	private final int[] offsetY = new int[IMAGES];
	private final int[] anchorX = new int[IMAGES];
	private final int[] anchorY = new int[IMAGES];
	private final int[] frameWidth = new int[IMAGES];
	private final int[] frameHeight = new int[IMAGES];
	private final int[] spriteWidth = new int[IMAGES];
	private final int[] spriteHeight = new int[IMAGES];
	private final int[] spriteImages = new int[IMAGES];
	private final short[][][] spriteFrames = new short[IMAGES][][];

	/**
	 * @param imageFiles the 112 sprite drawables in Id order, then the four font strips
	 * @param screenWidth the longer side of the screen class (480, 800, 1024)
	 * @param screenHeight the shorter side (320, 480, 600), which scales every size
	 */
	AndroidManifestBase(int[] imageFiles, int screenWidth, int screenHeight) {
		this.imageFiles = imageFiles;
		this.screenWidth = screenWidth;
		this.scale = screenHeight;
		buildIds();
		buildSprites();
		buildFonts();
		buildIntegers();
		for (int i = 0; i < SOUNDS; i++) {
			boolean music = i >= SOUNDS - 2;
			soundType[i] = music ? SOUND_TYPE_MUSIC : SOUND_TYPE_SFX;
			soundLoop[i] = music ? 0 : 1;
		}
	}

	/** A base size (480x320 screen) scaled to this class. */
	private int s(int v) {
		return v * scale / 320;
	}

	private void buildIds() {
		int id = 0;
		for (int i = 0; i < IMAGES; i++, id++) {
			types[id] = RES_TYPE_IMAGE;
			indexes[id] = (short) i;
		}
		for (int i = 0; i < INTEGERS; i++, id++) {
			types[id] = RES_TYPE_INT;
			indexes[id] = (short) i;
		}
		for (int i = 0; i < SOUNDS; i++, id++) {
			types[id] = RES_TYPE_SOUND;
			indexes[id] = (short) i;
		}
		for (int i = 0; i < FONTS; i++, id++) {
			types[id] = RES_TYPE_FONT;
			indexes[id] = (short) i;
		}
	}

	/**
	 * Declares sprites first..last as cols x rows grid frames of fw x fh base pixels.
	 */
	private void sprites(int first, int last, int fw, int fh, int cols, int rows, int anchor) {
		for (int id = first; id <= last; id++) {
			int w = s(fw);
			int h = s(fh);
			spriteImages[id] = id;
			frameWidth[id] = w;
			frameHeight[id] = h;
			spriteWidth[id] = w * cols;
			spriteHeight[id] = h * rows;
			anchorX[id] = anchor == CENTER || anchor == TOP_CENTER ? w / 2 : anchor == TOP_RIGHT ? w : 0;
			anchorY[id] = anchor == CENTER ? h / 2 : anchor == BOTTOM_LEFT ? h : 0;
		}
	}

	/**
	 * A background has no declared size, so Engine takes the bitmap's own size, which UIScreen
	 * scales to the screen.
	 */
	private void background(int id) {
		spriteImages[id] = id;
	}

	private void buildSprites() {
		final int t = 32; // map tile
		sprites(0, 0, t, t, 2, 1, CENTER);			// dynamite
		sprites(1, 4, t, t, 8, 5, TOP_LEFT);		// tilesets, 40 tiles each
		sprites(5, 32, t, t, 4, 1, CENTER);			// characters, 4 walk frames a direction
		sprites(33, 34, t, t, 3, 1, CENTER);		// damaged bricks
		sprites(35, 36, t, t, 6, 1, CENTER);		// explosion, explosion stripe
		sprites(37, 37, t, t, 10, 1, CENTER);		// smoke
		sprites(38, 38, 4, 4, 4, 1, CENTER);		// particles
		sprites(39, 49, t, t, 4, 1, CENTER);		// dying strips
		sprites(50, 63, t, t, 6, 1, CENTER);		// items
		sprites(64, 64, 28, 20, 1, 1, TOP_LEFT);	// life icon, the lives count follows it
		sprites(65, 65, 20, 20, 7, 1, TOP_LEFT);	// HUD icons
		sprites(66, 66, 240, 80, 1, 1, CENTER);		// game over
		sprites(67, 68, 48, 32, 2, 1, TOP_RIGHT);	// menu and bag buttons
		sprites(69, 70, 60, 48, 2, 1, TOP_LEFT);	// SET, ARM
		sprites(71, 74, 40, 40, 2, 1, TOP_LEFT);	// arrows
		sprites(75, 75, 40, 40, 1, 1, CENTER);		// green pools
		sprites(76, 76, 36, 36, 1, 1, CENTER);
		sprites(77, 77, 8, 8, 3, 1, CENTER);		// pool bubbles
		sprites(78, 78, 280, 224, 1, 1, TOP_LEFT);	// bag panel
		sprites(79, 79, 20, 20, 8, 1, TOP_LEFT);	// bag items
		sprites(80, 80, 32, 32, 2, 1, TOP_RIGHT);	// bag close, at the panel's top-right corner
		sprites(81, 81, 120, 48, 1, 1, TOP_LEFT);	// clouds
		sprites(82, 82, 96, 40, 1, 1, TOP_LEFT);
		sprites(83, 84, 56, 32, 2, 1, TOP_LEFT);	// about, help icons
		background(85);
		sprites(86, 86, 12, 12, 6, 1, CENTER);		// title circles
		sprites(87, 87, 280, 80, 1, 1, TOP_CENTER);	// title
		sprites(88, 92, 180, 36, 2, 1, TOP_CENTER);	// main menu texts
		sprites(93, 93, 64, 32, 2, 1, BOTTOM_LEFT);	// back icon, placed at the bottom-left corner
		sprites(94, 97, 200, 36, 2, 1, TOP_LEFT);	// settings labels
		sprites(98, 99, 72, 36, 2, 1, TOP_LEFT);	// ON, OFF
		background(100);
		sprites(101, 104, 72, 72, 2, 1, TOP_LEFT);	// scenario icons
		background(105);
		background(106);
		background(107);
		sprites(108, 111, 56, 32, 2, 1, TOP_LEFT);	// highscore tabs

		// SET sits in the bottom-right corner and ARM left of it; both are placed at (w, h).
		anchorX[69] = frameWidth[69];
		anchorX[70] = frameWidth[69] + frameWidth[70];
		anchorY[69] = frameHeight[69];
		anchorY[70] = frameHeight[70];
		// The arrows are placed at (0, h) and form a cross of 3x3 arrow cells: up, left, right,
		// down.
		int a = frameWidth[71];
		int[] col = {1, 0, 2, 1};
		int[] row = {0, 1, 1, 2};
		for (int i = 0; i < 4; i++) {
			anchorX[71 + i] = -col[i] * a;
			anchorY[71 + i] = (3 - row[i]) * a;
		}
	}

	/**
	 * Monospaced strips of the chars ' ' to 'Z', one cell of cw x h base pixels a char.
	 */
	private void font(int index, int cw, int h) {
		int w = s(cw);
		fontData[index] = new char[] {CHARS, FIRST_CHAR, 0};
		for (int i = 0; i < CHARS; i++) {
			charPosX[index][i] = i * w;
			charWidth[index][i] = w;
		}
		fontImages[index] = IMAGES + index;
		fontHeight[index] = s(h);
		fontBaseLine[index] = s(h) * 3 / 4;
		fontDistance[index] = 0;
	}

	private void buildFonts() {
		font(0, 8, 15);		// help, also loading, about and highscores
		font(1, 8, 14);		// HUD
		font(2, 12, 20);	// red messages
		font(3, 8, 14);		// bag
	}

	private void buildIntegers() {
		int helpWidth = s(400);
		integers[0] = (screenWidth - helpWidth) / 2;	// INT_HELP_X
		integers[1] = s(44);							// INT_HELP_Y, below the highscore tabs
		integers[2] = helpWidth;						// INT_HELP_WIDTH
		integers[3] = s(236);							// INT_HELP_HEIGHT, above the back icon
		integers[4] = s(16);							// INT_HELP_DELTA
		integers[5] = screenWidth / 2 + s(8);			// INT_ABOUT_VERSION_X
		integers[6] = s(150);							// INT_ABOUT_VERSION_Y
		integers[7] = s(3);								// INT_GAME_TOP_TEXT_Y
		for (int i = 0; i < 5; i++) {
			integers[8 + 3 * i] = s(100);				// INT_GAME_BAG_X_n
			integers[9 + 3 * i] = s(68 + 30 * i);		// INT_GAME_BAG_Y_n
			integers[10 + 3 * i] = s(22);				// INT_GAME_BAG_DX_n
		}
		integers[23] = s(100);							// INT_GAME_BAG_SCORES_X
		integers[24] = s(44);							// INT_GAME_BAG_SCORES_Y
	}

	public String[] getStrings() { return new String[0]; }
	public int[] getIntegers() { return integers; }
	public float[] getFloats() { return new float[0]; }

	public byte[] getResourceTypes() { return types; }
	public short[] getResourceIndexes() { return indexes; }

	/** Files are loaded by resource id, so no names are kept. */
	public String[] getImageFileNames() { return new String[0]; }
	public int[] getImageFileIndexes() { return imageFiles; }

	public String[] getSoundFileNames() { return new String[0]; }
	public int[] getSoundFileIndexes() { return SOUND_FILES; }
	public int[] getSoundType() { return soundType; }
	public int[] getSoundLoop() { return soundLoop; }

	public int[][] getFontCharPosX() { return charPosX; }
	public int[][] getFontCharWidth() { return charWidth; }
	public char[][] getFontData() { return fontData; }
	public int[] getFontImageIndexes() { return fontImages; }
	public int[] getFontBaseLine() { return fontBaseLine; }
	public int[] getFontDistance() { return fontDistance; }
	public int[] getFontHeight() { return fontHeight; }

	public int[] getSpriteOffsetX() { return offsetX; }
	public int[] getSpriteOffsetY() { return offsetY; }
	public int[] getSpriteAnchorX() { return anchorX; }
	public int[] getSpriteAnchorY() { return anchorY; }
	public int[] getSpriteFrameWidth() { return frameWidth; }
	public int[] getSpriteFrameHeight() { return frameHeight; }
	public int[] getSpriteWidth() { return spriteWidth; }
	public int[] getSpriteHeight() { return spriteHeight; }
	public int[] getSpriteImageIndexes() { return spriteImages; }
	public short[][][] getSpriteFrames() { return spriteFrames; }
}
