package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

/**
 * Fixed settings for the last level. The map is 33 by 20, the size of Level20 and Level30, and
 * the zombie tables match Level37 to Level39, with the shortest generation time of them.
 */
public class Level40 implements GameLevel {
    public static final int MAP_HEIGHT = 19;
    public static final int MAP_WIDTH = 32;
    
    // Predefined map
    public static final byte[][] MAP_DATA =
    {
        {13,14,6,7,6,7,6,7,6,7,6,7,6,7,6,7,9,6,7,6,7,6,7,6,7,6,7,6,7,6,7,10,11},
        {21,-1,-1,-1,-1,26,-1,-1,26,-1,-1,25,-1,-1,-1,-1,26,-1,-1,-1,-1,25,-1,-1,26,-1,-1,26,-1,-1,-1,-1,19},
        {12,-1,9,-1,9,26,9,-1,9,26,9,-1,9,-1,9,-1,9,-1,9,-1,9,-1,9,26,9,-1,9,26,9,-1,9,-1,12},
        {20,-1,-1,26,-1,-1,-1,25,-1,-1,-1,26,-1,-1,26,-1,9,-1,26,-1,-1,26,-1,-1,-1,25,-1,-1,-1,26,-1,-1,20},
        {12,26,-1,-1,9,-1,9,-1,9,26,9,-1,25,-1,9,-1,9,-1,9,-1,25,-1,9,26,9,-1,9,-1,9,-1,-1,26,12},
        {3,-1,12,-1,-1,26,-1,-1,13,14,6,7,6,7,6,7,18,6,7,6,7,6,7,10,11,-1,-1,26,-1,-1,12,-1,2},
        {12,-1,20,-1,9,26,9,-1,21,-1,26,-1,26,-1,25,-1,-1,-1,25,-1,26,-1,26,-1,19,-1,9,26,9,-1,20,-1,12},
        {20,-1,12,-1,-1,26,-1,-1,12,-1,9,-1,6,7,-1,26,9,26,-1,6,7,-1,9,-1,12,-1,-1,26,-1,-1,12,-1,20},
        {12,-1,8,-1,-1,26,-1,-1,20,-1,-1,26,26,-1,-1,-1,26,-1,-1,-1,26,26,-1,-1,20,-1,-1,26,-1,-1,15,-1,12},
        {20,26,-1,-1,26,-1,-1,-1,25,-1,9,-1,26,-1,26,-1,9,-1,26,-1,26,-1,9,-1,25,-1,-1,-1,26,-1,-1,26,20},
        {0,-1,9,-1,9,-1,9,-1,12,-1,26,-1,25,-1,-1,-1,26,-1,-1,-1,25,-1,26,-1,12,-1,9,-1,9,-1,9,-1,1},
        {20,-1,-1,26,-1,-1,26,-1,20,-1,9,-1,6,7,-1,26,9,26,-1,6,7,-1,9,-1,20,-1,26,-1,-1,26,-1,-1,20},
        {12,-1,12,-1,-1,26,-1,-1,8,-1,26,-1,26,-1,25,-1,-1,-1,25,-1,26,-1,26,-1,15,-1,-1,26,-1,-1,12,-1,12},
        {20,-1,20,-1,9,26,9,-1,16,17,6,7,6,7,26,-1,24,-1,26,6,7,6,7,22,23,-1,9,26,9,-1,20,-1,20},
        {3,-1,12,-1,-1,26,-1,-1,-1,26,-1,26,-1,-1,-1,-1,9,-1,-1,-1,-1,26,-1,26,-1,-1,-1,26,-1,-1,12,-1,2},
        {20,-1,8,-1,26,-1,-1,26,-1,-1,26,-1,25,-1,-1,-1,9,-1,-1,-1,25,-1,26,-1,-1,26,-1,-1,26,-1,15,-1,20},
        {12,-1,26,-1,9,26,9,-1,9,26,9,-1,9,-1,9,-1,9,-1,9,-1,9,-1,9,26,9,-1,9,26,9,-1,26,-1,12},
        {20,-1,-1,-1,26,-1,-1,26,-1,-1,25,-1,-1,26,26,-1,26,-1,26,26,-1,-1,25,-1,-1,26,-1,-1,26,-1,-1,-1,20},
        {8,4,3,-1,-1,-1,-1,26,-1,-1,-1,-1,6,7,-1,-1,18,-1,-1,6,7,-1,-1,-1,-1,26,-1,-1,-1,-1,2,5,15},
        {16,17,6,7,6,7,6,7,6,7,6,7,6,7,6,7,9,6,7,6,7,6,7,6,7,6,7,6,7,6,7,22,23}
    };
    
    public int getLevelTime() {
        return 0;
    }
    
    /**
     * Returns the static array by reference, so a cell changed by a caller stays changed for
     * every later game using this level.
     */
    public byte[][] getMapData() {
        return MAP_DATA;
    }
    public int getLevelKeys() { return 3; }
    
    /**
     * Zombie tables are read at zombieClass - 1, so five entries cover classes 1 to 5. Class 0 or
     * 6 throws ArrayIndexOutOfBoundsException.
     */
    private static final int INIT_ZOMBIE_COUNT[] = {5, 5, 5, 5, 5};
    public int getInitZombies(int zombieClass) {
        return INIT_ZOMBIE_COUNT[zombieClass - 1];
    }
    
    public int getZombieGenerationTime() {
        return 30;
    }
    
    private static final int MAX_ZOMBIE_GENERATION[] = {12, 12, 12, 12, 12};
    public int getMaxZombieGeneration(int zombieClass) {
        return MAX_ZOMBIE_GENERATION[zombieClass - 1];
    }
    
    private static final int ZOMBIE_GENERATION_P[] = {20, 20, 20, 20, 20};
    public int getZombieGenerationP(int zombieClass) {
        return ZOMBIE_GENERATION_P[zombieClass - 1];
    }
    
    /**
     * Read at bonusCode directly, so codes run from 0 to 12. The counts sum to 7 bonuses.
     */
    private static final int INIT_BONUS_COUNT[] = {1, 0, 1, 1, 1, 1, 1, 0, 0, 0, 1, 0, 0};
    public int getInitBonuses(int bonusCode) {
        return INIT_BONUS_COUNT[bonusCode];
    }
    public int getPipesCount() { return 8; }
}
