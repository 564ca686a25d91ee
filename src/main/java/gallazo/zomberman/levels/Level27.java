/*
 * Supplies one level's fixed settings through the GameLevel interface: a grid of tile codes,
 * per-type zombie counts, generation limits and probabilities, starting bonus counts, and single
 * values for time, keys, generation interval and pipes. Each getter either returns a constant or
 * reads one of the static arrays, and the class itself never writes to them, so calls can come in
 * any order. The zombie getters subtract one from the type but the bonus getter does not, so the
 * two groups accept different type ranges.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level27 implements GameLevel {

    public static final int MAP_HEIGHT = 18;
    public static final int MAP_WIDTH = 28;

    /**
     * Only the reference is final: the nested byte arrays can still be written, and getMapData
     * returns this same object rather than a copy.
     */
    public static final byte[][] MAP_DATA = {
            {13,14, 6,7,6,7, 6,7,6,7, 6,7,6,7,24, 6,7,6,7,6,7, 6,7,6,7,6,7, 10,11},
            {21,-1,-1,-1,-1,26,-1,26,-1,26,-1,26,-1,26,26,15,-1,12, 4, 3,-1,-1,-1,-1,-1,-1,-1,-1,19},
            {12,-1,-1,-1, 6,7,6,7,6,7,6,7,6,7,22,23,-1,20, 6, 7, 6, 7, 6, 7, 6, 7,-1,26,12},
            {20,-1,-1,-1,-1,26,-1,26,-1,-1,-1,-1,-1,26,-1,26,-1,26,-1,26,-1,-1,-1,26,-1,-1,-1,-1,20},

            {12,-1,12,-1, 6, 7, 6, 7, 6, 7, 6, 7, 6, 7, 10, 11,-1, 12, 6, 7,6,7, 10,11, -1,26,-1,26,12},
            {20,-1,20,-1,12,26,26,26,-1,-1,26,-1,26,-1, 26, 19,26, 20,-1,26,-1,26,-1,19,-1, 9, 9,-1,20},
            {12,-1,26,-1,20,-1,-1, 9,-1,26,13,14,26, 9, -1, 12,-1, 20,26, 9,26, 9,26,12,-1, 9, 9,26,12},
            {20,-1,12,-1,12,26,26,12,-1,26,21,-1,-1, 9, 26, 20,26,20, -1,26,-1,26,-1,20,-1,-1,-1,-1,20},

            {12,-1,20,-1,20,-1,-1,20,-1,-1, 12,26,-1, 26,-1, 15,-1, 12, 26, 9,26, 9,26, 8,4, 3,-1,-1,12},
            {20,-1,12,-1,12,26,26,26,-1, 26, 20,26,13,14,22,23,26, 20,-1,26,-1, 9,-1,16,17, 10,11,-1,20},
            {0, -1,20,-1,20,-1,-1,12,-1,26, 6,7,  21,26,26,-1,-1,12, 26,26,26, 9,-1,-1,-1,-1, 19,-1,18},
            {12,-1,26,-1, 8,26,26,20,-1,-1,-1,26,  26,-1,-1,-1,26,20, 26,26,-1,9,9,9,-1,-1,12,-1,12},

            {20,-1,12,-1,16,17,6,7,-1,6,7,6,7, 9,26,-1,-1,26, -1,26,-1,-1,-1,-1,-1,-1,20,-1,20},
            {12,26,20,-1,-1,-1,26,26,-1,-1,-1,26,-1,26,-1,-1,26,9,9,9,-1, 26,26, -1,26,26,15,-1 ,12},
            {20,-1,12,4, 3,-1,-1,-1,-1,26,-1,9,9,9,-1,26,26,26,-1,26,-1, 6,7,6,7, 22,23,-1,20},
            {12,26,20,6, 7,26,6,7,6,7,-1,8,26,26,-1,-1,26,26,8,-1,-1, -1,-1,26,-1,26,-1,-1,12},

            {20,-1,-1,26,-1,-1,-1,26,-1,-1, -1,16,17,10,11,-1,-1,-1, 16,17,10,11,-1,-1,-1,-1,-1,26,20},
            {8,-1,9,9,26, 26,9,9,-1,-1, -1,-1,2,5,19,-1,-1,-1, -1,2,5,19,26,-1,9,9,9,26,15},
            {16,17,6,7,6,7,6,7,6,7,6,7,6,7,24,6,7,6,7,6,7,6,7,6,7,6,7, 22,23}
    };

    /**
     * Indexed by type minus one, so types 1 to 5 use indexes 0 to 4; for example type 3 reads
     * index 2, which is 10.
     */
    private static final int[] INIT_ZOMBIE_COUNT = {5, 5, 10, 5, 0};
    private static final int[] MAX_ZOMBIE_GENERATION = {10, 10, 20, 10, 0};
    private static final int[] ZOMBIE_GENERATION_P = {20, 20, 40, 20, 0};
    /**
     * Indexed by the type itself, covering types 0 to 12; for example type 7 reads index 7, which
     * is 2.
     */
    private static final int[] INIT_BONUS_COUNT = {1, 0, 0, 0, 0, 1, 0, 2, 2, 1, 1, 0, 0};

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
     * getInitZombies(3) reads INIT_ZOMBIE_COUNT[2] and returns 10; a type of 0, or any type above
     * 5, throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public int getInitZombies(int type) {
        return INIT_ZOMBIE_COUNT[type - 1];
    }

    @Override
    public int getZombieGenerationTime() {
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

    /**
     * Unlike the zombie getters, the type is used without subtracting one, so type 0 is valid here
     * and type 13 throws.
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
