/*
 * Defines what a level supplies to the game: a grid of tile codes from getMapData, time limits,
 * per-type zombie and bonus counts, and key and pipe counts. The constants are those tile codes;
 * GameMap uses a cell's code directly as the frame to draw, treats codes from FIELD_MANHOLE
 * through FIELD_GROUND_12 as walkable and the two brick codes as destructible, and replaces
 * negative cells with random ground.
 */
package gallazo.zomberman.game;

public interface GameLevel {
    public static final int FIELD_PIPE_R1 = 0;
    public static final int FIELD_PIPE_L1 = 1;
    public static final int FIELD_PIPE_L2 = 2;
    public static final int FIELD_PIPE_R2 = 3;
    public static final int FIELD_WALL_1 = 4;
    public static final int FIELD_WALL_2 = 5;
    public static final int FIELD_WALL_3 = 6;
    public static final int FIELD_WALL_4 = 7;
    public static final int FIELD_WALL_5 = 8;
    public static final int FIELD_WALL_6 = 9;
    public static final int FIELD_WALL_7 = 10;
    public static final int FIELD_WALL_8 = 11;
    public static final int FIELD_WALL_9 = 12;
    public static final int FIELD_WALL_10 = 13;
    public static final int FIELD_WALL_11 = 14;
    public static final int FIELD_WALL_12 = 15;
    public static final int FIELD_WALL_13 = 16;
    public static final int FIELD_WALL_14 = 17;
    public static final int FIELD_WALL_15 = 18;
    public static final int FIELD_WALL_16 = 19;
    public static final int FIELD_WALL_17 = 20;
    public static final int FIELD_WALL_18 = 21;
    public static final int FIELD_WALL_19 = 22;
    public static final int FIELD_WALL_20 = 23;
    public static final int FIELD_WALL_21 = 24;
    /**
     * The two brick codes are the only destructible tiles; GameMap.destroyField turns either into
     * ground and picks the explosion orientation from which one it was.
     */
    public static final int FIELD_BRICK_V = 25;
    public static final int FIELD_BRICK_H = 26;
    public static final int FIELD_MANHOLE = 27;
    public static final int FIELD_GROUND_1 = 28;
    public static final int FIELD_GROUND_2 = 29;
    public static final int FIELD_GROUND_3 = 30;
    public static final int FIELD_GROUND_4 = 31;
    public static final int FIELD_GROUND_5 = 32;
    public static final int FIELD_GROUND_6 = 33;
    public static final int FIELD_GROUND_7 = 34;
    public static final int FIELD_GROUND_8 = 35;
    public static final int FIELD_GROUND_9 = 36;
    public static final int FIELD_GROUND_10 = 37;
    public static final int FIELD_GROUND_11 = 38;
    public static final int FIELD_GROUND_12 = 39;
    /**
     * Sits after the ground range, so isFieldFree does not count it as walkable.
     */
    public static final int FIELD_LEVEL_START = 40;
    public byte[][] getMapData();
    public int getLevelTime();
    public int getZombieGenerationTime();
    public int getInitZombies(int type);
    public int getMaxZombieGeneration(int type);
    public int getZombieGenerationP(int type);
    public int getInitBonuses(int type);
    public int getLevelKeys();
    public int getPipesCount();
}
