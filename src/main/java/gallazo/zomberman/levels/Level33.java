/*
 * Supplies one level's fixed setup through GameLevel, with no state and no call order. Each getter
 * returns either a constant or one entry of a static table. The zombie getters index at type minus
 * one, so types 1 to 5 are valid, while getInitBonuses indexes at the type itself. Generation
 * time, generation entries and the pipe count are all 0.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level33 implements GameLevel {

    public static final int MAP_HEIGHT = 10;
    public static final int MAP_WIDTH = 20;
    /**
     * Holds 11 rows of 21 entries, one more in each direction than MAP_HEIGHT and MAP_WIDTH.
     * Entries such as 06 are octal literals, equal to their digit, so an entry written as 08 or 09
     * would not compile.
     */
    public static final byte[][] MAP_DATA = {
            {13, 14, 06, 07, 06, 07, 06, 07, 06, 07, 18, 06, 07, 06, 07, 06, 07, 06, 07, 10, 11},
            {21, -1, 24, -1, 26, -1, -1, -1, 26, -1, -1, -1, 26, 26, -1, 26, -1, 26, -1, -1, 19},
            {12, -1, -1, -1, 26, 26, 18, -1, -1, -1, -1, -1, -1, -1, 9, 26, 26, 26, 26, -1, 12},
            {20, 06, 07, 06, 07, 06, 07, 26, 26, 26, -1, 26, 26, 26, 06, 07, 06, 07, 06, 07, 20},
            {12, -1, 26, 26, -1, 9, 24, 25, -1, 25, -1, 25, -1, 25, 24, 26, 9, -1, 26, 26, 12},
            {20, -1, -1, -1, -1, 9, -1, -1, -1, 25, -1, 25, -1, -1, -1, 26, 9, -1, -1, -1, 20},
            {18, -1, 26, 9, 9, 9, -1, 26, -1, 25, -1, 25, -1, 26, 26, 26, 9, 9, 9, -1, 18},
            {12, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 12},
            {20, 26, 26, 26, 26, -1, 26, 26, 26, 26, 25, -1, 25, -1, 26, 26, 26, -1, 26, 26, 20},
            {8, -1, 26, 26, -1, -1, 26, 24, 25, 24, 25, -1, 25, -1, 26, 24, 24, -1, -1, -1, 15},
            {16, 17, 06, 07, 06, 07, 06, 07, 06, 07, 24, 06, 07, 06, 07, 06, 07, 06, 07, 22, 23}
    };

    /**
     * Each of types 1 to 5 starts with 2 zombies, 10 in total.
     */
    private static final int[] INIT_ZOMBIE_COUNT = new int[]{2, 2, 2, 2, 2};
    /**
     * Every entry is 0, in this array and the next.
     */
    private static final int[] MAX_ZOMBIE_GENERATION = new int[]{0, 0, 0, 0, 0};
    private static final int[] ZOMBIE_GENERATION_P = new int[]{0, 0, 0, 0, 0};
    /**
     * Read at the type itself, so types run 0 to 12. Types 0, 5, 7, 8 and 10 get one bonus each.
     */
    private static final int[] INIT_BONUS_COUNT = new int[]{1, 0, 0, 0, 0, 1, 0, 1, 1, 0, 1, 0, 0};

    @Override
    public byte[][] getMapData() {
        // Returns the static table itself, not a copy.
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
        // Type 10 returns 1, and type 13 throws ArrayIndexOutOfBoundsException.
        return INIT_BONUS_COUNT[type];
    }

    @Override
    public int getPipesCount() {
        return 0;
    }
}
