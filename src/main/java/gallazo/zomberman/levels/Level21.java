/*
 * Supplies one level's fixed settings to the game through the GameLevel methods: a tile grid,
 * starting zombie and bonus counts, keys and pipes. Every method returns a constant or reads a
 * static array, so instances hold no state of their own and the methods can be called in any
 * order. The zombie getters take a type counted from 1, while the bonus getter takes a type
 * counted from 0.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level21 implements GameLevel {
    public static final int MAP_HEIGHT = 10;
    public static final int MAP_WIDTH = 20;
    /**
     * The outer array holds 11 rows of 21 values each. getMapData returns this same array object,
     * so anything written into it changes the level for every later caller.
     */
    public static final byte[][] MAP_DATA = {
        { 13, 14,  6,  7,  6,  7,  6,  7,  6,  7, 18,  6,  7,  6,  7,  6,  7,  6,  7, 10, 11 },
        { 21, -1, -1, 26, -1, -1, -1, 26, -1, 26, -1, 26, -1, 26, -1, -1, -1, 26, 26, -1, 19 },
        { 12, -1, 13, 14, -1, 26, 26, 26, -1, -1, 26, -1, -1, 26, 26, 26, -1, 10, 11, -1, 12 },
        { 20, -1, 21, -1, -1, -1, 26, -1, -1, 26, -1, 26, -1, -1, 26, -1, -1, -1, 19, -1, 20 },
        { 12, 26, 12, -1, -1, 26, -1, 26,  6,  7, 26,  6,  7, 26, -1, 26, -1, -1, 12, 26, 12 },
        { 20, 26, 20, -1, 26,  6,  7, 26, -1, 26, 26, 26, -1, 26,  6,  7, 26, -1, 20, 26, 20 },
        { 18, -1, 26, 26, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 26, 26, -1, 18 },
        { 12, -1,  9, 26,  9, 26, 26,  9, -1, 26, 26, 26, -1,  9, 26, 26,  9, 26,  9, -1, 12 },
        { 20, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 20 },
        {  8, -1,  9, 26, -1, 26, 26,  9, -1, -1, 26, -1, -1,  9, 26, 26, -1, 26,  9, -1, 15 },
        { 16, 17,  6,  7,  6,  7,  6,  7,  6,  7, 24,  6,  7,  6,  7,  6,  7,  6,  7, 22, 23 }
    };
    /**
     * Read with type minus one: types 1 to 5 give 2, 2, 4, 2 and 0, which is ten zombies in all.
     */
    private static final int[] INIT_ZOMBIE_COUNT = { 2, 2, 4, 2, 0 };
    /**
     * All five entries are 0, as are all five in the next array, so both generation getters report
     * 0 for any type from 1 to 5.
     */
    private static final int[] MAX_ZOMBIE_GENERATION = { 0, 0, 0, 0, 0 };
    private static final int[] ZOMBIE_GENERATION_P = { 0, 0, 0, 0, 0 };
    /**
     * Thirteen entries read directly by bonus type 0 to 12. Types 0, 3, 7 and 8 get one each, four
     * in all.
     */
    private static final int[] INIT_BONUS_COUNT = { 1, 0, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0 };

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
        // Type 3 reads INIT_ZOMBIE_COUNT[2], which is 4. A type of 0 or above 5 falls outside the
        // array and throws ArrayIndexOutOfBoundsException.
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
        // There is no minus one here, unlike the zombie getters, so type 0 is valid and type 13
        // throws ArrayIndexOutOfBoundsException.
        return INIT_BONUS_COUNT[type];
    }

    @Override
    public int getPipesCount() {
        return 0;
    }
}
