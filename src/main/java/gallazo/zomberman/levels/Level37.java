/*
 * Supplies one larger fixed level through GameLevel: a constant tile grid and constant settings
 * for keys, zombies, bonuses and pipes. Compared with the two 15-row levels above, it asks for 3
 * keys and 5 pipes, starts 5 zombies per class, caps generation at 12 per class and returns 35
 * instead of 40 from getZombieGenerationTime. Zombie tables are read with a 1-based class number
 * and the bonus table with a 0-based code; all are read-only, so call order does not matter.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level37 implements GameLevel {
    public static final int MAP_HEIGHT = 18;
    public static final int MAP_WIDTH = 28;
    
    // Predefined map
    public static final byte[][] MAP_DATA =
    {
        {13,14,6,7,6,7,6,7,6,7,6,7,6,7,24,6,7,6,7,6,7,6,7,6,7,6,7,10,11},
        {21,-1,-1,-1,26,26,-1,-1,18,-1,-1,18,26,26,26,18,-1,26,26,-1,26,26,-1,26,26,-1,26,26,19},
        {12,-1,-1,-1,26,26,-1,-1,-1,-1,-1,26,26,18,-1,-1,-1,26,26,-1,-1,-1,-1,26,26,-1,26,26,12},
        {20,-1,12,-1,6,7,6,7,26,18,26,9,26,26,18,26,-1,-1,-1,-1,9,26,6,7,10,11,-1,-1,20},
        {12,-1,20,-1,26,26,26,26,-1,-1,-1,-1,26,18,18,18,26,-1,-1,26,26,26,-1,26,26,19,26,26,12},
        {20,-1,12,-1,-1,-1,9,-1,-1,-1,6,7,18,18,18,18,18,6,7,26,26,26,-1,26,26,12,26,26,20},
        {12,-1,20,-1,-1,-1,26,26,6,7,26,26,26,26,26,26,26,26,26,6,7,-1,-1,-1,-1,20,-1,-1,12},
        {20,-1,12,26,26,-1,-1,12,4,3,-1,26,26,26,26,26,26,26,-1,2,5,12,-1,26,26,26,26,26,20},
        {12,-1,20,26,26,-1,-1,20,-1,-1,-1,26,26,26,26,26,26,26,-1,-1,-1,20,-1,26,26,9,26,26,12},
        {20,-1,-1,-1,-1,-1,12,26,26,-1,-1,26,26,26,26,26,26,26,-1,-1,26,26,12,-1,-1,-1,-1,-1,20},
        {0,-1,-1,-1,26,26,20,26,26,26,-1,26,26,26,26,26,26,26,-1,26,26,26,20,-1,-1,-1,-1,-1,1},
        {12,-1,9,-1,-1,-1,26,12,26,26,-1,26,26,26,26,26,26,26,-1,26,26,12,-1,-1,-1,-1,26,26,12},
        {20,-1,26,26,-1,-1,-1,20,26,26,-1,-1,26,26,26,26,26,-1,-1,26,26,20,-1,-1,-1,-1,-1,-1,20},
        {12,-1,9,-1,-1,9,-1,-1,6,7,26,-1,-1,-1,-1,-1,-1,-1,26,6,7,-1,-1,9,26,26,9,26,12},
        {20,-1,26,-1,-1,26,-1,26,26,26,6,7,26,26,-1,26,26,6,7,26,26,-1,-1,-1,-1,-1,-1,-1,20},
        {12,-1,9,26,26,9,-1,-1,-1,-1,26,26,6,7,-1,6,7,26,26,-1,9,26,26,9,26,26,9,26,12},
        {20,-1,-1,-1,-1,-1,-1,-1,-1,-1,26,26,-1,-1,-1,-1,-1,26,26,-1,-1,-1,-1,-1,-1,-1,-1,-1,20},
        {8,4,3,-1,-1,-1,26,26,-1,-1,-1,-1,-1,26,26,26,-1,-1,-1,-1,-1,26,26,-1,-1,-1,2,5,15},
        {16,17,6,7,6,7,6,7,6,7,6,7,6,7,24,6,7,6,7,6,7,6,7,6,7,6,7,22,23}
    };
    
    public int getLevelTime() {
        return 0;
    }
    
    /**
     * The returned grid has 19 rows of 29 values, row-major, and is the static array itself, so
     * writes through it are seen by every later caller.
     */
    public byte[][] getMapData() {
        return MAP_DATA;
    }
    public int getLevelKeys() { return 3; }
    
    /**
     * Read at zombieClass - 1: class 1 maps to index 0 and returns 5; classes outside 1 to 5 throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final int INIT_ZOMBIE_COUNT[] = {5, 5, 5, 5, 5};
    public int getInitZombies(int zombieClass) {
        return INIT_ZOMBIE_COUNT[zombieClass - 1];
    }
    
    public int getZombieGenerationTime() {
        return 35;
    }
    
    /**
     * Same 1-based lookup as the other zombie tables; getMaxZombieGeneration(3) reads index 2 and
     * returns 12.
     */
    private static final int MAX_ZOMBIE_GENERATION[] = {12, 12, 12, 12, 12};
    public int getMaxZombieGeneration(int zombieClass) {
        return MAX_ZOMBIE_GENERATION[zombieClass - 1];
    }
    
    private static final int ZOMBIE_GENERATION_P[] = {20, 20, 20, 20, 20};
    public int getZombieGenerationP(int zombieClass) {
        return ZOMBIE_GENERATION_P[zombieClass - 1];
    }
    
    /**
     * Indexed directly by bonusCode 0 to 12; codes 7 and 8 each give 2, codes 0, 5, 9 and 10 give
     * 1, for 8 bonuses in all.
     */
    private static final int INIT_BONUS_COUNT[] = {1, 0, 0, 0, 0, 1, 0, 2, 2, 1, 1, 0, 0};
    public int getInitBonuses(int bonusCode) {
        return INIT_BONUS_COUNT[bonusCode];
    }
    /**
     * Returns 5, the highest pipe count among the four levels here.
     */
    public int getPipesCount() { return 5; }
}
