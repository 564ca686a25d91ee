/*
 * Supplies one level's fixed setup through GameLevel as constants and static tables, with no state
 * and no call order. The zombie getters read their arrays at type minus one, while the bonus
 * getter reads at the type itself. The generation time, every generation entry and the pipe count
 * are all 0 here.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level31 implements GameLevel {

    public static final int MAP_HEIGHT = 10;
    public static final int MAP_WIDTH = 20;
    /**
     * Holds 11 rows of 21 entries, one more in each direction than MAP_HEIGHT and MAP_WIDTH. A
     * leading zero, as in 06, makes a literal octal, so 08 or 09 would not compile.
     */
    public static final byte[][] MAP_DATA = {
            {13, 14, 06, 07, 06, 07, 06, 07, 06, 07, 18, 06, 07, 06, 07, 06, 07, 06, 07, 10, 11},
            {21, -1, -1, -1, 26, -1, 26, -1, -1, -1, 9, -1, -1, -1, 26, -1, 26, -1, -1, -1, 19},
            {12, -1, 26, -1, 26, -1, 26, -1, 26, -1, 26, -1, 26, -1, 26, -1, 26, -1, 26, -1, 12},
            {20, 26, -1, 26, -1, 26, -1, 26, -1, 26, -1, 26, -1, 26, -1, 26, -1, 26, -1, 26, 20},
            {12, -1, 26, 9, 26, -1, 26, -1, 26, 9, 26, 9, 26, -1, 26, -1, 26, 9, 26, -1, 12},
            {20, -1, -1, 26, -1, -1, 9, -1, -1, -1, -1, -1, -1, -1, 9, -1, -1, 26, -1, -1, 20},
            {18, 26, 06, 07, -1, 06, 07, 26, 06, 07, -1, 06, 07, 26, 06, 07, -1, 06, 07, 26, 18},
            {12, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 12},
            {20, -1, 26, 9, -1, 26, 26, 26, 26, -1, 9, -1, 26, 26, 26, 26, -1, 9, 26, -1, 20},
            {8, -1, -1, 9, -1, -1, -1, -1, -1, -1, 9, -1, -1, -1, -1, -1, -1, 9, -1, -1, 15},
            {16, 17, 06, 07, 06, 07, 06, 07, 06, 07, 24, 06, 07, 06, 07, 06, 07, 06, 07, 22, 23}
    };

    /**
     * Types 1 to 5 each start with 2 zombies, 10 in total.
     */
    private static final int[] INIT_ZOMBIE_COUNT = new int[]{2, 2, 2, 2, 2};
    private static final int[] MAX_ZOMBIE_GENERATION = new int[]{0, 0, 0, 0, 0};
    private static final int[] ZOMBIE_GENERATION_P = new int[]{0, 0, 0, 0, 0};
    /**
     * Indexed by the type itself, 0 to 12. Types 0, 3, 7 and 8 get one bonus each, 4 in total.
     */
    private static final int[] INIT_BONUS_COUNT = new int[]{1, 0, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0};

    @Override
    public byte[][] getMapData() {
        // Returns the shared static table, not a copy.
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
        // Type 1 reads index 0 and returns 2, and type 0 throws ArrayIndexOutOfBoundsException.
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
