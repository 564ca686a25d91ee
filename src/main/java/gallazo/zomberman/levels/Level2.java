/*
 * Holds a small fixed level with no zombie generation: every generation table is all zeros, and
 * getZombieGenerationTime and getPipesCount both return 0. Only zombie types 1 and 2 start with
 * any zombies, and one key is asked for. Values are static constants, so every instance and every
 * call returns the same data.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level2 implements GameLevel {

    public static final int MAP_WIDTH = 20;
    public static final int MAP_HEIGHT = 10;
    /**
     * Grid read as [row][column]; the array is shared by reference through getMapData.
     */
    public static final byte[][] MAP_DATA = new byte[][]{
            {13, 14, 6, 7, 6, 7, 6, 7, 6, 7, 18, 6, 7, 6, 7, 6, 7, 6, 7, 10, 11},
            {21, -1, -1, -1, -1, 25, -1, -1, -1, -1, -1, -1, -1, -1, -1, 25, -1, -1, -1, 26, 19},
            {12, -1, 13, 14, 26, 9, 26, 9, -1, -1, 9, -1, -1, 9, 26, 9, 26, 10, 11, -1, 12},
            {20, -1, 21, -1, -1, 25, -1, -1, 26, -1, 25, -1, 26, -1, -1, 25, -1, -1, 19, -1, 20},
            {12, -1, 25, -1, -1, 25, -1, -1, -1, -1, 25, -1, -1, -1, -1, 25, -1, -1, 25, -1, 12},
            {20, 26, 18, 26, -1, 9, 26, 26, 26, 26, 9, 26, 26, 26, 26, 9, -1, 26, 18, 26, 20},
            {18, -1, 25, -1, -1, 25, -1, -1, -1, -1, -1, -1, -1, -1, -1, 25, -1, -1, 25, -1, 18},
            {12, 26, 18, 26, -1, 9, 26, 26, 26, 26, 9, 26, 26, 26, 26, 9, -1, 26, 18, 26, 12},
            {20, -1, 9, 9, -1, 25, -1, -1, -1, -1, 25, -1, -1, -1, -1, 25, -1, 9, 9, -1, 20},
            {8, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 15},
            {16, 17, 6, 7, 6, 7, 6, 7, 6, 7, 24, 6, 7, 6, 7, 6, 7, 6, 7, 22, 23},
    };

    /**
     * Index 0 is type 1: 6 zombies of type 1 and 4 of type 2, 10 in all.
     */
    private static final int[] INIT_ZOMBIE_COUNT = new int[]{6, 4, 0, 0, 0};
    private static final int[] MAX_ZOMBIE_GENERATION = new int[]{0, 0, 0, 0, 0};
    private static final int[] ZOMBIE_GENERATION_P = new int[]{0, 0, 0, 0, 0};
    /**
     * Indexed directly by bonus type 0 to 12; five types get one bonus each.
     */
    private static final int[] INIT_BONUS_COUNT = new int[]{1, 0, 1, 0, 0, 1, 0, 1, 1, 0, 0, 0, 0};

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
        // Type 12 reads the last slot and returns 0; type 13 throws
        // ArrayIndexOutOfBoundsException.
        return INIT_BONUS_COUNT[type];
    }

    @Override
    public int getPipesCount() {
        return 0;
    }
}
