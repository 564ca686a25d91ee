/*
 * Describes one level as fixed data behind the GameLevel interface. Every getter returns a
 * constant or an entry from a static table, so repeated calls give the same result. The zombie
 * tables are indexed by type minus one, and the bonus table by the type itself.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level1 implements GameLevel {
	public static final int MAP_HEIGHT = 10;
	public static final int MAP_WIDTH = 20;	
	
	/**
	 * The array holds 11 rows of 21 values, so MAP_HEIGHT and MAP_WIDTH equal the last row and
	 * column index rather than the counts.
	 */
	public static final byte[][] MAP_DATA = {
		{13, 14, 6, 7, 6, 7, 6, 7, 6, 7, 18, 6, 7, 6, 7, 6, 7, 6, 7, 10, 11},
		{21, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 19},
		{12, -1, 9, 26, 18, 26, 24, 26, 9, 26, 18, 26, 24, 26, 9, 26, 9, 26, 18, -1, 12},
		{20, -1, 25, -1, 25, -1, 25, -1, 25, -1, 25, -1, 25, -1, 25, -1, 25, -1, 25, -1, 20},
		{12, -1, 18, 26, 18, 26, 9, 26, 24, 26, 9, 26, 18, 26, 24, 26, 9, 26, 18, -1, 12},
		{20, -1, 25, -1, 25, -1, 25, -1, 25, -1, 25, -1, 25, -1, 25, -1, 25, -1, 25, -1, 20},
		{18, -1, 9, 26, 24, 26, 9, 26, 18, 26, 18, 26, 9, 26, 9, 26, 18, 26, 9, -1, 18},
		{12, -1, 25, -1, 25, -1, 25, -1, 25, -1, 25, -1, 25, -1, 25, -1, 25, -1, 25, -1, 12},
		{20, -1, 18, 26, 18, 26, 18, 26, 9, 26, 18, 26, 18, 26, 24, 26, 9, 26, 18, -1, 20},
		{8, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 15},
		{16, 17, 6, 7, 6, 7, 6, 7, 6, 7, 24, 6, 7, 6, 7, 6, 7, 6, 7, 22, 23},
	};

	/**
	 * The table has five entries, for types 1 to 5. getInitZombies(1) reads index 0 and returns 4,
	 * while a type of 0 or 6 throws ArrayIndexOutOfBoundsException.
	 */
	private static final int[] INIT_ZOMBIE_COUNT = {4, 3, 0, 0, 0};
	
	private static final int[] MAX_ZOMBIE_GENERATION = {0, 0, 0, 0, 0};
	private static final int[] ZOMBIE_GENERATION_P = {0, 0, 0, 0, 0};
	private static final int[] INIT_BONUS_COUNT = {1, 0, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0};
	
	@Override
	public byte[][] getMapData()
	{
		// Returns the shared static array itself, so a write by any caller is seen by every later
		// call.
		return MAP_DATA;
	}
	
	@Override
	public int getLevelTime()
	{
		return 0;
	}
	
	@Override
	public int getLevelKeys()
	{
		return 1;
	}
	
	@Override
	public int getInitZombies(int type)
	{
		return INIT_ZOMBIE_COUNT[type-1];
	}
	
	@Override
	public int getZombieGenerationTime()
	{
		return 0;
	}

	@Override
	public int getMaxZombieGeneration(int type)
	{
		return MAX_ZOMBIE_GENERATION[type-1];
	}
	
	@Override
	public int getZombieGenerationP(int type)
	{
		return ZOMBIE_GENERATION_P[type-1];
	}
	
	@Override
	public int getInitBonuses(int type)
	{
		return INIT_BONUS_COUNT[type];
	}
	
	@Override
	public int getPipesCount()
	{
		return 0;
	}

}
