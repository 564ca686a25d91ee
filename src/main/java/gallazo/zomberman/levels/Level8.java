/*
 * Serves one level's fixed settings through GameLevel: a byte grid, per-type zombie start counts,
 * caps and spawn values, starting bonus counts, three keys and four pipes. The zombie, key, time
 * and pipe values match Level7's, and only the grid and bonus counts differ. Every value is
 * static, so instances hold no state of their own.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level8 implements GameLevel
{
	public static final int MAP_WIDTH  = 28;
	public static final int MAP_HEIGHT = 18;

	/**
	 * One inner array per grid row. It is returned by reference from getMapData, so edits made by
	 * a caller stay in place for later Level8 instances.
	 */
	public static final byte[][] MAP_DATA =
	{
		{ 13,14, 6,7, 6,7, 6,7, 6,7, 6,7, 6,7, 24,   6,7, 6,7, 6,7, 6,7, 6,7, 6,7, 10,11 },
		{ 21,-1,-1,-1, -1,-1, -1,-1, -1,-1, -1,-1, -1,-1, -1,  -1,-1, -1,-1, -1,-1, -1,15, -1,-1,-1,-1,-1, 19 },
		{ 12,-1,9,26,9,26,  9,-1, 6,7,26,6,7,26,6,7,26,6,7,13,14,22,23, -1,-1,-1, 2,5, 12 },
		{ 20,-1,25,-1, -1,-1,-1,-1, -1,-1,-1,-1, -1,-1,-1,-1,-1,-1, -1,21,-1,25,-1, -1,-1,-1,-1,-1, 20 },
		{ 12,-1,9,-1, 26,26,26,26,26, -1,-1,9, 26,26,9,26,26,9,26,25,26,26,26,26, 26,26,26,26, 12 },
		{ 20,-1,25,-1, -1,-1,-1,-1, -1,-1,-1,-1, -1,-1,-1,-1,-1, -1,-1,12, -1,25,-1,-1,-1,25,-1,-1, 20 },
		{ 12,-1,9,26,9,26,9,26,9, -1,26,26,26,  -1,9,26,26,9,26, 20,-1,25,-1,-1,-1,25,-1,-1, 12 },
		{ 20,-1,-1,-1, -1,-1, -1,-1,25,-1,26,-1, 26,-1,-1,-1,-1,-1, -1,25,26,26,26,26,26,26,26,26, 20 },
		{ 12,-1,-1,-1, -1,-1, 18,-1, 9,-1,26,26, 26,-1,9,26,26,9, 26, 8,-1,-1,25,-1,-1,25,-1,-1, 12 },
		{ 20,-1,4,3, -1,-1, 25,-1, 25,-1,-1, -1,-1,-1,-1,-1,-1,-1,-1,16,17,-1, 26,6,7, 24,6,7,  20 },
		{ 9,-1,-1,-1, -1,-1, 18,-1, 9,26,9,26,  9,-1,26,26,26,-1,-1, -1,-1,-1, -1,-1, -1,-1,-1, -1,  18 },
		{ 12,-1,-1,-1, -1,-1, -1,-1, 25,-1, -1,-1, 25,-1,26,9,26,26,  9,26,9,-1,-1,-1,-1,-1,-1,-1,12 },
		{ 20,-1,-1,-1, 26,26,26,-1, 25,-1,-1,-1, 9,-1, 26,26,26,-1,    25,-1,25,-1,9,-1,9,26,9,26,20 },
		{ 12,-1,-1,-1, 26,-1,26,-1, 8,26,25,-1, 25,-1, -1,-1,-1,-1,    25,-1,25,-1,25,-1,-1,-1,25,-1,12 },
		{ 20,-1,-1,-1, 26,26,26,-1, 16,17,25,26,9,26,9,26,9,-1, 26,26,26,-1,9,-1,26,-1,9,26,20 },
		{ 12,-1,-1,-1, -1,-1,-1,-1, 25,-1, 25,-1,-1,-1,-1,26,25,-1,26,-1,26,-1,25,-1,-1,-1,-1,-1,12 },
		{ 20,-1,4,3,   -1,26,26,26,26,26,24,-1, -1,-1,-1, -1,9,26,9,26,9,26,9,26,-1,-1,-1,-1, 20 },
		{ 8,-1,-1,-1,  -1,26,-1,-1,26, -1,25,-1,-1,-1,-1,-1,25,-1,25,-1,25,-1,25,26,-1,-1,2,5, 15 },
		{ 16,17,6,7, 6,7,6,7, 6,7,6,7, 6,7,24, 6,7,6,7, 6,7,6,7, 6,7, 6,7,22,23  }
	};

	/**
	 * Index is zombie type minus one: types 1 and 2 start at 15 and 10 and may be generated up to
	 * 20 each, while types 3 to 5 stay at 0.
	 */
	private static final int[] INIT_ZOMBIE_COUNT     = { 15, 10, 0, 0, 0 };
	private static final int[] MAX_ZOMBIE_GENERATION = { 20, 20, 0, 0, 0 };

	private static final int[] ZOMBIE_GENERATION_P = { 50, 50, 0, 0, 0 };

	/**
	 * Bonus type is the index itself: types 0, 3, 4, 5 and 9 start with 1, types 7 and 8 with 2,
	 * and the rest with none, nine in total.
	 */
	private static final int[] INIT_BONUS_COUNT = { 1, 0, 0, 1, 1, 1, 0, 2, 2, 1, 0, 0, 0};

	@Override
	public byte[][] getMapData() { return MAP_DATA; }

	@Override
	public int getLevelTime() { return 0; }

	@Override
	public int getLevelKeys() { return 3; }

	/**
	 * Valid types are 1 to 5. Type 2 reads index 1 and returns 10, while 0 or 6 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public int getInitZombies(final int type) { return INIT_ZOMBIE_COUNT[type - 1]; }

	@Override
	public int getZombieGenerationTime() { return 40; }

	@Override
	public int getMaxZombieGeneration(final int type) { return MAX_ZOMBIE_GENERATION[type - 1]; }

	@Override
	public int getZombieGenerationP(final int type) { return ZOMBIE_GENERATION_P[type - 1]; }

	/**
	 * Takes types 0 to 12 without subtracting one. Any other type throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public int getInitBonuses(final int type) { return INIT_BONUS_COUNT[type]; }

	@Override
	public int getPipesCount() { return 4; }

}
