/*
 * Supplies one level's fixed setup through GameLevel, with no state of its own and no required
 * call order. Every getter returns either a constant or an entry from a static table: the map,
 * per-type zombie figures for types 1 to 5, and per-type bonus counts for types 0 to 12. The
 * zombie getters subtract one from the type before indexing, while getInitBonuses uses the type as
 * it is.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level30 implements GameLevel {

    public static final int MAP_HEIGHT = 19;
    public static final int MAP_WIDTH = 32;
    /**
     * Holds 20 rows of 33 entries, one more in each direction than MAP_HEIGHT and MAP_WIDTH. An
     * entry such as 06 has a leading zero, so Java reads it as an octal literal; it still equals
     * its digit, but a new entry written as 08 or 09 would not compile.
     */
    public static final byte[][] MAP_DATA = {
            {13, 14, 06, 07, 06, 07, 06, 07, 06, 07, 06, 07, 06, 07, 06, 07, 9, 06, 07, 06, 07, 06, 07, 06, 07, 06, 07, 06, 07, 06, 07, 10, 11},
            {21, -1, -1, 9, -1, 26, -1, 26, -1, -1, 26, -1, 26, -1, -1, 26, -1, 26, 26, 26, 26, -1, 26, 26, -1, 26, 26, -1, -1, -1, 02, 05, 19},
            {12, -1, -1, 06, 07, 06, 07, 06, 07, 06, 07, 06, 07, 06, 07, 06, 07, -1, -1, 06, 07, -1, 06, 07, -1, 06, 07, -1, -1, -1, -1, -1, 12},
            {20, -1, -1, 26, 26, -1, -1, -1, -1, 26, 26, -1, -1, -1, -1, 26, 26, -1, -1, 26, 26, -1, -1, -1, -1, 26, 26, -1, -1, -1, -1, 26, 20},
            {12, -1, -1, -1, -1, -1, 26, 26, -1, -1, -1, -1, 26, 26, -1, -1, -1, -1, -1, -1, -1, -1, 26, 26, -1, -1, -1, -1, 26, 26, -1, 26, 9},
            {20, 9, -1, 06, 07, 06, 07, 06, 07, 06, 07, 06, 07, 06, 07, 06, 07, -1, -1, 06, 07, -1, 06, 07, -1, 06, 07, -1, 06, 07, -1, -1, 01},
            {12, 9, -1, 9, 26, 26, -1, 26, -1, 26, -1, 26, -1, 26, -1, 26, -1, 26, 26, 12, -1, -1, -1, -1, -1, -1, -1, -1, -1, 12, -1, 9, 12},
            {20, 9, -1, 9, 26, 26, -1, 9, 26, 9, 26, 9, 26, 9, 26, 9, -1, 26, 26, 20, -1, 9, -1, 26, 26, 26, -1, 9, 26, 20, -1, 26, 20},
            {12, 26, -1, 8, 26, 26, -1, -1, -1, -1, -1, -1, -1, -1, -1, 26, -1, 02, 05, 12, -1, 26, -1, -1, -1, -1, -1, 26, 26, 12, -1, 9, 12},
            {20, 26, -1, 16, 17, 10, 11, 26, 26, -1, -1, 26, 26, -1, -1, 9, -1, 26, 26, 20, -1, 9, -1, 26, 26, 26, -1, 9, 26, 20, -1, 26, 20},
            {12, 26, -1, -1, 26, 26, 19, 06, 07, 06, 07, 06, 07, -1, -1, -1, -1, 02, 05, 15, -1, 26, -1, 26, 26, 26, -1, 26, -1, -1, -1, 9, 12},
            {20, -1, 9, -1, 26, 26, -1, 26, 26, -1, -1, -1, -1, -1, 26, 26, 13, 14, 22, 23, -1, 9, -1, -1, -1, -1, -1, 9, -1, -1, 02, 05, 20},
            {03, -1, -1, -1, -1, -1, -1, -1, -1, -1, 26, 9, -1, -1, 26, 26, 21, 26, -1, -1, -1, 26, -1, 26, 26, 26, -1, -1, 26, -1, -1, 9, 12},
            {03, -1, -1, -1, 26, 26, -1, 26, 26, -1, 26, 26, 26, -1, -1, 26, 15, 26, -1, 9, 26, 9, -1, 26, 26, 26, -1, -1, 26, -1, 02, 05, 20},
            {12, 26, 26, -1, 13, 14, 8, 26, 26, -1, 26, 9, 26, 9, -1, 22, 23, -1, -1, -1, -1, -1, -1, -1, -1, -1, 15, 10, 11, -1, 26, 26, 12},
            {20, -1, 9, 26, 21, 8, 16, 17, 8, -1, -1, -1, -1, -1, -1, 26, 26, -1, -1, -1, 26, 26, -1, -1, 15, 22, 23, 15, 19, -1, 26, 26, 20},
            {12, 26, 26, 26, 15, 16, 17, 8, 16, 17, 8, 26, 26, -1, -1, 9, 9, 9, -1, -1, 26, 26, 15, 22, 23, 15, 22, 23, 8, -1, 26, 26, 12},
            {20, 06, 07, 22, 23, 9, 8, 16, 17, 8, 16, 17, 8, -1, -1, -1, -1, -1, -1, -1, 15, 22, 23, 15, 22, 23, 06, 07, 16, 17, 06, 07, 20},
            {13, 14, 13, 14, 15, 8, 16, 17, 8, 16, 17, 8, 16, 17, 8, 26, 26, 26, 15, 22, 23, 15, 22, 23, 06, 07, 06, 07, 06, 07, 06, 07, 15},
            {21, 18, 21, 22, 23, 16, 17, 9, 16, 17, 9, 16, 17, 9, 16, 17, 9, 22, 23, 9, 22, 23, 06, 07, 06, 07, 06, 07, 18, 06, 07, 22, 23}
    };

    /**
     * Indexed by type minus one, so valid types run from 1 to 5, and type 0 or 6 throws
     * ArrayIndexOutOfBoundsException. The five counts add up to 25 zombies.
     */
    private static final int[] INIT_ZOMBIE_COUNT = new int[]{5, 5, 10, 5, 0};
    /**
     * Uses the same type-minus-one indexing as the array above. Type 5 gets 0 in all three zombie
     * arrays.
     */
    private static final int[] MAX_ZOMBIE_GENERATION = new int[]{10, 10, 20, 10, 0};
    private static final int[] ZOMBIE_GENERATION_P = new int[]{20, 20, 40, 20, 0};
    /**
     * Indexed by the type itself, so it covers types 0 to 12, unlike the zombie arrays. Types 0,
     * 2, 3, 4, 5, 6 and 10 get one bonus each, 7 in total.
     */
    private static final int[] INIT_BONUS_COUNT = new int[]{1, 0, 1, 1, 1, 1, 1, 0, 0, 0, 1, 0, 0};

    @Override
    public byte[][] getMapData() {
        // Returns the static table itself, not a copy, so anything written through the result
        // changes MAP_DATA for every later caller.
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

    @Override
    public int getInitZombies(int type) {
        // For example, getInitZombies(3) reads index 2 and returns 10.
        return INIT_ZOMBIE_COUNT[type - 1];
    }

    @Override
    public int getZombieGenerationTime() {
        return 35;
    }

    @Override
    public int getMaxZombieGeneration(int type) {
        // For example, type 3 reads index 2 and returns 20.
        return MAX_ZOMBIE_GENERATION[type - 1];
    }

    @Override
    public int getZombieGenerationP(int type) {
        // For example, type 3 returns 40, and type 5 returns 0.
        return ZOMBIE_GENERATION_P[type - 1];
    }

    @Override
    public int getInitBonuses(int type) {
        // For example, getInitBonuses(0) returns 1, and getInitBonuses(13) throws
        // ArrayIndexOutOfBoundsException.
        return INIT_BONUS_COUNT[type];
    }

    @Override
    public int getPipesCount() {
        return 7;
    }
}
