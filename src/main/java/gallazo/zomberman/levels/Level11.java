/*
 * Describes a level as fixed data behind GameLevel. It uses the same 11 by 21 grid size and the
 * same bonus table as Level1, but starts with three zombie types instead of two. Every getter
 * returns a constant or a static table entry. Zombie lookups subtract one from the type, while
 * bonus lookups use the type as it is.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level11 implements GameLevel {
	public static final int MAP_HEIGHT = 10;
	public static final int MAP_WIDTH = 20;	
	
	public static final byte[][] MAP_DATA = {
		{13, 14, 6, 7, 6, 7, 6, 7, 6, 7, 18, 6, 7, 6, 7, 6, 7, 6, 7, 10, 11},
		{21, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 19},
		{12, -1, 9, 26, -1, 9, -1, -1, -1, -1, -1, -1, -1, -1, -1, 9, -1, 25, 9, -1, 12},
		{20, -1, 25, -1, -1, 25, -1, 26, -1, 26, -1, 26, -1, 26, -1, 25, -1, -1, 25, -1, 20},
		{12, -1, 25, -1, -1, 25, -1, -1, -1, 15, -1, 8, -1, -1, -1, 25, -1, -1, 25, -1, 12},
		{20, 26, 9, 26, 26, 25, -1, 26, 22, 23, -1, 16, 17, 26, -1, 25, 26, 26, 9, 26, 20},
		{18, -1, 25, -1, -1, 25, -1, -1, -1, -1, -1, -1, -1, -1, -1, 25, -1, -1, 25, -1, 18},
		{12, -1, 25, -1, -1, 25, -1, 26, 10, 11, -1, 13, 14, 26, -1, 25, -1, -1, 25, -1, 12},
		{20, -1, 9, 26, -1, 9, -1, -1, -1, 19, -1, 21, -1, -1, -1, 9, -1, 26, 9, -1, 20},
		{8, -1, -1, -1, -1, -1, -1, -1, -1, 26, -1, 26, -1, -1, -1, -1, -1, -1, -1, -1, 15},
		{16, 17, 6, 7, 6, 7, 6, 7, 6, 7, 24, 6, 7, 6, 7, 6, 7, 6, 7, 22, 23},
	};

	/**
	 * getInitZombies(3) reads index 2 and returns 3, while types 4 and 5 return 0.
	 */
	private static final int[] INIT_ZOMBIE_COUNT = {4, 3, 3, 0, 0};
	
	/**
	 * Both generation tables are all zeros, so getMaxZombieGeneration and getZombieGenerationP
	 * return 0 for each of the five types.
	 */
	private static final int[] MAX_ZOMBIE_GENERATION = {0, 0, 0, 0, 0};
	private static final int[] ZOMBIE_GENERATION_P = {0, 0, 0, 0, 0};
	private static final int[] INIT_BONUS_COUNT = {1, 0, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0};

	@Override
	public byte[][] getMapData()
	{
		// The caller receives the shared array, not a copy, so edits to it are visible to every
		// later call.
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
