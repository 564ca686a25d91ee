/*
 * Gives the game this level's constant settings through GameLevel: a tile grid, starting zombies
 * and bonuses, two keys, four pipes and generation parameters. No method depends on another or on
 * instance state, because each returns a literal or a static array entry. Zombie types run from 1
 * to 5 and are shifted down by one for indexing. Bonus types run from 0 to 12 and are used
 * directly.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level26 implements GameLevel {
    public static final int MAP_HEIGHT = 14;
    public static final int MAP_WIDTH = 24;
    /**
     * 15 rows of 25 values each. getMapData returns this exact array, so writes through the result
     * change it for every caller.
     */
    public static final byte[][] MAP_DATA = {
        { 13, 14,  6,  7,  6,  7,  6,  7,  6,  7,  6,  7, 18,  6,  7,  6,  7,  6,  7,  6,  7,  6,  7, 10, 11 },
        { 21, -1, -1, -1, -1, 12, -1, 26,  9, 26, 26, 26, 26, -1, 12, 26,  9, -1, -1, -1, 26,  9, 26, -1, 19 },
        { 12, -1, -1, 26, 26, 20, -1, 26, 26, -1,  9, -1, -1, -1, 20, 26,  9, 26, 12, -1, 26,  9, 26, 26, 12 },
        { 20,  9,  9,  9, -1, -1, -1, 26,  9, 26,  9, -1, -1, -1, -1, -1, 12, 26, 20, -1, 26,  9, -1,  9, 20 },
        { 12, 26, 26, -1, -1, -1, 26, 26,  9, -1,  9,  6,  7, 26,  9, 26, 20, 26,  8, -1, -1, -1, -1, 26, 12 },
        { 20, -1, -1, -1,  9,  9,  9,  9,  9, 26, 26, 26, 12, -1, 12, 26, -1, -1, 16, 17,  6,  7, -1,  9, 20 },
        { 12, 26, 26, -1, -1, 26, 26, 26,  6,  7, 12, 26, 20, 26, 20, 12, -1, -1, -1, 26, -1, -1, -1, 26, 12 },
        { 20,  6,  7, -1, -1, 26, 26, 26, -1, -1, 20, 26, 26, 26, 26, 20,  6,  7, -1, -1, -1, 12, -1, 26, 20 },
        {  9,  4,  3, -1, -1, -1, -1, -1, 12, -1, -1, -1, -1, 26, -1, -1, -1, -1, -1,  2,  5, 20, -1, 26, 18 },
        { 12,  6,  7, -1,  9, 10, 11, 26, 20, -1, 26, 26, -1,  9, -1, 26, 12,  6,  7,  6,  7,  9, 26,  9, 12 },
        { 20, 26, 26, -1, -1, 26, 19, 26,  6,  7,  6,  7, -1,  9, -1, 26, 20, 26, 26, 26, -1,  9, -1, -1, 20 },
        { 12,  4,  3, -1, -1, 26, 12, -1, -1, -1, -1,  9, -1,  9, -1, 26, 12, 26, -1, -1, -1, -1, -1, 26, 12 },
        { 20, 26, 26, -1, -1, -1, 20, -1,  9,  9, -1,  9, -1, 26, -1, 26, 20, -1, -1,  9, 26,  9, -1, -1, 20 },
        {  8,  4,  3, -1,  9, -1, 26, -1,  9,  9, -1, 26, -1, 26, -1, -1, -1, -1, -1,  9, 26,  9, -1, -1, 15 },
        { 16, 17,  6,  7,  6,  7,  6,  7,  6,  7,  6,  7,  9,  6,  7,  6,  7,  6,  7,  6,  7,  6,  7, 22, 23 }
    };
    /**
     * Types 1 to 5 start with 3, 3, 6, 3 and 0 zombies, which is 15.
     */
    private static final int[] INIT_ZOMBIE_COUNT = { 3, 3, 6, 3, 0 };
    /**
     * Twice each starting count: 6, 6, 12, 6 and 0.
     */
    private static final int[] MAX_ZOMBIE_GENERATION = { 6, 6, 12, 6, 0 };
    /**
     * Per-type values for getZombieGenerationP. Type 3 has 40, double types 1, 2 and 4, and type 5
     * has 0.
     */
    private static final int[] ZOMBIE_GENERATION_P = { 20, 20, 40, 20, 0 };
    /**
     * Read by type 0 to 12. Type 7 gets 2, and types 0, 2, 5, 8 and 9 get 1 each, seven bonuses in
     * all.
     */
    private static final int[] INIT_BONUS_COUNT = { 1, 0, 1, 0, 0, 1, 0, 2, 1, 1, 0, 0, 0 };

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
        // Type 5 reads index 4 and gives 0. Type 0 would read index -1 and throw
        // ArrayIndexOutOfBoundsException.
        return INIT_ZOMBIE_COUNT[type - 1];
    }

    @Override
    public int getZombieGenerationTime() {
        // Returns 45, lower than the 55 returned by Level24 and Level25.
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
        // Type 2 reads entry 2 and gives 1. The type is not offset, so 13 or above throws
        // ArrayIndexOutOfBoundsException.
        return INIT_BONUS_COUNT[type];
    }

    @Override
    public int getPipesCount() {
        return 4;
    }
}
