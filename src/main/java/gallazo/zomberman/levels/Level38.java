/*
 * Supplies one fixed 19-row level through GameLevel, pairing a constant tile grid with constant
 * key, zombie, bonus and pipe settings. Its zombie settings match the other 19-row level: 5
 * starting zombies and a cap of 12 per class, a generation time of 35 and 20 from
 * getZombieGenerationP. Zombie tables take a 1-based class number and the bonus table a 0-based
 * code. Every table is static and read-only, so methods can be called in any order and share no
 * changing state.
 */
package gallazo.zomberman.levels;

import gallazo.zomberman.game.GameLevel;

public class Level38 implements GameLevel {
    public static final int MAP_HEIGHT = 18;
    public static final int MAP_WIDTH = 28;
    
    // Predefined map
    public static final byte[][] MAP_DATA =
    {
        {13,14,6,7,6,7,6,7,6,7,6,7,6,7,24,6,7,6,7,6,7,6,7,6,7,6,7,10,11},
        {21,-1,-1,-1,26,26,26,26,26,26,26,26,26,26,26,26,26,26,26,26,26,26,-1,26,26,-1,-1,-1,19},
        {12,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,2,5,12},
        {20,12,-1,-1,12,6,7,6,7,6,7,6,7,26,7,6,7,6,7,6,7,10,11,-1,9,9,6,7,20},
        {12,20,-1,-1,20,-1,-1,26,26,-1,26,26,12,-1,26,26,26,-1,26,26,-1,26,19,-1,-1,-1,26,26,12},
        {20,26,12,-1,26,12,-1,26,26,-1,26,26,20,-1,26,9,9,-1,9,9,-1,26,9,-1,9,-1,26,26,20},
        {12,26,20,-1,-1,20,-1,-1,-1,-1,-1,-1,12,-1,26,12,26,-1,26,9,-1,26,9,-1,-1,-1,-1,-1,12},
        {20,26,26,12,-1,26,12,26,26,-1,26,26,20,-1,26,20,26,-1,26,9,26,26,26,-1,9,-1,-1,-1,20},
        {12,-1,-1,20,-1,-1,20,26,26,-1,26,26,12,-1,26,12,26,-1,26,9,-1,26,9,-1,-1,-1,26,26,12},
        {20,-1,-1,26,24,-1,26,12,-1,-1,-1,-1,26,-1,26,20,26,-1,-1,-1,-1,26,12,-1,9,-1,26,26,20},
        {9,-1,-1,-1,24,-1,-1,20,-1,-1,26,26,12,-1,26,12,-1,-1,-1,-1,26,26,20,-1,-1,-1,-1,-1,1},
        {12,-1,9,-1,26,12,-1,26,12,-1,26,26,20,-1,26,20,26,26,26,-1,9,-1,-1,-1,-1,-1,26,26,12},
        {20,-1,26,-1,-1,20,-1,-1,20,-1,-1,-1,12,-1,26,12,26,26,-1,-1,9,-1,-1,-1,-1,-1,26,26,20},
        {12,-1,9,-1,-1,8,26,-1,-1,-1,26,26,20,-1,26,20,10,11,-1,-1,-1,-1,12,-1,9,-1,-1,-1,12},
        {20,26,26,26,-1,16,17,12,-1,-1,26,26,26,-1,26,26,-1,19,26,26,26,26,20,-1,-1,-1,-1,-1,20},
        {12,-1,8,26,-1,2,5,20,-1,-1,-1,-1,-1,-1,-1,-1,-1,8,26,26,26,26,15,-1,-1,-1,26,26,12},
        {20,26,16,17,6,7,6,7,26,26,-1,26,18,18,18,18,26,16,17,6,7,22,23,-1,9,-1,26,26,20},
        {8,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,2,5,15},
        {16,17,6,7,6,7,6,7,6,7,6,7,6,7,24,6,7,6,7,6,7,6,7,6,7,6,7,22,23}
    };
    
    public int getLevelTime() {
        return 0;
    }
    
    /**
     * Returns the static grid itself rather than a copy: 19 rows of 29 values, row index first, so
     * any change a caller makes affects every later read.
     */
    public byte[][] getMapData() {
        return MAP_DATA;
    }
    public int getLevelKeys() { return 3; }
    
    /**
     * Read at zombieClass - 1, so valid classes are 1 to 5; getInitZombies(2) reads index 1 and
     * returns 5.
     */
    private static final int INIT_ZOMBIE_COUNT[] = {5, 5, 5, 5, 5};
    public int getInitZombies(int zombieClass) {
        return INIT_ZOMBIE_COUNT[zombieClass - 1];
    }
    
    public int getZombieGenerationTime() {
        return 35;
    }
    
    /**
     * getMaxZombieGeneration(5) reads index 4 and returns 12; a class of 0 reads index -1 and
     * throws.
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
     * Indexed directly by bonusCode 0 to 12; codes 7 and 8 give 2 each and codes 0, 3, 4, 5 and 9
     * give 1, totalling 9, the most of the four levels here.
     */
    private static final int INIT_BONUS_COUNT[] = {1, 0, 0, 1, 1, 1, 0, 2, 2, 1, 0, 0, 0};
    public int getInitBonuses(int bonusCode) {
        return INIT_BONUS_COUNT[bonusCode];
    }
    /**
     * Returns 3 pipes, fewer than the 5 of the other 19-row level.
     */
    public int getPipesCount() { return 3; }
}
