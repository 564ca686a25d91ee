/*
 * Serves one level's fixed settings to the game through GameLevel: a byte grid, per-type zombie
 * start counts, caps and spawn values, starting bonus counts, three keys and four pipes. The
 * values live in static final fields, so each getter is a stateless literal or array read, and
 * every instance sees the same data.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level7 implements GameLevel
{
	public static final int MAP_WIDTH  = 28;
	public static final int MAP_HEIGHT = 18;

	/**
	 * Read-only in practice only by convention: the outer and inner arrays are mutable and are
	 * returned by reference.
	 */
	public static final byte[][] MAP_DATA =
	{
		{ 13,14, 6,7, 6,7, 6,7, 6,7, 6,7, 6,7, 24,   6,7, 6,7, 6,7, 6,7, 6,7, 6,7, 10,11 },
		{ 21,-1,-1,-1, -1,12, -1,-1, -1,-1, -1,-1, -1,-1, 12,  -1,-1, -1,-1, -1,-1, -1,-1, 12, 26,26,26,26, 19 },
		{ 12,-1,-1,-1, -1,20, -1,25, 25,25, -1,-1, -1,-1, 20, -1, 25,25,25, -1,25,25, -1,20, 26,25,-1,25, 12 },
		{ 20,-1,-1,-1, -1,25, -1,25, 25,25, -1,-1, -1,-1, 25,  -1,-1,-1, 25, -1,25,25, -1,25, -1,26,26,25, 20 },
		{ 12,-1,-1,-1, -1,25, -1,-1, -1,-1, -1,-1, 9,26,9, 26, 9,-1, -1,-1, -1,-1, -1,25, -1,-1,-1,-1, 12 },
		{ 20, 26,26,26,26,13,14,6,7,10,11,-1, -1,-1, 25,  -1,-1, -1,13,14,6,7,10,11,26,26,26,26,20 },
		{ 12,-1,-1,-1, -1,21, 26,26,26,26,19,26,6,7,26,  6,7,26,21, 26,26,26,26,19,-1,-1,-1,-1,12 },
		{ 20,-1,25,25, -1,-1, 2,5,12,-1,25,-1, -1,-1,25, -1,-1,-1,25,-1,12,4,3,-1, -1,25,25,-1, 20 },
		{ 12,-1,25,25, -1,-1,-1,-1, 20,-1,25,-1, -1,-1,25, -1,-1,-1,25,-1,20,-1,-1,-1, -1,-1,-1,-1, 12 },
		{ 20,-1,-1,-1, -1,8,26,26,26,26,15,26,6,7,26,  6,7,26,8,26,26,26,26,15,-1,25,25, -1,20 },
		{ 9,-1,25,25,  -1,16,17,6,7,22,23,-1,25, -1,-1,   -1,25,-1,16,17,6,7,22,23,-1,25,25,-1,18 },
		{ 12,-1,-1,-1, -1,-1,-1, -1,-1,-1, -1,-1, -1,-1, -1, -1,-1, -1,-1,-1, -1,-1,-1, -1, -1,-1,-1,-1, 12 },
		{ 20,6,7,26,26, 13,14,6,7,10,11,26,6,7,26, 6,7,26, 13,14, 6,7,10,11,26,26,6,7,20 },
		{ 12,-1,-1,-1, -1,21,26,26,26,26,19, -1,-1,-1,25, -1,-1,-1, 21,26,26,26,26,19, -1,-1,-1,-1,12 },
		{ 20,-1,25,25, -1,-1, 2,5,12,-1,-1,-1, 9,26,9,26,9, -1,-1,-1, 12, 4,3,-1,-1,25,25,-1, 20 },
		{ 12,-1,25,25, -1,-1,-1,-1, 20,25,-1,-1,-1,25,25,25,-1, -1,-1, 25,20,-1, -1,-1,-1,25,25,-1, 12 },
		{ 20,-1,-1,6,  7,-1, -1,-1, -1,-1, -1,-1, 6,7,-1, 6,7, -1, -1,-1, -1,-1, -1,-1, 6,7, -1,-1, 20 },
		{ 8,-1,-1,-1,  -1,-1,-1,-1,-1,-1,-1,-1, -1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1, 15 },
		{ 16,17,6,7, 6,7,6,7, 6,7,6,7, 6,7,9, 6,7, 6,7, 6,7,6,7,6,7, 6,7,22,23 }
	};

	/**
	 * Slot i belongs to zombie type i+1: 15 of type 1 and 10 of type 2 at start, with up to 20 of
	 * each from generation; types 3 to 5 get none.
	 */
	private static final int[] INIT_ZOMBIE_COUNT     = { 15, 10, 0, 0, 0 };
	private static final int[] MAX_ZOMBIE_GENERATION = { 20, 20, 0, 0, 0 };

	private static final int[] ZOMBIE_GENERATION_P = { 50, 50, 0, 0, 0 };

	/**
	 * Counts per bonus type 0 to 12, read without offset: getInitBonuses(7) and getInitBonuses(8)
	 * both return 2, and types 0, 5, 9 and 10 return 1.
	 */
	private static final int[] INIT_BONUS_COUNT = { 1, 0, 0, 0, 0, 1, 0, 2, 2, 1, 1, 0, 0 };

	/**
	 * Returns the shared static array, not a copy, so writes through it persist across every
	 * Level7 instance.
	 */
	@Override
	public byte[][] getMapData() { return MAP_DATA; }

	@Override
	public int getLevelTime() { return 0; }

	@Override
	public int getLevelKeys() { return 3; }

	/**
	 * Subtracts one because zombie types count from 1. Type 0 gives index -1 and throws
	 * ArrayIndexOutOfBoundsException, as does any type above 5.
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
	 * Unlike the zombie getters, the bonus type is used as the index unchanged, so valid types run
	 * from 0 to 12.
	 */
	@Override
	public int getInitBonuses(final int type) { return INIT_BONUS_COUNT[type]; }

	@Override
	public int getPipesCount() { return 4; }

}
