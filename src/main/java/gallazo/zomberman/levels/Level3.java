/*
 * Supplies a smaller level through GameLevel, with the same pattern of a static tile grid and
 * static per-type tables read by constant getters. Only types 1 and 2 start with zombies, and
 * every generation cap, probability and the generation interval are zero. Zombie lookups use the
 * type minus one and bonus lookups use the type directly. Keys are 1 and pipes 0.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level3 implements GameLevel {

    public static final int MAP_HEIGHT = 10;
    public static final int MAP_WIDTH = 20;

    /**
     * Returned as the same object by getMapData, so writes through the returned array change it
     * for all later callers.
     */
    public static final byte[][] MAP_DATA = {
            {13,14,6,7,6,7,6,7,6,7,18,6,7,6,7, 6,7,6,7,10,11},
            {21,-1,-1,-1,25,25,25,-1,-1,-1,25,-1,-1,-1,-1,-1, 25,25,25,-1,19},
            {12,-1,18, 26,18, 26,18, 26, 24, 26, 25,-1,9,-1,9,26, 24,26,9, -1,12},
            {20,25,-1,-1,25,-1,25,-1,25,-1,25,-1,25,-1,-1,-1,25,-1,25,-1,20},

            {12,25,-1,-1,25,26,26,-1,-1,-1,18,25,25,-1,-1,-1,-1,-1,25,-1,12},
            {20,25,13,14,26,6,7,25,6,7,18,6,7,26,6,7,26,10,11,26,20},
            {18,-1,21,-1,25,-1,25,25,-1,-1,25,-1,-1,-1,-1,25,25,-1,19,25,18},
            {12,-1,25,-1,18,26,18,-1,25,-1, 25,-1,25,-1,18,26,18,-1,25,-1,12},

            {20,-1,25,-1,-1,-1,-1,-1,6,7, 26,6,7,-1,-1,-1,-1,-1,25,-1,20},
            { 8,26,26,26,-1,26,26,-1 ,25,-1,25,-1,25,-1,25,25,-1,25,25,-1,15},
            {16,17,6,7,6,7,6,7,6,7,24,6,7,6,7,6,7,6,7,22,23}
    };

    /**
     * Type minus one is the index: type 1 starts with 6, type 2 with 4, and types 3 to 5 with 0.
     */
    private static final int[] INIT_ZOMBIE_COUNT = {6, 4, 0, 0, 0};
    /**
     * All zero, so getMaxZombieGeneration returns 0 for every type from 1 to 5.
     */
    private static final int[] MAX_ZOMBIE_GENERATION = {0, 0, 0, 0, 0};
    private static final int[] ZOMBIE_GENERATION_P = {0, 0, 0, 0, 0};
    /**
     * Read with the type itself as the index, so type 10 reads index 10 and gets 1.
     */
    private static final int[] INIT_BONUS_COUNT = {1, 0, 0,  0, 0, 1, 0, 1, 1, 0, 1, 0, 0};

    @Override
    public byte[][] getMapData() {
        return MAP_DATA;
    }

    @Override
    public int getLevelTime() {
        return 0;
    }

    @Override
    public int getLevelKeys() {
        return 1;
    }

    /**
     * Type 0 or any type above 5 falls outside the five-entry array and throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public int getInitZombies(int type) {
        return INIT_ZOMBIE_COUNT[type - 1];
    }

    @Override
    public int getZombieGenerationTime() {
        return 0;
    }

    @Override
    public int getMaxZombieGeneration(int type) {
        return MAX_ZOMBIE_GENERATION[type - 1];
    }

    @Override
    public int getZombieGenerationP(int type) {
        return ZOMBIE_GENERATION_P[type - 1];
    }

    @Override
    public int getInitBonuses(int type) {
        return INIT_BONUS_COUNT[type];
    }

    @Override
    public int getPipesCount() {
        return 0;
    }
}
