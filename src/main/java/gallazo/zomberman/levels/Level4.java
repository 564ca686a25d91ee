package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

/**
 * Same zombie tables and 24 by 14 size as Level6, with a slower generation time. Stateless:
 * every getter returns a constant or reads a static table.
 */
public class Level4 implements GameLevel
{
	/**
	 * Each is one less than the grid's size: MAP_DATA holds 15 rows of 25 entries.
	 */
	public static final int MAP_WIDTH  = 24;
	public static final int MAP_HEIGHT = 14;

	/**
	 * Indexed [row][column]. A walled centre room with brick doors on row 7, a pipe in
	 * each side wall on row 7 and one in each bottom corner. getMapData returns this array itself.
	 */
	public static final byte[][] MAP_DATA =
	{
		{ 13, 14, 6, 7, 6, 7, 6, 7, 6, 7, 6, 7, 18, 6, 7, 6, 7, 6, 7, 6, 7, 6, 7, 10, 11 },
		{ 21, -1, -1, -1, 26, 26, -1, 25, -1, 26, 25, -1, 9, -1, 25, 26, -1, 25, -1, 26, 26, -1, 26, -1, 19 },
		{ 12, -1, 9, -1, 9, 26, 9, -1, 9, -1, 25, -1, -1, -1, 25, -1, 9, -1, 9, 26, 9, -1, 9, 26, 12 },
		{ 20, -1, -1, 26, -1, 26, 26, -1, -1, -1, 26, 26, -1, 26, 26, -1, -1, -1, 26, 26, -1, 26, -1, -1, 20 },
		{ 12, 26, 9, -1, 9, -1, 9, 26, -1, 26, -1, -1, -1, -1, -1, 26, -1, 26, 9, -1, 9, -1, 9, -1, 12 },
		{ 20, -1, 26, 26, -1, 26, -1, -1, 13, 14, 6, 7, 18, 6, 7, 10, 11, -1, -1, 26, -1, 26, 26, -1, 20 },
		{ 12, -1, 9, -1, 9, -1, 9, -1, 21, -1, 26, -1, -1, -1, 26, -1, 19, -1, 9, -1, 9, -1, 9, -1, 12 },
		{ 0, -1, 26, -1, -1, -1, 25, 25, 25, -1, -1, -1, 9, -1, -1, -1, 25, 25, 25, -1, -1, -1, 26, -1, 1 },
		{ 12, -1, 9, 26, 9, -1, 9, -1, 8, -1, 26, -1, -1, -1, 26, -1, 15, -1, 9, -1, 9, 26, 9, -1, 12 },
		{ 20, -1, 26, -1, -1, 26, -1, 26, 16, 17, 6, 7, 24, 6, 7, 22, 23, 26, -1, 26, -1, -1, 26, -1, 20 },
		{ 12, 26, 9, -1, 9, -1, 9, 26, -1, 26, -1, -1, -1, -1, -1, 26, -1, 26, 9, -1, 9, -1, 9, 26, 12 },
		{ 20, -1, -1, -1, 26, -1, -1, -1, 9, -1, 26, 26, -1, 26, 26, -1, 9, -1, -1, -1, 26, -1, -1, -1, 20 },
		{ 12, -1, 9, 26, 9, 26, 9, -1, 26, -1, 25, -1, -1, -1, 25, -1, 26, -1, 9, 26, 9, 26, 9, -1, 12 },
		{ 8, 4, 3, -1, -1, 26, -1, -1, 26, -1, 25, -1, 9, -1, 25, -1, 26, -1, -1, 26, -1, -1, 2, 5, 15 },
		{ 16, 17, 6, 7, 6, 7, 6, 7, 6, 7, 6, 7, 9, 6, 7, 6, 7, 6, 7, 6, 7, 6, 7, 22, 23 }
	};

	/**
	 * Indexed by type - 1, so zombie types run 1..5; only types 1 and 2 are nonzero, as in Level6.
	 */
	private static final int[] INIT_ZOMBIE_COUNT     = { 10, 5, 0, 0, 0 };
	private static final int[] MAX_ZOMBIE_GENERATION = { 15, 15, 0, 0, 0 };

	private static final int[] ZOMBIE_GENERATION_P = { 50, 50, 0, 0, 0 };

	/**
	 * Indexed by type directly, 0..12; the entries total 8.
	 */
	private static final int[] INIT_BONUS_COUNT = { 1, 1, 0, 1, 0, 1, 0, 2, 1, 1, 0, 0, 0 };

	@Override
	public byte[][] getMapData() { return MAP_DATA; }

	@Override
	public int getLevelTime() { return 0; }

	@Override
	public int getLevelKeys() { return 2; }

	@Override
	public int getInitZombies(final int type) { return INIT_ZOMBIE_COUNT[type - 1]; }

	/**
	 * Higher than the 45 of Level5 and the 40 of Level6.
	 */
	@Override
	public int getZombieGenerationTime() { return 50; }

	@Override
	public int getMaxZombieGeneration(final int type) { return MAX_ZOMBIE_GENERATION[type - 1]; }

	@Override
	public int getZombieGenerationP(final int type) { return ZOMBIE_GENERATION_P[type - 1]; }

	@Override
	public int getInitBonuses(final int type) { return INIT_BONUS_COUNT[type]; }

	@Override
	public int getPipesCount() { return 4; }

}
