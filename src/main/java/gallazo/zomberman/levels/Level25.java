/*
 * Fixed data for one level, exposed through GameLevel: a tile grid, per-type zombie and bonus
 * counts, two keys, four pipes and zombie-generation settings. Each getter returns a constant or a
 * static array entry, so instances share only the static arrays and calls may arrive in any order.
 * Zombie getters accept types 1 to 5 and subtract one. The bonus getter accepts 0 to 12 as given.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level25 implements GameLevel {
    public static final int MAP_HEIGHT = 14;
    public static final int MAP_WIDTH = 24;
    /**
     * 15 rows of 25 values. The array returned by getMapData is this one, not a copy, so caller
     * edits persist across uses.
     */
    public static final byte[][] MAP_DATA = {
        { 13, 14,  6,  7,  6,  7,  6,  7,  6,  7,  6,  7, 18,  6,  7,  6,  7,  6,  7,  6,  7,  6,  7, 10, 11 },
        { 21, -1, -1, -1, -1, -1, -1, -1, 26, 26, -1, 26, -1, -1, 26, 26, -1, 26, 26, -1, -1, -1,  2,  5, 19 },
        { 12, -1, 13, 14,  6,  7, -1,  6,  7,  6,  7, 24, -1, 24,  6,  7,  6,  7, 24, -1, 24, 10, 11, -1, 12 },
        { 20, -1, 21, 26, -1, -1, -1, 26, -1, 26, -1, 26, -1, -1, -1, 26, 26, 26, -1, -1, -1, 26, 19, -1, 20 },
        { 12, 26, 12, 26, 26, 13, 14,  6,  7, 24,  6,  7, -1,  6,  7, 24,  6,  7, 10, 11, -1, 26, 12, -1, 12 },
        { 20, -1, 20, 26, 26, 21, 26, -1, -1, -1, -1, -1, -1, -1, 26, 26, -1, -1, 26, 19, -1, -1, 20, -1, 20 },
        { 12,  4,  3, -1, -1,  9, -1, 26, 26, 13, 14, -1,  9,  9, 10, 11, -1, 26, 26, 12, -1, -1, -1, -1, 12 },
        { 20, -1, 12, -1, -1, -1, -1, -1, -1, 21, -1, -1, 26, 26, 26, 19, -1, -1, -1, 20, -1, 26, 12, -1, 20 },
        {  9, 26, 20, 26, -1, 12, -1, -1, 26,  8, 26, 26, -1, -1, -1, 15, 26, 26, -1, 12, -1, -1, 20, 26, 18 },
        { 12, -1, 12, 26, -1, 20, 26, 26, -1, 16, 17,  9,  9, -1, 22, 23, 26, -1, -1, 20, -1, 26,  9, -1, 12 },
        { 20, 26, 20, 26, -1,  8, 26, 26, -1, -1, -1, 26, 26, -1, -1, -1, -1,  2,  5, 26, -1, -1,  9, 26, 20 },
        { 12, -1, 12, -1, -1, 16, 17,  9, -1,  6,  7,  6,  7,  6,  7, -1,  6,  7,  6,  7, -1, 26,  9, -1, 12 },
        { 20, 26, 20,  9, -1, -1, -1, -1, -1, -1, 26, 26, -1, -1, -1, -1, -1, -1, -1, -1, -1,  9,  9, 26, 20 },
        {  8, -1, 26, 26, 26, 26, -1, 26, 26, -1, 26, 26, -1, 26, 26, -1, 26, 26, -1, -1, -1, -1,  2,  5, 15 },
        { 16, 17,  6,  7,  6,  7,  6,  7,  6,  7,  6,  7,  9,  6,  7,  6,  7,  6,  7,  6,  7,  6,  7, 22, 23 }
    };
    /**
     * Starting zombies for types 1 to 5 are 3, 3, 6, 3 and 0, 15 in all.
     */
    private static final int[] INIT_ZOMBIE_COUNT = { 3, 3, 6, 3, 0 };
    /**
     * Double the starting count for each type, for example 6 for type 3 and 0 for type 5.
     */
    private static final int[] MAX_ZOMBIE_GENERATION = { 6, 6, 12, 6, 0 };
    /**
     * Read at type minus one by getZombieGenerationP. The values are 20, 40 and 0 depending on
     * type.
     */
    private static final int[] ZOMBIE_GENERATION_P = { 20, 20, 40, 20, 0 };
    /**
     * Indexed by type 0 to 12. Type 7 gets 2, and types 0, 3, 4, 6, 8 and 9 get 1 each, eight in
     * total.
     */
    private static final int[] INIT_BONUS_COUNT = { 1, 0, 0, 1, 1, 0, 1, 2, 1, 1, 0, 0, 0 };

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
        return 2;
    }

    @Override
    public int getInitZombies(int type) {
        // Type 4 reads index 3 and gives 3. Passing 0 or a number above 5 throws
        // ArrayIndexOutOfBoundsException.
        return INIT_ZOMBIE_COUNT[type - 1];
    }

    @Override
    public int getZombieGenerationTime() {
        // Returns 55, the same value Level24 uses.
        return 55;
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
        // Type 6 reads entry 6 and gives 1. Any type outside 0 to 12 throws
        // ArrayIndexOutOfBoundsException.
        return INIT_BONUS_COUNT[type];
    }

    @Override
    public int getPipesCount() {
        return 4;
    }
}
