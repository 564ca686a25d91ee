/*
 * Holds the fixed data for one level and exposes it through GameLevel. All getters return literals
 * or look up static arrays, so there is no shared mutable state apart from the public arrays and
 * no required call order. The level asks for one key, has no pipes, and sets every
 * zombie-generation value to 0. Zombie lookups subtract one from the type, and bonus lookups do
 * not.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level23 implements GameLevel {
    public static final int MAP_HEIGHT = 10;
    public static final int MAP_WIDTH = 20;
    /**
     * 11 rows of 21 values. getMapData returns this array itself rather than a copy, so edits by a
     * caller are seen by everyone.
     */
    public static final byte[][] MAP_DATA = {
        { 13, 14,  6,  7,  6,  7,  6,  7,  6,  7, 18,  6,  7,  6,  7,  6,  7,  6,  7, 10, 11 },
        { 21, -1, -1, -1, -1, 26, 26, -1, -1, 26, -1, 26, -1, -1, 26, 26, -1, -1, -1, -1, 19 },
        { 12, -1, 26, 26, 13, 14,  6,  7,  6,  7, -1,  6,  7,  6,  7, 10, 11, 26, 26, -1, 12 },
        { 20, -1, 26, -1, 21, 26, -1, -1, -1, 26, -1, 26, -1, -1, -1, 26, 19, -1, 26, -1, 20 },
        { 12, -1, -1, -1, 26, -1, 26,  9, -1, 26, -1, 26, -1,  9, 26, -1, 26, -1, -1, -1, 12 },
        { 20, -1, 26, -1,  9, -1, 26, -1, 26, 26, -1, 26, 26, -1, 26, -1,  9, -1, 26, -1, 20 },
        { 18, -1, 26,  9, 26, -1, 26,  9, -1, -1, -1, -1, -1,  9, 26, -1, 26,  9, 26, -1, 18 },
        { 12, -1,  9, 26, -1, -1, 26, -1, -1, 26, -1, 26, -1, -1, 26, -1, -1, 26,  9, -1, 12 },
        { 20, -1,  9, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,  9, -1, 20 },
        {  8, -1, -1, -1, 26, -1, 26,  9, 26, 26,  9, 26, 26,  9, 26, -1, 26, -1, -1, -1, 15 },
        { 16, 17,  6,  7,  6,  7,  6,  7,  6,  7, 24,  6,  7,  6,  7,  6,  7,  6,  7, 22, 23 }
    };
    /**
     * Types 1 to 5 map to indices 0 to 4: 2, 2, 4, 2 and 0 zombies, ten in all.
     */
    private static final int[] INIT_ZOMBIE_COUNT = { 2, 2, 4, 2, 0 };
    /**
     * Both this array and the next are all zeros, so the per-type generation getters return 0 for
     * any type from 1 to 5.
     */
    private static final int[] MAX_ZOMBIE_GENERATION = { 0, 0, 0, 0, 0 };
    private static final int[] ZOMBIE_GENERATION_P = { 0, 0, 0, 0, 0 };
    /**
     * Indexed by type 0 to 12. Types 0, 5, 7, 8 and 10 get one each, five bonuses in all.
     */
    private static final int[] INIT_BONUS_COUNT = { 1, 0, 0, 0, 0, 1, 0, 1, 1, 0, 1, 0, 0 };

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
        // Type 2 reads index 1 and gives 2. Types outside 1 to 5 throw
        // ArrayIndexOutOfBoundsException.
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
        // The type is used as the index unchanged, so the range is 0 to 12. Type 10 gives 1.
        return INIT_BONUS_COUNT[type];
    }

    @Override
    public int getPipesCount() {
        return 0;
    }
}
