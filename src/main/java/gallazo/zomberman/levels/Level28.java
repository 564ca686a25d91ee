/*
 * Supplies one level's settings through GameLevel using the same layout as the other level
 * classes: a static tile grid plus static per-type arrays and constant getters. Zombie counts,
 * generation caps and probabilities are looked up by type minus one, bonus counts by the type
 * itself. No method writes to the arrays, so results depend only on the argument and calls can
 * come in any order. The generation interval here is 40, against 45 in Level27 and 35 in Level29.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level28 implements GameLevel {

    public static final int MAP_HEIGHT = 18;
    public static final int MAP_WIDTH = 28;

    /**
     * Returned as this same object by getMapData; its rows can be written by any holder of the
     * reference even though the field is final.
     */
    public static final byte[][] MAP_DATA = {
            {13,14, 6,7,6,7, 6,7,6,7, 6,7,6,7,24, 6,7,6,7,6,7, 6,7,6,7,6,7, 10,11},
            {21,-1,-1,26,26,26, 9,26,-1,26,-1, 9,-1,-1,26,-1,-1, 9,-1,26,-1,26,9,26,26,-1,26,26, 19},
            {12,-1,-1,-1,-1,-1,26,-1,-1,-1,-1,26,-1,26,-1,26,-1,26,-1,-1,-1,-1,26,26,26,-1,26,26,12},
            {20,-1,-1,-1,-1,26,9,-1,-1,-1,-1,9,26,-1,-1,-1,26,9,-1,-1,-1,-1, 9,-1,-1,-1,-1,-1,20},

            {12,26,12,26, 13,14,10,11,-1,-1,-1, 26,-1,26,-1,26,-1,26, -1,-1,-1, 13,14,10,11, -1,26,26,12},
            {20,26,20,26,21,26,26,19,-1,-1,-1,9,26,-1,26,-1,26,9, -1,-1,-1,21,26,26,19,-1,26,26,20},
            {12,-1,12,-1,-1,26,26,6,7,26,6,7,6,7,-1, 6,7,6,7,-1, 6,7,26, 26,-1,-1,2,5,12},
            {20,26,20,-1,-1,-1,-1,-1,-1,26,26,-1,26,-1,-1, -1,-1,9,26, -1,-1,26,-1,-1,-1,-1,26,26,20},

            {12,26,12,26,9,-1,-1,12,-1,26,26,-1,26,-1,9, -1,-1,26,-1, -1,-1, 12,-1,-1,9,-1,26,26,12},
            {20,-1,20,26, 9,9,26,20,-1,-1,-1,-1,-1,-1,9, -1,-1, 9, 26, 9,26, 20,-1,9, 9,-1,2,5,20},
            { 9,26,12,-1,-1,26,26,12,-1,26,26,-1,26,-1,9, -1,-1,26, -1,26,-1, 12,-1, 26,26,-1,26,26,18},
            {12,26,20,-1,-1,26,26,20,-1,26,26,-1,26,-1,9, -1,-1,9, 26, 9,26, 20, -1, 26,26,-1,26,26,12},

            {20,-1, 9,-1,-1,-1,-1,-1,-1,-1, -1,-1,-1,-1,-1,-1,-1,26, -1,26,-1, 26,-1,-1,-1,-1,-1,-1,20},
            {12,-1,-1,-1,10,11,26,6,7,6,7, 26,26,9,9,9,26,9, 26,26,26,26,26,13,14,-1,26,26,12},
            {20,26, 9,26,26,19,-1,-1,-1,2,5,-1,-1,-1,-1,-1,-1,4,3,-1,-1,-1,-1,21,-1,-1, 26,26,20},
            {12, 26,10,11,26,-1,-1,6,7,6,7,6,7,9, -1,9, 6,7,6,7,6,7, -1,-1,-1,13,14, -1,12},

            {20,-1,-1,19,9,9,-1,-1,9,9, -1,9,9, -1, -1, -1, 9,9, -1,9,9, -1,-1,-1,-1,21,-1,-1,20},
            { 8,4,3,-1,-1,-1,-1,-1,26,26,-1,26,26,-1,-1,-1,26,26,-1,26,26,-1,-1,-1,-1,-1,2,5,15},
            {16,17,6,7,6,7,6,7,6,7,6,7,6,7,24,6,7,6,7,6,7,6,7,6,7, 6,7,22,23}
    };

    /**
     * Shared index rule for the next three arrays: type 1 reads index 0, so for type 3 the count
     * is 10, the generation cap 20 and the probability value 40.
     */
    private static final int[] INIT_ZOMBIE_COUNT = {5, 5, 10, 5, 0};
    private static final int[] MAX_ZOMBIE_GENERATION = {10, 10, 20, 10, 0};
    private static final int[] ZOMBIE_GENERATION_P = {20, 20, 40, 20, 0};
    /**
     * Indexed by the type itself in getInitBonuses, which gives types 0 to 12.
     * For example, type 3 reads index 3, which is 1 here.
     */
    private static final int[] INIT_BONUS_COUNT = {1, 0, 0,  1, 1, 1, 0, 2, 2, 1, 0, 0, 0};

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
        return 3;
    }

    /**
     * A type outside 1 to 5 makes the index fall outside the five-entry array and throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public int getInitZombies(int type) {
        return INIT_ZOMBIE_COUNT[type - 1];
    }

    @Override
    public int getZombieGenerationTime() {
        return 40;
    }

    /**
     * getMaxZombieGeneration(5) reads index 4 and returns 0, so type 5 has a cap of zero in this
     * level.
     */
    @Override
    public int getMaxZombieGeneration(int type) {
        return MAX_ZOMBIE_GENERATION[type - 1];
    }

    @Override
    public int getZombieGenerationP(int type) {
        return ZOMBIE_GENERATION_P[type - 1];
    }

    /**
     * Accepts types 0 to 12 because there is no offset; type 13 or a negative type throws.
     */
    @Override
    public int getInitBonuses(int type) {
        return INIT_BONUS_COUNT[type];
    }

    @Override
    public int getPipesCount() {
        return 6;
    }
}
