/*
 * Provides a larger level's fixed configuration to the game via GameLevel: a tile grid, starting
 * zombies and bonuses, two keys, four pipes and zombie-generation settings. Every getter returns a
 * literal or reads a static per-type array, so the methods are independent of one another and need
 * no call order. Zombie arrays are read at type minus one for types 1 to 5. The bonus array is
 * read at the type itself, from 0 to 12.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level24 implements GameLevel {
    public static final int MAP_HEIGHT = 14;
    public static final int MAP_WIDTH = 24;
    /**
     * 15 rows of 25 values each. getMapData hands out this same array, so a caller that writes
     * into it alters the level for all later callers.
     */
    public static final byte[][] MAP_DATA = {
        { 13, 14,  6,  7,  6,  7,  6,  7,  6,  7,  6,  7, 18,  6,  7,  6,  7,  6,  7,  6,  7,  6,  7, 10, 11 },
        { 21, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 19 },
        { 12, -1,  9, 26,  9, 26,  9, -1,  6,  7, 26, 26, -1, 26, 26,  6,  7, -1,  9, 26,  9, 26,  9, -1, 12 },
        { 20, -1, 26, -1, 26, -1, 26, -1, 26, 26, -1, -1, -1, -1, -1, 26, 26, -1, 26, -1, 26, -1, 26, -1, 20 },
        { 12, -1,  9, 26,  9, 26,  9, -1,  6,  7, 26, 26, -1, 26, 26,  6,  7, -1,  9, 26,  9, 26,  9, -1, 12 },
        { 20, -1, 26, -1, 26, -1, 26, -1, 26, 26, -1, -1, -1, -1, -1, 26, 26, -1, 26, -1, 26, -1, 26, -1, 20 },
        { 12, -1,  9, 26,  9, 26,  9, -1,  6,  7, 26, -1, -1, -1, 26,  6,  7, -1,  9, 26,  9, 26,  9, -1, 12 },
        { 20, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 20 },
        {  9, -1, 25, -1, 24, 24, -1, -1, 24, 26, 26, 26, -1, 26, 26, 26, 24, -1, -1, 24, 24, -1, 25, -1, 18 },
        { 12, 26, 25, -1, 25, 25, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 25, 25, -1, 25, 26, 12 },
        { 20, 26, 25, -1, -1, 25, -1, -1, 25, -1, -1, -1, -1, -1, -1, -1, 25, -1, -1, -1, -1, -1, 25, 26, 20 },
        { 12, -1,  8,  4,  3, -1, -1, -1, 25, -1, 26, 25, -1, 25, 26, -1, 25, -1, -1, -1,  2,  5, 15, -1, 12 },
        { 20, -1, 16, 17,  6,  7, -1, -1,  6,  7,  6,  7, -1,  6,  7,  6,  7, -1, -1,  6,  7, 22, 23, -1, 20 },
        {  8,  4,  3, -1, -1, -1, -1, -1, 26, 26, -1, -1, -1, -1, -1, 26, 26, -1, -1, -1, -1, -1,  2,  5, 15 },
        { 16, 17,  6,  7,  6,  7,  6,  7,  6,  7,  6,  7,  9,  6,  7,  6,  7,  6,  7,  6,  7,  6,  7, 22, 23 }
    };
    /**
     * Types 1 to 5 start with 3, 3, 6, 3 and 0 zombies, 15 in total.
     */
    private static final int[] INIT_ZOMBIE_COUNT = { 3, 3, 6, 3, 0 };
    /**
     * Each entry is twice the matching starting count: 3 becomes 6 and 6 becomes 12. Type 5 stays
     * at 0.
     */
    private static final int[] MAX_ZOMBIE_GENERATION = { 6, 6, 12, 6, 0 };
    /**
     * Per-type values read through getZombieGenerationP. Type 3 is twice the others, and type 5 is
     * 0 like all its other entries.
     */
    private static final int[] ZOMBIE_GENERATION_P = { 20, 20, 40, 20, 0 };
    /**
     * Read by type 0 to 12. Type 7 gets 2, and types 0, 1, 3, 5, 8 and 9 get 1 each, eight bonuses
     * in all.
     */
    private static final int[] INIT_BONUS_COUNT = { 1, 1, 0, 1, 0, 1, 0, 2, 1, 1, 0, 0, 0 };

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
        // Type 3 reads index 2 and gives 6. A type of 0 or 6 is out of range and throws
        // ArrayIndexOutOfBoundsException.
        return INIT_ZOMBIE_COUNT[type - 1];
    }

    @Override
    public int getZombieGenerationTime() {
        // Returns 55 here, while the smaller levels with all-zero generation arrays return 0.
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
        // Type 7 reads entry 7 and gives 2. There is no offset, unlike the zombie getters.
        return INIT_BONUS_COUNT[type];
    }

    @Override
    public int getPipesCount() {
        return 4;
    }
}
