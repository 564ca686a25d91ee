/*
 * Supplies one level's fixed setup through GameLevel, with no state and no call order. Each getter
 * returns either a constant or a static table entry. The zombie getters read at type minus one for
 * types 1 to 5, and the bonus getter reads at the type itself for types 0 to 12. Unlike the
 * earlier small maps, this one sets nonzero zombie generation figures, a generation time of 50 and
 * a pipe count of 4.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level34 implements GameLevel {

    public static final int MAP_HEIGHT = 14;
    public static final int MAP_WIDTH = 24;
    /**
     * Holds 15 rows of 25 entries, one more in each direction than MAP_HEIGHT and MAP_WIDTH.
     * Entries with a leading zero are octal literals, so a new entry written as 08 or 09 would not
     * compile.
     */
    public static final byte[][] MAP_DATA = {
            {13, 14, 06, 07, 06, 07, 06, 07, 06, 07, 06, 07, 18, 06, 07, 06, 07, 06, 07, 06, 07, 06, 07, 10, 11},
            {21, -1, -1, -1, -1, -1, -1, -1, -1, -1, 9, -1, -1, -1, 9, -1, -1, -1, -1, -1, -1, -1, 02, 05, 19},
            {12, 9, -1, 9, 26, 9, 26, 10, 11, -1, 26, -1, -1, -1, 26, -1, 13, 14, 26, 9, 26, -1, -1, 9, 12},
            {20, -1, -1, -1, -1, -1, -1, -1, 19, 10, 11, -1, -1, -1, 13, 14, 21, -1, -1, -1, -1, -1, -1, -1, 20},
            {12, 26, -1, -1, 26, 26, 26, -1, 26, 26, 19, -1, -1, -1, 21, 26, 26, -1, 26, 26, 26, -1, -1, 26, 12},
            {20, -1, -1, -1, 26, 26, 26, -1, 26, 26, 13, 14, 26, 10, 11, 26, 26, -1, 26, 26, 26, -1, -1, -1, 20},
            {12, 26, 26, -1, -1, -1, -1, -1, -1, -1, 21, -1, -1, -1, 19, -1, -1, -1, -1, -1, -1, -1, 26, 26, 12},
            {20, 26, 26, -1, -1, -1, -1, -1, -1, -1, 8, -1, -1, -1, 15, -1, -1, -1, -1, -1, -1, -1, 26, 26, 20},
            {03, -1, -1, -1, 26, 26, 26, -1, 26, 26, 16, 17, 26, 22, 23, 26, 26, -1, 26, 26, 26, -1, -1, -1, 01},
            {12, 26, -1, -1, 26, 26, 26, -1, 26, 26, 15, -1, -1, -1, 8, 26, 26, -1, 26, 26, 26, -1, -1, 26, 12},
            {20, -1, -1, -1, -1, -1, -1, -1, 15, 22, 23, -1, -1, -1, 16, 17, 8, -1, -1, -1, -1, -1, -1, -1, 20},
            {12, 9, -1, 9, 26, 9, 26, 22, 23, -1, -1, -1, -1, -1, -1, -1, 16, 17, 26, 9, 26, 9, -1, 9, 12},
            {20, -1, -1, -1, -1, -1, -1, -1, -1, -1, 9, -1, -1, -1, 9, -1, -1, -1, -1, -1, -1, -1, -1, -1, 20},
            {8, 04, 03, -1, 26, -1, 26, -1, 26, -1, -1, -1, -1, -1, -1, -1, 26, -1, 26, -1, 26, -1, 02, 05, 15},
            {16, 17, 06, 07, 06, 07, 06, 07, 06, 07, 06, 07, 9, 06, 07, 06, 07, 06, 07, 06, 07, 06, 07, 22, 23}
    };

    /**
     * Each of types 1 to 5 starts with 3 zombies, 15 in total.
     */
    private static final int[] INIT_ZOMBIE_COUNT = new int[]{3, 3, 3, 3, 3};
    /**
     * Every type from 1 to 5 gets the same value, 8 here and 20 in the next array, so any valid
     * type returns these figures.
     */
    private static final int[] MAX_ZOMBIE_GENERATION = new int[]{8, 8, 8, 8, 8};
    private static final int[] ZOMBIE_GENERATION_P = new int[]{20, 20, 20, 20, 20};
    /**
     * Indexed by the type itself. Type 7 gets 2 bonuses, and types 0, 1, 3, 5, 8 and 9 get one
     * each, 8 in total.
     */
    private static final int[] INIT_BONUS_COUNT = new int[]{1, 1, 0, 1, 0, 1, 0, 2, 1, 1, 0, 0, 0};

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
        return 2;
    }

    @Override
    public int getInitZombies(int type) {
        // Type 2 reads index 1 and returns 3, and type 0 or 6 throws
        // ArrayIndexOutOfBoundsException.
        return INIT_ZOMBIE_COUNT[type - 1];
    }

    @Override
    public int getZombieGenerationTime() {
        return 50;
    }

    @Override
    public int getMaxZombieGeneration(int type) {
        return MAX_ZOMBIE_GENERATION[type -1];
    }

    @Override
    public int getZombieGenerationP(int type) {
        // Returns 20 for any type from 1 to 5.
        return ZOMBIE_GENERATION_P[type - 1];
    }

    @Override
    public int getInitBonuses(int type) {
        // Type 7 returns 2, and type 13 throws ArrayIndexOutOfBoundsException.
        return INIT_BONUS_COUNT[type];
    }

    @Override
    public int getPipesCount() {
        return 4;
    }
}
