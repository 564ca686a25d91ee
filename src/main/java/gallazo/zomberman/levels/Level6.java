/*
 * Supplies one level's fixed settings through the GameLevel getters: a byte grid, per-type zombie
 * start counts, caps and spawn values, starting bonus counts, two keys and four pipes. The data
 * sits in static final fields, so each getter is a literal or a direct array read, with no state
 * and no call order.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level6 implements GameLevel
{
	public static final int MAP_WIDTH  = 24;
	public static final int MAP_HEIGHT = 14;

	/**
	 * One inner array per row of byte codes. getMapData hands out this very array rather than a
	 * copy, so a caller that writes into it changes the grid for every Level6 instance for the
	 * rest of the run.
	 */
	public static final byte[][] MAP_DATA =
	{
		{ 13,14, 6,7, 6,7, 6,7, 6,7, 6,7, 18,    6,7, 6,7, 6,7, 6,7, 6,7, 10,11 },
		{ 21,-1, 24,-1, 24,-1, 24,-1, -1,25, -1,-1, 12,    -1,-1, 25,-1, -1,24, -1,24,-1,24,-1, 19 },
		{ 12,-1, -1,-1, -1,-1, -1,25, -1,25, -1,-1, 20,    -1,-1, 25,-1, 25,-1, -1,-1,-1,-1,-1, 12 },
		{ 20,-1, -1,-1,  9,-1,  9,25, -1,12, 26,26, 12,    26,26, 12,-1, 25, 9,-1, 9,-1, -1,-1, 20 },
		{ 12,-1, -1, 26,26, 26,26,26, -1,20, -1,-1, 20,    -1,-1, 20,-1, 25,  26,26,26,26, -1,-1, 12 },
		{ 20,-1, -1,-1, -1, -1,-1,-1, -1,15, -1,-1, -1,   -1,-1,  8,-1,-1, -1,-1,-1, -1,-1,-1,  20 },
		{ 12,26,26,26, 26,-1, 6,7, 22,23,  26,26, 26,     26,26, 16,17, 6,7, -1,26,26,26,26, 12 },
		{ 20,-1,-1,-1, -1,-1, -1,-1, -1,-1, 25,-1, -1,    -1, 25,-1, -1,-1, -1,-1, -1,-1,-1,-1,20 },
		{ 9,6,7,6,7, 26,26,26, -1,-1, 2,5, 18,    4,3, -1,-1, 26,26,26,  6,7,6,7,  18 },
		{ 12,-1,-1,-1, -1,-1, -1,-1, -1,-1, 25,-1, -1,    -1, 25,-1, -1,-1, -1,-1, -1,-1,-1,-1,12  },
		{ 20,26,26,26, 26,-1, 6,7, 10,11,  26,26, 26,     26,26, 13,14, 6,7, -1,26,26,26,26,20 },
		{ 12,-1, -1,-1, -1,-1, -1,-1, -1,19, -1,-1, -1,   -1,-1, 21,-1, -1,-1,-1, -1,-1,-1,-1,12 },
		{ 20,-1, -1,26,26,26, 26,26, -1,-1, -1,-1, 12,    -1,-1,-1,-1, 26,26,26,26,26,-1,-1,20 },
		{ 8,4,3, -1,-1,-1,  -1,-1,-1, 25,26,26,  20,      26,26, 25,-1,-1,-1, -1,-1,-1,   2,5,15 },
		{ 16,17,6,7,6,7,6,7,6,7,6,7,9,6,7,6,7,6,7,6,7,6,7,22,23 }
	};

	/**
	 * Slot i belongs to zombie type i+1: 10 of type 1 and 5 of type 2 at start, and none of types
	 * 3 to 5.
	 */
	private static final int[] INIT_ZOMBIE_COUNT     = { 10, 5, 0, 0, 0 };
	private static final int[] MAX_ZOMBIE_GENERATION = { 15, 15, 0, 0, 0 };

	private static final int[] ZOMBIE_GENERATION_P = { 50, 50, 0, 0, 0 };

	/**
	 * Thirteen counts indexed directly by bonus type 0 to 12; for example, getInitBonuses(7)
	 * returns 2.
	 */
	private static final int[] INIT_BONUS_COUNT = { 1, 0, 1, 0, 0, 1, 0, 2, 1, 1, 0, 0, 0 };

	@Override
	public byte[][] getMapData() { return MAP_DATA; }

	@Override
	public int getLevelTime() { return 0; }

	@Override
	public int getLevelKeys() { return 2; }

	/**
	 * Type 1 reads index 0 and returns 10. Type 0, or any type above 5, falls outside the
	 * five-slot array and throws ArrayIndexOutOfBoundsException.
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
	 * The bonus type is the 0-based index as it is, whereas the zombie getters subtract 1.
	 */
	@Override
	public int getInitBonuses(final int type) { return INIT_BONUS_COUNT[type]; }

	@Override
	public int getPipesCount() { return 4; }

}
