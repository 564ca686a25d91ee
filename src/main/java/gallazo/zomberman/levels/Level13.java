/*
 * Describes a level as fixed data behind GameLevel, with an 11 by 21 grid array, one key, starting
 * zombie counts for types 1 to 3 and all-zero generation tables. Getters return constants or
 * static table entries. Zombie lookups read at type minus one, and the bonus lookup reads at type.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level13 implements GameLevel {
	
	public static final int MAP_HEIGHT = 10; 
	public static final int MAP_WIDTH = 20;
	
	public static final byte[][] MAP_DATA = {
		{13, 14, 6, 7, 6, 7, 6, 7, 6, 7, 18, 6, 7, 6, 7, 6, 7, 6, 7, 10, 11},
		{21, -1, -1, 26, -1, -1, -1, 26, -1, -1, 12, -1, -1, 26, -1, -1, -1, 26, 12, -1, 19},
		{12, -1, 9, -1, -1, -1, -1, 9, -1, 26, 20, 26, -1, 9, -1, -1, -1, -1, 20, -1, 12},
		{20, -1, 12, -1, -1, 9, -1, 26, -1, -1, -1, -1, -1, 26, -1, 9, -1, -1, 12, -1, 20},
		{12, 26, 20, -1, -1, -1, -1, 9, -1, -1, -1, -1, -1, 9, -1, -1, -1, -1, 20, 26, 12},
		{20, 26, 8, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 15, 26, 20},
		{18, 26, 16, 17, -1, 9, 26, 9, 26, 9, 26, 9, 26, 9, 26, 9, -1, 22, 23, 26, 18},
		{12, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 12},
		{20, -1, 26, 26, -1, 26, 26, 26, 26, 26, 12, 26, 26, 26, 26, 26, -1, 26, 26, -1, 20},
		{8, -1, -1, -1, -1, -1, -1, -1, -1, -1, 20, -1, -1, -1, -1, -1, -1, -1, -1, -1, 15},
		{16, 17, 6, 7, 6, 7, 6, 7, 6, 7, 24, 6, 7, 6, 7, 6, 7, 6, 7, 22, 23},
	};

	/**
	 * Types 1 and 2 each start with 4 zombies and type 3 with 3, so getInitZombies(1) reads index
	 * 0 and returns 4.
	 */
	private static final int[] INIT_ZOMBIE_COUNT = {4, 4, 3, 0, 0};
	
	private static final int[] MAX_ZOMBIE_GENERATION = {0, 0, 0, 0, 0};
	private static final int[] ZOMBIE_GENERATION_P = {0, 0, 0, 0, 0};
	/**
	 * Only indexes 0, 5, 7, 8 and 10 hold 1. getInitBonuses(10) returns 1 here, where Level1
	 * returns 0.
	 */
	private static final int[] INIT_BONUS_COUNT = {1, 0, 0, 0, 0, 1, 0, 1, 1, 0, 1, 0, 0};

	@Override
	public byte[][] getMapData()
	{
		// Returns the static array by reference, so writes through it change the map for every
		// caller.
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
