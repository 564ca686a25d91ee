/*
 * Answers the GameLevel queries for one fixed level from constants: the map grid, 2 keys, 4 pipes,
 * a zombie generation time of 45, and per-type zombie and bonus counts. All values are static and
 * final, so every instance returns the same data and no call order is required. Lookups by zombie
 * type subtract one before indexing; lookups by bonus type do not.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level15 implements GameLevel {

    public static final int MAP_WIDTH = 24;
    public static final int MAP_HEIGHT = 14;
    /**
     * Rows are outer and columns inner, holding signed byte codes, so any code added must lie in
     * -128 to 127.
     */
    public static final byte[][] MAP_DATA = new byte[][]{
            {13, 14, 6, 7, 6, 7, 6, 7, 6, 7, 6, 7, 18, 6, 7, 6, 7, 6, 7, 6, 7, 6, 7, 10, 11},
            {21, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 26, 26, 19},
            {12, -1, -1, 13, 14, 26, 9, 26, 9, 9, -1, 26, 26, 26, -1, 9, 9, 26, 9, 26, 10, 11, 26, 26, 12},
            {20, -1, 9, 21, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 19, 9, -1, 20},
            {12, 26, 26, 12, -1, -1, -1, 9, -1, -1, -1, -1, -1, -1, -1, -1, -1, 9, -1, -1, -1, 12, 26, 26, 12},
            {20, 26, 26, 20, -1, 9, 9, 9, 9, 9, 26, 26, -1, 26, 26, 9, 9, 9, 9, 9, -1, 20, 26, 26, 20},
            {12, -1, -1, -1, -1, 26, 26, -1, 26, 26, -1, -1, -1, -1, -1, 26, 26, -1, 26, 26, -1, -1, -1, -1, 12},
            {20, 9, 26, 9, -1, 26, 26, 9, 26, 26, 9, -1, -1, -1, 9, 26, 26, 9, 26, 26, -1, 9, 26, 9, 20},
            {9, 4, 3, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 2, 5, 18},
            {12, -1, -1, 24, -1, 26, 26, -1, 26, 26, -1, 26, 26, 26, -1, 26, 26, -1, 26, 26, -1, 24, -1, -1, 12},
            {20, -1, -1, 25, -1, 26, 26, -1, 26, 26, -1, 26, 26, 26, -1, 26, 26, -1, 26, 26, -1, 25, -1, -1, 20},
            {12, 26, 26, 12, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 12, 26, 26, 12},
            {20, 26, 26, 20, -1, 26, 26, -1, 26, 26, -1, -1, -1, -1, -1, 26, 26, -1, 26, 26, -1, 20, 26, 26, 20},
            {8, 4, 3, -1, -1, 26, 26, -1, 26, 26, -1, -1, -1, -1, -1, 26, 26, -1, 26, 26, -1, -1, 2, 5, 15},
            {16, 17, 6, 7, 6, 7, 6, 7, 6, 7, 6, 7, 9, 6, 7, 6, 7, 6, 7, 6, 7, 6, 7, 22, 23},
    };

    /**
     * In this table and the two below, index 0 serves zombie type 1; the trailing zeros make every
     * zombie getter return 0 for types 4 and 5.
     */
    private static final int[] INIT_ZOMBIE_COUNT = new int[]{5, 5, 5, 0, 0};
    private static final int[] MAX_ZOMBIE_GENERATION = new int[]{10, 10, 10, 0, 0};
    private static final int[] ZOMBIE_GENERATION_P = new int[]{35, 35, 30, 0, 0};
    /**
     * The index equals the bonus type, 0 to 12; type 7 is the only entry above 1.
     */
    private static final int[] INIT_BONUS_COUNT = new int[]{1, 0, 0, 1, 1, 0, 1, 2, 1, 1, 0, 0, 0};

    @Override
    public byte[][] getMapData() {
        // Callers get the shared static array, so an edit made through the result persists for
        // every later caller.
        return MAP_DATA;
    }

    @Override
    public int getLevelTime() {
        return 0;
    }

    @Override
    public int getLevelKeys() {
        return 2;
    }

    @Override
    public int getInitZombies(int type) {
        // For type 3 this reads INIT_ZOMBIE_COUNT[2] = 5; a type below 1 or above 5 throws
        // ArrayIndexOutOfBoundsException.
        return INIT_ZOMBIE_COUNT[type - 1];
    }

    @Override
    public int getZombieGenerationTime() {
        return 45;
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
        return 4;
    }
}
