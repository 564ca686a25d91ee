/*
 * Describes a larger level as fixed data behind GameLevel. Unlike the other levels here, its
 * generation tables are non-zero and it reports pipes. Every value comes from a constant or a
 * static table, so repeated calls return the same results. The zombie tables take a type from 1 to
 * 5 and subtract one, while the bonus table takes a type from 0 to 12 directly.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level10 implements GameLevel {
	public static final int MAP_HEIGHT = 22;
	public static final int MAP_WIDTH = 32;	
	
	/**
	 * The array has 23 rows of 33 values each, so MAP_HEIGHT 22 and MAP_WIDTH 32 are the last row
	 * and column index.
	 */
	public static final byte[][] MAP_DATA = {
		{13, 14, 6, 7, 6, 7, 6, 7, 6, 7, 6, 7, 6, 7, 6, 7, 9, 6, 7, 6, 7, 6, 7, 6, 7, 6, 7, 6, 7, 6, 7, 10, 11},
		{21, -1, -1, 25, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 25, -1, -1, 19},
		{12, -1, 26, 26, 9, 26, 26, 26, 26, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 26, 26, 26, 26, 9, 26, 26, -1, 12},
		{20, -1, 26, -1, -1, 26, -1, -1, 26, 26, 10, 11, 26, 9, 26, 9, 26, 9, 26, 9, 26, 13, 14, 26, 26, -1, -1, 26, -1, -1, 26, -1, 20},
		{12, -1, 9, -1, -1, 26, -1, -1, 26, -1, -1, 19, -1, -1, -1, -1, -1, -1, -1, -1, -1, 21, -1, -1, 26, -1, -1, 26, -1, -1, 9, -1, 12},
		{20, -1, 25, -1, -1, 26, 26, 26, 26, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 26, 26, 26, 26, -1, -1, 25, -1, 20},
		{3, -1, 9, 26, 9, 26, 9, 26, 9, 26, 9, -1, 13, 14, 6, 7, 9, 6, 7, 10, 11, -1, 9, 26, 9, 26, 9, 26, 9, 26, 9, -1, 2},
		{3, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 21, -1, -1, -1, -1, -1, -1, -1, 19, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 2},
		{12, 26, 26, 26, 26, -1, 26, 26, 26, -1, 26, -1, 12, -1, 9, 9, -1, 9, 9, -1, 12, -1, 26, -1, 26, 26, 26, -1, 26, 26, 26, 26, 12},
		{20, 26, 26, 26, 26, -1, 26, 26, 26, -1, 26, -1, 20, -1, 9, 9, -1, 9, 9, -1, 20, -1, 26, -1, 26, 26, 26, -1, 26, 26, 26, 26, 20},
		{3, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 8, -1, -1, -1, -1, -1, -1, -1, 15, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 2},
		{3, -1, 9, 26, 9, 26, 9, 26, 9, 26, 9, -1, 16, 17, 12, 25, 12, 25, 12, 22, 23, -1, 9, 26, 9, 26, 9, 26, 9, 26, 9, -1, 2},
		{8, -1, -1, 26, -1, -1, -1, -1, 25, -1, 25, -1, 25, -1, 20, 25, 20, 25, 20, -1, 25, -1, 25, -1, 25, -1, -1, -1, -1, -1, 26, -1, 15},
		{16, 17, 10, 11, -1, 26, 26, 26, 26, 9, 26, -1, 9, -1, 12, 25, 12, 25, 12, -1, 9, -1, 26, 9, 26, 26, 26, 26, -1, 13, 14, 22, 23},
		{13, 14, 15, 19, -1, 26, -1, -1, 26, -1, 26, -1, -1, -1, 20, 25, 20, 25, 20, -1, -1, -1, 26, -1, 26, -1, -1, 26, -1, 21, 8, 10, 11},
		{21, 22, 23, 12, -1, 26, -1, -1, 26, -1, 26, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 26, -1, 26, -1, -1, 26, -1, 12, 16, 17, 19},
		{13, 14, 15, 20, -1, 26, 26, 26, 26, 9, 26, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 26, 9, 26, 26, 26, 26, -1, 20, 8, 10, 11},
		{21, 22, 23, 3, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 2, 16, 17, 19},
		{13, 14, 15, 3, -1, -1, 9, 26, 9, 26, 9, 26, 9, 26, 9, 26, 9, 26, 9, 26, 9, 26, 9, 26, 9, 26, 9, -1, -1, 2, 8, 10, 11},
		{21, 22, 23, 12, -1, -1, -1, -1, -1, 25, -1, 25, -1, 25, -1, 25, -1, 25, -1, 25, -1, 25, -1, 25, -1, -1, -1, -1, -1, 12, 16, 17, 19},
		{13, 14, 15, 20, 26, 26, 26, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 26, 26, 26, 20, 8, 10, 11},
		{21, 22, 23, 8, -1, -1, 25, -1, -1, -1, -1, -1, 15, 6, 7, 24, 24, 9, 6, 7, 8, -1, -1, -1, -1, -1, 25, -1, -1, 15, 16, 17, 19},
		{9, 6, 7, 16, 17, 6, 7, 6, 7, 6, 7, 22, 23, 18, 6, 7, 18, 6, 7, 18, 16, 17, 6, 7, 6, 7, 6, 7, 22, 23, 6, 7, 18},
	};

	/**
	 * Only types 1 and 2 start with zombies (15 and 10), and they are also the only types with
	 * non-zero generation entries below.
	 */
	private static final int[] INIT_ZOMBIE_COUNT = {15, 10, 0, 0, 0};
	
	/**
	 * getMaxZombieGeneration(2) reads index 1 and returns 20, while types 3 to 5 return 0.
	 */
	private static final int[] MAX_ZOMBIE_GENERATION = {20, 20, 0, 0, 0};
	/**
	 * getZombieGenerationP(1) and getZombieGenerationP(2) both return 50, and types 3 to 5 return
	 * 0.
	 */
	private static final int[] ZOMBIE_GENERATION_P = {50, 50, 0, 0, 0};
	/**
	 * The thirteen entries are read from index 0 with no offset, unlike the zombie tables.
	 * getInitBonuses(2) returns 1, and getInitBonuses(12) is the last valid call.
	 */
	private static final int[] INIT_BONUS_COUNT = {1, 0, 1, 1, 1, 1, 1, 0, 0, 0, 1, 0, 0};	

	@Override
	public int getInitBonuses(int type)
	{
		// An index below 0 or above 12 throws ArrayIndexOutOfBoundsException.
		return INIT_BONUS_COUNT[type];
	}
	
	@Override
	public int getInitZombies(int type)
	{
		return INIT_ZOMBIE_COUNT[type-1];
	}
	
	@Override
	public byte[][] getMapData()
	{
		// Hands out the static array without copying, so changes made through the result persist
		// for all callers.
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
		return 3;
	}
	
	@Override
	public int getZombieGenerationTime()
	{
		// Level1, Level11, Level12 and Level13 return 0 here, while this level returns a fixed 30.
		return 30;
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
	public int getPipesCount()
	{
		// Returns a fixed count of 8, where every other level here returns 0.
		return 8;
	}

}
