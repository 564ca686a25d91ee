/*
 * Supplies one fixed level through GameLevel: a constant tile grid plus constant key, zombie,
 * bonus and pipe settings, here with 2 keys and 4 pipes. Zombie settings come from five-entry
 * tables read with a 1-based class number; bonus counts come from a thirteen-entry table read with
 * a 0-based code. All tables are static and never written here, so calls need no particular order.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level36 implements GameLevel {
    public static final int MAP_HEIGHT = 14;
    public static final int MAP_WIDTH = 24;
    
    // Predefined map
    public static final byte[][] MAP_DATA =
    {
        {13,14,6,7,6,7,6,7,6,7,6,7,18,6,7,6,7,6,7,6,7,6,7,10,11},
        {21,-1,-1,-1,26,26,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,26,26,-1,2,5,19},
        {12,-1,26,-1,9,9,-1,26,9,26,-1,26,26,26,-1,26,9,26,-1,9,9,-1,26,-1,12},
        {20,-1,-1,-1,9,9,-1,26,9,26,-1,26,26,26,-1,26,9,26,-1,9,9,-1,-1,-1,20},
        {12,26,8,-1,-1,-1,-1,26,9,26,-1,-1,-1,-1,-1,26,9,26,-1,-1,-1,-1,15,26,12},
        {20,26,16,17,10,11,-1,26,9,26,26,26,26,26,26,26,9,26,-1,13,14,22,23,26,20},
        {12,-1,-1,-1,-1,19,-1,26,9,9,9,9,9,9,9,9,9,26,-1,21,-1,-1,-1,-1,12},
        {20,-1,26,26,-1,-1,-1,26,26,26,26,26,26,26,26,26,26,26,-1,-1,-1,26,26,-1,20},
        {9,-1,26,26,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,26,26,-1,18},
        {12,-1,4,3,-1,15,26,9,9,26,26,-1,-1,-1,26,26,9,9,26,8,-1,-1,-1,-1,12},
        {20,26,13,14,22,23,26,9,9,26,26,-1,-1,-1,26,26,9,9,26,16,17,10,11,26,20},
        {12,26,21,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,19,26,12},
        {20,-1,-1,-1,9,9,26,26,26,26,26,-1,-1,-1,26,26,26,26,26,9,9,-1,-1,-1,20},
        {8,4,3,-1,26,26,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,26,26,-1,2,5,15},
        {16,17,6,7,6,7,6,7,6,7,6,7,9,6,7,6,7,6,7,6,7,6,7,22,23}
    };
    
    public int getLevelTime() {
        return 0;
    }
    
    /**
     * Hands back the static 15-row by 25-value grid, not a copy, so a caller's writes persist for
     * all later calls; unlike the other grids here, interior rows 4, 5, 9 and 10 reuse values that
     * also form the outer frame.
     */
    public byte[][] getMapData() {
        return MAP_DATA;
    }
    public int getLevelKeys() { return 2; }
    
    /**
     * For example getInitZombies(5) reads index 4 and returns 3; getInitZombies(0) would read
     * index -1 and throw.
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
    
    /**
     * Every class from 1 to 5 gets the same 20 from getZombieGenerationP.
     */
    private static final int ZOMBIE_GENERATION_P[] = {20, 20, 20, 20, 20};
    public int getZombieGenerationP(int zombieClass) {
        return ZOMBIE_GENERATION_P[zombieClass - 1];
    }
    
    /**
     * Indexed by bonusCode 0 to 12; codes 0, 2, 5, 8 and 9 are nonzero, code 7 gives 2, and the
     * total is 7.
     */
    private static final int INIT_BONUS_COUNT[] = {1, 0, 1, 0, 0, 1, 0, 2, 1, 1, 0, 0, 0};
    public int getInitBonuses(int bonusCode) {
        return INIT_BONUS_COUNT[bonusCode];
    }
    public int getPipesCount() { return 4; }
}
