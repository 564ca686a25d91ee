/*
 * Supplies one level's fixed setup through GameLevel: constants plus static tables read by
 * per-type getters, with no state and no call order. The zombie arrays are read at type minus one,
 * for types 1 to 5, and the bonus array is read at the type itself, for types 0 to 12. The
 * generation time, every generation entry and the pipe count are all 0.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level32 implements GameLevel {

    public static final int MAP_HEIGHT = 10;
    public static final int MAP_WIDTH = 20;
    /**
     * Holds 11 rows of 21 entries, one more in each direction than MAP_HEIGHT and MAP_WIDTH.
     * Entries with a leading zero are octal literals, so 08 or 09 would not compile.
     */
    public static final byte[][] MAP_DATA = {
            {13, 14, 06, 07, 06, 07, 06, 07, 06, 07, 18, 06, 07, 06, 07, 06, 07, 06, 07, 10, 11},
            {21, -1, -1, 25, -1, 25, -1, -1, -1, -1, 25, -1, -1, -1, -1, 25, -1, 25, -1, -1, 19},
            {12, -1, 25, 12, -1, 9, -1, 26, 26, 26, 26, 26, 26, 26, -1, 24, -1, 12, 25, -1, 12},
            {20, -1, 25, 20, 25, -1, -1, -1, 26, 26, -1, 26, 26, -1, -1, -1, 25, 20, 25, -1, 20},
            {12, -1, 25, 12, -1, 26, 26, 26, 26, 26, 24, 26, 26, 26, 26, 26, -1, 12, 25, -1, 12},
            {20, -1, -1, 20, -1, 25, -1, -1, -1, -1, -1, -1, -1, -1, -1, 25, -1, 20, -1, -1, 20},
            {18, 25, -1, 26, -1, -1, -1, 25, -1, 25, -1, 25, -1, 25, -1, -1, -1, 26, -1, 25, 18},
            {12, 25, -1, 12, -1, 25, -1, -1, -1, -1, -1, -1, -1, -1, -1, 25, -1, 12, -1, 25, 12},
            {20, 25, 25, 20, -1, 9, -1, 26, 26, 26, 24, 26, 26, 26, -1, 24, -1, 20, 25, 25, 20},
            {8, 25, -1, -1, -1, -1, -1, -1, 25, 25, -1, 25, 25, -1, -1, -1, -1, -1, -1, 25, 15},
            {16, 17, 06, 07, 06, 07, 06, 07, 06, 07, 24, 06, 07, 06, 07, 06, 07, 06, 07, 22, 23}
    };

    /**
     * Each of types 1 to 5 starts with 2 zombies, 10 in total.
     */
    private static final int[] INIT_ZOMBIE_COUNT = new int[]{2, 2, 2, 2, 2};
    private static final int[] MAX_ZOMBIE_GENERATION = new int[]{0, 0, 0, 0, 0};
    private static final int[] ZOMBIE_GENERATION_P = new int[]{0, 0, 0, 0, 0};
    /**
     * Indexed by the type itself. Types 0, 2, 5, 7 and 8 get one bonus each, 5 in total.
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
        // Type 5 reads index 4 and returns 2, and type 6 throws ArrayIndexOutOfBoundsException.
        return INIT_ZOMBIE_COUNT[type - 1];
    }

    @Override
    public int getZombieGenerationTime() {
        return 0;
    }

    @Override
    public int getMaxZombieGeneration(int type) {
        return MAX_ZOMBIE_GENERATION[type -1];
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
