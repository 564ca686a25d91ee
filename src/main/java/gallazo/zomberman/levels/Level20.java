/*
 * Supplies a level through GameLevel: a grid with 32 as MAP_WIDTH and 19 as MAP_HEIGHT, 3 keys, 7
 * pipes and a zombie generation time of 30. Zombie types 1 to 3 start with 25 zombies in total,
 * and each has a generation maximum of 15, while types 4 and 5 read 0 everywhere. All answers come
 * from static final constants, so no state changes between calls and any call order works. Zombie
 * getters subtract one from the type; the bonus getter uses it as given.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level20 implements GameLevel {

    public static final int MAP_WIDTH = 32;
    public static final int MAP_HEIGHT = 19;
    /**
     * Indexed MAP_DATA[row][column]; getMapData returns this array itself, so writing a cell
     * changes the map for all later callers.
     */
    public static final byte[][] MAP_DATA = new byte[][]{
            {13, 14, 6, 7, 6, 7, 6, 7, 6, 7, 6, 7, 6, 7, 6, 7, 9, 6, 7, 6, 7, 6, 7, 6, 7, 6, 7, 6, 7, 6, 7, 10, 11},
            {21, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 26, 26, -1, 26, -1, 26, 26, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 2, 5, 19},
            {12, -1, -1, 9, 9, 26, 9, 9, -1, -1, -1, 9, 9, 26, 26, 9, 26, 9, 26, 26, 9, 9, -1, -1, -1, 9, 9, 26, 9, 9, -1, -1, 12},
            {20, -1, -1, 9, 9, 26, 9, 9, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 9, 9, 26, 9, 9, -1, -1, 20},
            {12, -1, -1, -1, -1, -1, 26, 26, -1, -1, -1, -1, -1, 26, 26, -1, 26, -1, 26, 26, -1, -1, -1, -1, -1, 26, 26, -1, -1, -1, -1, -1, 12},
            {20, -1, -1, 26, 26, -1, 9, 9, 26, 12, -1, 26, 9, 26, 26, 9, 26, 9, 26, 26, 9, 26, -1, 12, 26, 9, 9, -1, 26, 26, -1, -1, 20},
            {12, -1, -1, 26, 26, -1, 9, 9, 26, 20, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 20, 26, 9, 9, -1, 26, 26, -1, -1, 12},
            {20, -1, -1, -1, -1, -1, -1, -1, -1, 12, -1, -1, -1, 26, 26, -1, 26, -1, 26, 26, -1, -1, -1, 12, -1, -1, -1, -1, -1, -1, -1, -1, 20},
            {0, -1, -1, 26, 26, -1, 26, 26, -1, 20, -1, 26, -1, 26, 26, 9, 26, 9, 26, 26, -1, 26, -1, 20, -1, 26, 26, -1, 26, 26, -1, -1, 1},
            {0, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 1},
            {12, -1, 9, 4, 3, 26, 26, 9, 26, 8, -1, -1, -1, 26, 26, -1, 26, -1, 26, 26, -1, -1, -1, 15, 26, 9, 26, 26, 2, 5, 9, -1, 12},
            {20, -1, 9, 9, 9, 9, 9, 9, 26, 16, 17, 26, -1, 26, 26, -1, 26, -1, 26, 26, -1, 26, 22, 23, 26, 9, 9, 9, 9, 9, 9, -1, 20},
            {12, -1, 26, -1, 26, -1, 26, -1, 26, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 26, -1, 26, -1, 26, -1, 26, -1, 12},
            {20, -1, 6, 7, 9, 6, 7, 6, 7, 6, 7, -1, 26, 26, -1, 26, 26, 26, -1, 26, 26, -1, 6, 7, 6, 7, 6, 7, 9, 6, 7, -1, 20},
            {8, -1, 12, 10, 11, 10, 11, 8, 10, 11, 12, -1, 26, 26, -1, 26, 26, 26, -1, 26, 26, -1, 12, 8, 18, 18, 8, 18, 18, 18, 12, -1, 15},
            {16, 17, 20, 8, 19, 9, 19, 16, 17, 19, 20, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 20, 16, 17, 18, 16, 17, 18, 18, 20, 22, 23},
            {8, 9, 8, 16, 17, 8, 10, 11, 10, 11, 12, -1, 26, 26, -1, 9, 9, 9, -1, 26, 26, -1, 12, 8, 18, 8, 18, 8, 18, 8, 18, 8, 18},
            {16, 17, 16, 17, 9, 16, 17, 19, 9, 19, 20, -1, 26, 26, -1, 9, -1, 9, -1, 26, 26, -1, 20, 16, 17, 16, 17, 16, 17, 16, 17, 16, 17},
            {8, 9, 8, 10, 11, 8, 10, 11, 10, 11, 8, 4, 3, -1, -1, -1, -1, -1, -1, -1, 2, 5, 15, 8, 18, 8, 18, 8, 18, 8, 18, 8, 18},
            {16, 17, 16, 17, 19, 16, 17, 19, 9, 19, 16, 17, 6, 7, 6, 7, 9, 6, 7, 6, 7, 22, 23, 16, 17, 16, 17, 16, 17, 16, 17, 16, 17},
    };

    /**
     * Slot n holds type n + 1, giving 8 + 8 + 9 = 25 zombies of types 1 to 3 at start.
     */
    private static final int[] INIT_ZOMBIE_COUNT = new int[]{8, 8, 9, 0, 0};
    private static final int[] MAX_ZOMBIE_GENERATION = new int[]{15, 15, 15, 0, 0};
    /**
     * Per-type entries read by getZombieGenerationP; the three nonzero ones sum to 35 + 35 + 30 =
     * 100.
     */
    private static final int[] ZOMBIE_GENERATION_P = new int[]{35, 35, 30, 0, 0};
    /**
     * Indexed straight by bonus type 0 to 12; seven types start with one each and none with more.
     */
    private static final int[] INIT_BONUS_COUNT = new int[]{1, 0, 1, 1, 1, 1, 1, 0, 0, 0, 1, 0, 0};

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

    @Override
    public int getInitZombies(int type) {
        return INIT_ZOMBIE_COUNT[type - 1];
    }

    @Override
    public int getZombieGenerationTime() {
        return 30;
    }

    @Override
    public int getMaxZombieGeneration(int type) {
        // Type 1 reads MAX_ZOMBIE_GENERATION[0] = 15; type 0 would index -1 and throw
        // ArrayIndexOutOfBoundsException.
        return MAX_ZOMBIE_GENERATION[type - 1];
    }

    @Override
    public int getZombieGenerationP(int type) {
        return ZOMBIE_GENERATION_P[type - 1];
    }

    @Override
    public int getInitBonuses(int type) {
        // Type 10 reads index 10 and returns 1; there is no type - 1 shift as in the zombie
        // getters.
        return INIT_BONUS_COUNT[type];
    }

    @Override
    public int getPipesCount() {
        return 7;
    }
}
