/*
 * Describes one level to the game as GameLevel constants: a tile grid, zombie and bonus counts,
 * one key and no pipes. Nothing is computed or stored per instance. Each getter returns a literal
 * or an entry of a static array, so the methods can be called in any order. Zombie types are
 * looked up from 1 and bonus types from 0.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level22 implements GameLevel {
    public static final int MAP_HEIGHT = 10;
    public static final int MAP_WIDTH = 20;
    /**
     * The grid has 11 rows of 21 values each. The same array object is handed out by getMapData,
     * so changes made to it by callers persist.
     */
    public static final byte[][] MAP_DATA = {
        { 13, 14,  6,  7,  6,  7,  6,  7,  6,  7, 18,  6,  7,  6,  7,  6,  7,  6,  7, 10, 11 },
        { 21, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 19 },
        { 12, -1, 18, -1, 26, 26, -1, 26, 26, 18, 18, 18, 26, 26, -1, 26, 26, -1, 18, -1, 12 },
        { 20, -1, 26, -1, 26, -1, -1, -1, -1, -1, 26, -1, -1, -1, -1, -1, 26, -1, 26, -1, 20 },
        { 12, -1, 18, -1, -1, -1, 18, -1, -1, -1, 18, -1, -1, -1, 18, -1, -1, -1, 18, -1, 12 },
        { 20, -1, -1, -1, -1, 26, 18, 26, 18, 26, 26, 26, 18, 26, 18, 26, -1, -1, -1, -1, 20 },
        { 18, -1, 26, 26, -1, -1, 18, -1, -1, -1, 18, -1, -1, -1, 18, -1, -1, 26, 26, -1, 18 },
        { 12, -1, -1, 26, 26, -1, -1, -1, 26, -1, 26, -1, 26, -1, -1, -1, 26, 26, -1, -1, 12 },
        { 20, -1, -1, -1, 26, 26, -1, -1, -1, 18, 18, 18, -1, -1, -1, 26, 26, -1, -1, -1, 20 },
        {  8, 26, -1, -1, -1, 26, 26, 26, -1, -1, -1, -1, -1, 26, 26, 26, -1, -1, -1, 26, 15 },
        { 16, 17,  6,  7,  6,  7,  6,  7,  6,  7, 24,  6,  7,  6,  7,  6,  7,  6,  7, 22, 23 }
    };
    /**
     * Read with type minus one: types 1 to 5 give 2, 2, 4, 2 and 0, ten in total.
     */
    private static final int[] INIT_ZOMBIE_COUNT = { 2, 2, 4, 2, 0 };
    /**
     * This array and the next hold only zeros, and getZombieGenerationTime also returns 0, so
     * every generation setting reads 0 here.
     */
    private static final int[] MAX_ZOMBIE_GENERATION = { 0, 0, 0, 0, 0 };
    private static final int[] ZOMBIE_GENERATION_P = { 0, 0, 0, 0, 0 };
    /**
     * Read directly by type 0 to 12. Types 0, 2, 5, 7 and 8 get one bonus each, five in all.
     */
    private static final int[] INIT_BONUS_COUNT = { 1, 0, 1, 0, 0, 1, 0, 1, 1, 0, 0, 0, 0 };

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
        // Type 1 reads index 0 and gives 2. A type of 0 or 6 goes out of range and throws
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
        // The index is the type itself: type 5 reads entry 5 and gives 1. Valid types run from 0
        // to 12.
        return INIT_BONUS_COUNT[type];
    }

    @Override
    public int getPipesCount() {
        return 0;
    }
}
