/*
 * Supplies one fixed level through GameLevel: a constant tile grid from getMapData and constant
 * settings for keys, zombies, bonuses and pipes. The zombie getters index five-entry tables by a
 * 1-based class number, while the bonus getter indexes a thirteen-entry table by a 0-based code.
 * Nothing is written after class loading, so the methods share only read-only tables and can be
 * called in any order.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level35 implements GameLevel {
    public static final int MAP_HEIGHT = 14;
    public static final int MAP_WIDTH = 24;
    
    // Predefined map
    public static final byte[][] MAP_DATA =
    {
        {13,14,6,7,6,7,6,7,6,7,6,7,18,6,7,6,7,6,7,6,7,6,7,10,11},
        {21,-1,-1,-1,-1,-1,26,26,-1,-1,26,26,-1,26,26,-1,-1,26,26,-1,-1,26,26,-1,19},
        {12,-1,9,9,-1,-1,9,9,-1,-1,9,9,-1,9,9,-1,-1,9,9,26,26,9,9,-1,12},
        {20,-1,9,9,-1,26,9,9,-1,9,9,9,-1,9,9,9,26,9,9,-1,-1,9,9,-1,20},
        {12,-1,-1,26,-1,-1,26,-1,-1,-1,26,-1,-1,-1,26,-1,-1,-1,26,-1,-1,26,-1,-1,12},
        {20,9,-1,9,9,9,9,26,-1,26,9,9,9,9,9,-1,-1,-1,9,9,9,9,-1,9,20},
        {12,9,26,9,-1,26,26,-1,-1,-1,-1,26,-1,26,-1,-1,-1,-1,-1,-1,26,9,-1,9,12},
        {20,-1,-1,-1,26,26,9,26,26,26,9,26,26,26,9,26,26,-1,9,26,-1,26,-1,26,20},
        {0,-1,-1,9,9,9,9,-1,-1,-1,9,9,9,9,9,26,26,-1,9,9,9,9,-1,-1,1},
        {12,-1,-1,9,26,-1,9,26,26,26,9,26,9,26,9,-1,-1,-1,9,-1,26,9,-1,26,12},
        {20,9,26,9,26,-1,26,-1,-1,-1,26,-1,-1,-1,26,26,26,-1,26,-1,-1,9,26,9,20},
        {12,9,26,9,-1,-1,9,-1,-1,-1,9,-1,-1,-1,9,-1,26,-1,9,-1,-1,9,-1,9,12},
        {20,-1,-1,-1,-1,-1,9,26,26,26,9,26,9,26,9,26,26,-1,9,-1,-1,-1,-1,-1,20},
        {8,26,26,4,3,-1,-1,-1,-1,-1,26,26,9,26,-1,-1,26,-1,26,-1,-1,-1,2,5,15},
        {16,17,6,7,6,7,6,7,6,7,6,7,9,6,7,6,7,6,7,6,7,6,7,22,23}
    };
    
    public int getLevelTime() {
        return 0;
    }
    
    /**
     * The grid's outer index is the row: 15 rows of 25 values, with the first and last rows and
     * columns holding values the interior mostly does not use.
     */
    public byte[][] getMapData() {
        // Returns the shared static array itself, so any write by a caller changes the map for
        // every later call and every instance.
        return MAP_DATA;
    }
    public int getLevelKeys() { return 2; }
    
    /**
     * Read at zombieClass - 1, so classes run 1 to 5; a class of 0 or 6 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int INIT_ZOMBIE_COUNT[] = {3, 3, 3, 3, 3};
    public int getInitZombies(int zombieClass) {
        return INIT_ZOMBIE_COUNT[zombieClass - 1];
    }
    
    public int getZombieGenerationTime() {
        return 40;
    }
    
    private static final int MAX_ZOMBIE_GENERATION[] = {8, 8, 8, 8, 8};
    public int getMaxZombieGeneration(int zombieClass) {
        return MAX_ZOMBIE_GENERATION[zombieClass - 1];
    }
    
    private static final int ZOMBIE_GENERATION_P[] = {20, 20, 20, 20, 20};
    public int getZombieGenerationP(int zombieClass) {
        return ZOMBIE_GENERATION_P[zombieClass - 1];
    }
    
    /**
     * Read directly at bonusCode, so codes run 0 to 12; code 7 gives 2, and the whole table sums
     * to 8 starting bonuses.
     */
    private static final int INIT_BONUS_COUNT[] = {1, 0, 0, 1, 1, 0, 1, 2, 1, 1, 0, 0, 0};
    public int getInitBonuses(int bonusCode) {
        return INIT_BONUS_COUNT[bonusCode];
    }
    public int getPipesCount() { return 3; }
}
