/*
 * Serves one level's fixed settings through GameLevel: a byte grid, per-type zombie start counts,
 * caps and spawn values, starting bonus counts, three keys and four pipes. It matches Level8 apart
 * from its grid, its bonus counts and a generation time of 35 rather than 40. The data is static,
 * so each getter is a stateless read.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level9 implements GameLevel
{
	public static final int MAP_WIDTH  = 28;
	public static final int MAP_HEIGHT = 18;

	/**
	 * Byte codes with one inner array per row, shared by every instance and handed out by
	 * getMapData without copying, so writes by a caller are seen by later Level9 instances.
	 */
	public static final byte[][] MAP_DATA =
	{
		{ 13,14, 6,7, 6,7, 6,7, 6,7, 6,7, 6,7, 24,   6,7, 6,7, 6,7, 6,7, 6,7, 6,7, 10,11 },
		{ 21,-1,-1,26, 12,26, -1,-1, 26,-1, 26,-1, 26,26,-1,  26,26,-1,-1,-1,-1, 26,-1,26,-1,26,26,-1, 19 },
		{ 12,-1,-1,-1, 20,12, 26,-1, 26,-1, 26,-1, 13,14,26,  10,11,26,26,26,26, 9,26,9,   26,10,11,-1, 12 },
		{ 20,26,-1,-1, 26,20, 12,-1, -1,-1,-1,-1, 21,-1,-1,   -1,19,-1,-1,-1,-1,-1,-1,-1,  -1,-1,19,-1, 20 },
		{ 12,6,7,26,-1,  26,20, 6,7, 26, 26,26, 8,-1,-1,     -1,15,26,26,26, 6,7,-1,26,26, -1,-1,-1, 12 },
		{ 20,26,6,7,26,  -1,-1,-1,-1,-1, 26,26, 16,17,26,    22,23,26,26,-1,-1,-1,-1,26,26,-1,9,26, 20 },
		{ 12,-1,26,6, 7, -1, 26,-1, 26,-1, 26,-1, -1,-1,-1,  -1,-1,-1,26,-1,26,-1,26,26,26,-1,-1,-1, 12 },
		{ 20,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,   -1,12,-1,   12,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1, 20 },
		{ 12,26,13,14,26, 10,11,-1,-1,13, 14,6,7, 20,-1,   20,6,7,10,11, -1,-1,13,14,26, 10,11,26, 12 },
		{ 20,26,21,-1,-1, -1,19,26,26, 21,26,26,26, 26,-1, 26,26,26,26,19, 26,26,21,-1,-1,-1,19,26, 20 },
		{ 0,-1,-1,-1,26,  -1, -1,-1,-1,-1,-1,-1,-1, -1,-1, -1,-1,-1,-1,-1, -1,-1,-1,-1,26,-1,-1,-1, 1  },
		{ 12,26,8,-1,-1,  -1,15,26,26,8,4,3,   -1,-1,-1, -1,-1,2,5,15,26, 26,8,-1,-1,-1,15,26, 12 },
		{ 20,26,16,17,26, 22,23,-1,-1,16,17,6,7, 12,-1,   12,6,7,22,23, -1,-1,16,17,26,22,23, 26, 20 },
		{ 12,26,-1,-1,-1, 26,26,-1,-1, 26,26,26,26,20,-1, 20, 26,26,26,26, -1,-1,26,26,-1,-1,-1, 26, 12 },
		{ 20,26,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1, 26, 20 },
		{ 12,26,9,26,26,26,-1,6,7,-1,26,26,13,14,26,10,11,26,26,-1, 6,7,26,26,-1,9,13,14, 12 },
		{ 20,-1,-1,-1,-1,-1,-1,-1,-1,-1,26,26, 21,-1,-1,-1,19,-1,-1,-1,-1,-1,-1,-1,-1,-1,21,-1, 20 },
		{ 8,26,26,26,26,-1, 26,-1,-1,-1,26,26,-1,-1,-1,-1,-1,-1,26,26,26,26,26,9,-1,-1,2,5, 15 },
		{ 16,17,6,7,6,7,6,7,6,7,6,7,6,7,24, 6,7,6,7,6,7,6,7,6,7,6,7,22,23 }
	};

	/**
	 * Slot i holds zombie type i+1: 15 and 10 to start for types 1 and 2, capped at 20 each for
	 * generation; types 3 to 5 have none.
	 */
	private static final int[] INIT_ZOMBIE_COUNT     = { 15, 10, 0, 0, 0 };
	private static final int[] MAX_ZOMBIE_GENERATION = { 20, 20, 0, 0, 0 };

	private static final int[] ZOMBIE_GENERATION_P = { 50, 50, 0, 0, 0 };

	/**
	 * Indexed directly by bonus type 0 to 12: types 0, 2 and 9 start with 1 and types 7 and 8 with
	 * 2, seven in total.
	 */
	private static final int[] INIT_BONUS_COUNT = { 1, 0, 1, 0, 0, 0, 0, 2, 2, 1, 0, 0, 0 };

	@Override
	public byte[][] getMapData() { return MAP_DATA; }

	@Override
	public int getLevelTime() { return 0; }

	@Override
	public int getLevelKeys() { return 3; }

	/**
	 * Type 1 maps to index 0 and returns 15. A type outside 1 to 5 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public int getInitZombies(final int type) { return INIT_ZOMBIE_COUNT[type - 1]; }

	/**
	 * Lower than the 40 returned by Level6 to Level8.
	 */
	@Override
	public int getZombieGenerationTime() { return 35; }

	@Override
	public int getMaxZombieGeneration(final int type) { return MAX_ZOMBIE_GENERATION[type - 1]; }

	@Override
	public int getZombieGenerationP(final int type) { return ZOMBIE_GENERATION_P[type - 1]; }

	/**
	 * Uses the bonus type as the index unchanged, so type 0 is valid here, whereas zombie type 0
	 * is not.
	 */
	@Override
	public int getInitBonuses(final int type) { return INIT_BONUS_COUNT[type]; }

	@Override
	public int getPipesCount() { return 4; }

}
