/*
 * Supplies one level's settings through GameLevel: a static tile grid and static per-type tables
 * read by constant-returning getters. Zombie lookups take the type minus one as the index, while
 * bonus lookups take the type directly. The class never writes to its tables, so each call returns
 * the same value for the same argument. Compared with Level27 and Level28, this level uses a
 * shorter generation interval of 35 and a pipe count of 3.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level29 implements GameLevel {

    public static final int MAP_HEIGHT = 18;
    public static final int MAP_WIDTH = 28;

    /**
     * getMapData hands out this very array; because Java's final fixes only the reference, writes
     * made through it stay visible to later callers.
     */
    public static final byte[][] MAP_DATA = {
            {13,14, 6,7,6,7, 6,7,6,7, 6,7,6,7,24, 6,7,6,7,6,7, 6,7,6,7,6,7, 10,11},
            {21,-1,-1,26,-1,-1,26,-1,-1,26,26,-1,26,26,-1,26,26, -1,26,26,-1,-1,26,-1,-1,26,-1,-1,19},
            {12,-1,-1,26,-1,-1,26,-1,-1,26,26,-1,26,26,-1,26,26,-1,26,26,-1,-1,26,-1,-1,26,-1,-1,2},
            {20,-1,-1,12,-1,-1,10,11,26,6,7,6,7,12,26,12,6,7,6,7,26, 13,14,-1,-1,12,-1,-1,2},

            {12,-1,26,20,-1,26,26,19,-1,-1,-1,-1,-1,20,-1, 20,-1,-1,-1,-1,-1, 21,26,26 ,-1,20,26,-1,12},
            {20,-1,26,12,-1,26,26,10,11,-1,26, 26,-1,12,26, 12,-1,26,26,-1, 13,14,26 ,26,-1,12,26,-1,20},
            {12,-1,-1,20,-1,26,26,-1,19,-1,26, 26,-1,20, -1,20,-1,26,26,-1,21,-1,26,26,-1,20,-1,-1,12},
            {20,-1,-1,-1,-1,-1,-1,-1,10,11,-1,-1,-1, -1,-1,-1,-1,-1,-1,13,14,-1,-1,-1 ,-1,-1,-1,-1,20},

            {12,26,-1,26,26,26,-1,26,26, 19,4,3,-1,-1,-1,-1,-1,-1,-1,21,26,26,-1,26,26,26,-1,26,12},
            {20,26,-1,6,7,6,7,26,26,9,6,7,6,7,9, 6,7,6,7,9,26,26,6,7,6,7,-1,26,20},
            {9,-1,-1,-1,26,-1,26,-1,-1,26,-1,-1,-1,-1, 26,-1,-1,-1,-1,26,-1,-1,26,-1,26,-1,-1,-1,18},
            {12,26,-1,6,7,6,7,26,26,9,6,7,6,7,9, 6,7,6,7,9,26,26,6,7, 6,7,-1,26,12},

            {20,26,-1,-1,-1,-1,-1,26,26,15,-1,-1,-1,-1,-1,-1,-1,-1,-1,8,26,26,-1,-1,-1,-1,-1,26,20},
            {12,-1,-1,12,-1,-1,-1,-1,22,23,26,6,7,12,26,12,6,7,26,16,17,-1,-1,-1 ,-1,12,-1,-1,12},
            {20,-1,-1,20,-1,-1,-1,-1,15,-1,-1,-1,-1,20, -1,20,-1,-1,-1,-1,8,-1,-1,-1,-1,20,-1,-1,20},
            { 3,-1,-1,12,26,26,-1,22,23,-1,26,26,-1,12, 26,12,-1,26,26,-1,16,17,-1,26,26,12,-1,-1,2},

            { 3,-1,-1,20,26,26,-1,-1,26,-1,26,26,-1,20, -1,20,-1,26,26,-1,26,-1,-1,26,26,20,-1,-1,2},
            { 8,-1,-1,26,-1,-1,-1,-1,-1,-1,-1,-1,-1,26, -1,26,-1,-1,-1,-1,-1,-1,-1,-1,-1,26,-1,-1,15},
            {16,17,6,7,6,7,6,7,6,7,6,7,6,7,24,6,7,6,7,6,7,6,7,6,7,6,7,22,23}
    };

    /**
     * Type minus one is the index, so type 1 reads 5 and type 3 reads 10; type 5 reads 0.
     */
    private static final int[] INIT_ZOMBIE_COUNT = {5, 5, 10, 5, 0};
    private static final int[] MAX_ZOMBIE_GENERATION = {10, 10, 20, 10, 0};
    private static final int[] ZOMBIE_GENERATION_P = {20, 20, 40, 20, 0};
    /**
     * Read by the type itself, so types 0 to 12 are valid; index 2 holds 1 here, while Level27 and
     * Level28 hold 0 there.
     */
    private static final int[] INIT_BONUS_COUNT = {1, 0, 1, 0, 0, 0, 0, 2, 2, 1, 0, 0, 0};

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
        return 3;
    }

    /**
     * Subtracting one shifts type 1 to index 0; passing 0 gives index -1 and throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public int getInitZombies(int type) {
        return INIT_ZOMBIE_COUNT[type - 1];
    }

    @Override
    public int getZombieGenerationTime() {
        return 35;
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

    /**
     * Returns 3, where Level27 and Level28 return 6.
     */
    @Override
    public int getPipesCount() {
        return 3;
    }
}
