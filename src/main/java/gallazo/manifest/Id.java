/*
 * Gives each game resource a fixed int identifier, with one constant per resource and no methods.
 * The values run from 0 to 165 with no gaps or duplicates, in four consecutive blocks: images
 * 0–111, integer resources 112–136, sounds 137–161 and fonts 162–165. Fields in an interface are
 * implicitly public, static and final, so the written modifiers change nothing. Any class that
 * implements Id can use these names unqualified.
 */
package gallazo.manifest;

/**
 * Identifiers of all the resources (images, integers, sounds and fonts).
 */
public interface Id {
    /**
     * Game images take ids 0 to 80. Each later block starts where the previous one ends, so adding
     * or removing an id here shifts every value after it.
     */
    public final static int IMG_GAME_DYNAMITE                       =  0;
    public final static int IMG_GAME_MAP_1                          =  1;
    public final static int IMG_GAME_MAP_2                          =  2;
    public final static int IMG_GAME_MAP_3                          =  3;
    public final static int IMG_GAME_MAP_4                          =  4;
    /**
     * Each character has four directional images in the order FRONT, BACK, LEFT, RIGHT, always in
     * consecutive ids. For example, head is 5–8, farmer 9–12 and giant 13–16, so FRONT + 2 gives
     * LEFT (head: 5 + 2 = 7).
     */
    public final static int IMG_GAME_ZOMBIE_HEAD_FRONT              =  5;
    public final static int IMG_GAME_ZOMBIE_HEAD_BACK               =  6;
    public final static int IMG_GAME_ZOMBIE_HEAD_LEFT               =  7;
    public final static int IMG_GAME_ZOMBIE_HEAD_RIGHT              =  8;
    public final static int IMG_GAME_ZOMBIE_FARMER_FRONT            =  9;
    public final static int IMG_GAME_ZOMBIE_FARMER_BACK             = 10;
    public final static int IMG_GAME_ZOMBIE_FARMER_LEFT             = 11;
    public final static int IMG_GAME_ZOMBIE_FARMER_RIGHT            = 12;
    public final static int IMG_GAME_ZOMBIE_GIANT_FRONT             = 13;
    public final static int IMG_GAME_ZOMBIE_GIANT_BACK              = 14;
    public final static int IMG_GAME_ZOMBIE_GIANT_LEFT              = 15;
    public final static int IMG_GAME_ZOMBIE_GIANT_RIGHT             = 16;
    /**
     * The runner has two four-image sets: plain at 17–20 and RUSH at 21–24. Flyer follows at
     * 25–28, keeping the same direction order.
     */
    public final static int IMG_GAME_ZOMBIE_RUNNER_FRONT            = 17;
    public final static int IMG_GAME_ZOMBIE_RUNNER_BACK             = 18;
    public final static int IMG_GAME_ZOMBIE_RUNNER_LEFT             = 19;
    public final static int IMG_GAME_ZOMBIE_RUNNER_RIGHT            = 20;
    public final static int IMG_GAME_ZOMBIE_RUNNER_RUSH_FRONT       = 21;
    public final static int IMG_GAME_ZOMBIE_RUNNER_RUSH_BACK        = 22;
    public final static int IMG_GAME_ZOMBIE_RUNNER_RUSH_LEFT        = 23;
    public final static int IMG_GAME_ZOMBIE_RUNNER_RUSH_RIGHT       = 24;
    public final static int IMG_GAME_ZOMBIE_FLYER_FRONT             = 25;
    public final static int IMG_GAME_ZOMBIE_FLYER_BACK              = 26;
    public final static int IMG_GAME_ZOMBIE_FLYER_LEFT              = 27;
    public final static int IMG_GAME_ZOMBIE_FLYER_RIGHT             = 28;
    /**
     * The man's directional set, 29–32, ends the character images. The next ids are effect images,
     * 33–38.
     */
    public final static int IMG_GAME_MAN_FRONT                      = 29;
    public final static int IMG_GAME_MAN_BACK                       = 30;
    public final static int IMG_GAME_MAN_LEFT                       = 31;
    public final static int IMG_GAME_MAN_RIGHT                      = 32;
    public final static int IMG_GAME_DAMAGED_BRICK_H                = 33;
    public final static int IMG_GAME_DAMAGED_BRICK_V                = 34;
    public final static int IMG_GAME_EXPLOSION                      = 35;
    public final static int IMG_GAME_EXPLOSION_STRIPE               = 36;
    public final static int IMG_GAME_SMOKE                          = 37;
    public final static int IMG_GAME_EXPLOSION_PARTICLES            = 38;
    /**
     * Death frames come in _1/_2 pairs per side, 39–44. The head has only a _2 frame, at 45.
     */
    public final static int IMG_GAME_ZOMBIE_DEADING_LEFT_1          = 39;
    public final static int IMG_GAME_ZOMBIE_DEADING_LEFT_2          = 40;
    public final static int IMG_GAME_ZOMBIE_DEADING_RIGHT_1         = 41;
    public final static int IMG_GAME_ZOMBIE_DEADING_RIGHT_2         = 42;
    public final static int IMG_GAME_ZOMBIE_DEADING_CENTER_1        = 43;
    public final static int IMG_GAME_ZOMBIE_DEADING_CENTER_2        = 44;
    public final static int IMG_GAME_ZOMBIEHEAD_DEADING_2           = 45;
    /**
     * The man's death frames are two pairs, BLOOD at 46–47 and FIRE at 48–49.
     */
    public final static int IMG_GAME_MAN_DEADING_BLOOD_1            = 46;
    public final static int IMG_GAME_MAN_DEADING_BLOOD_2            = 47;
    public final static int IMG_GAME_MAN_DEADING_FIRE_1             = 48;
    public final static int IMG_GAME_MAN_DEADING_FIRE_2             = 49;
    /**
     * Item images occupy 50–63. The three SAFE variants are consecutive, 57–59.
     */
    public final static int IMG_GAME_ITEM_ARMOR_BLUE                = 50;
    public final static int IMG_GAME_ITEM_ARMOR_RED                 = 51;
    public final static int IMG_GAME_ITEM_DYNAMITE                  = 52;
    public final static int IMG_GAME_ITEM_EXPLOSION                 = 53;
    public final static int IMG_GAME_ITEM_LIVE                      = 54;
    public final static int IMG_GAME_ITEM_MASK                      = 55;
    public final static int IMG_GAME_ITEM_REMOTE                    = 56;
    public final static int IMG_GAME_ITEM_SAFE_BRONZE               = 57;
    public final static int IMG_GAME_ITEM_SAFE_SILVER               = 58;
    public final static int IMG_GAME_ITEM_SAFE_GOLD                 = 59;
    public final static int IMG_GAME_ITEM_SPEED                     = 60;
    public final static int IMG_GAME_ITEM_TELEPORT                  = 61;
    public final static int IMG_GAME_ITEM_EXIT                      = 62;
    public final static int IMG_GAME_ITEM_KEY                       = 63;
    public final static int IMG_GAME_ICON_LIFE                      = 64;
    public final static int IMG_GAME_ICONS                          = 65;
    public final static int IMG_GAME_OVER                           = 66;
    public final static int IMG_GAME_BTN_MENU                       = 67;
    public final static int IMG_GAME_BTN_BAG                        = 68;
    public final static int IMG_GAME_BTN_SET                        = 69;
    public final static int IMG_GAME_BTN_ARM                        = 70;
    /**
     * The four arrow buttons are consecutive, UP 71, LEFT 72, RIGHT 73, DOWN 74, after the
     * MENU/BAG/SET/ARM buttons at 67–70.
     */
    public final static int IMG_GAME_BTN_UP                         = 71;
    public final static int IMG_GAME_BTN_LEFT                       = 72;
    public final static int IMG_GAME_BTN_RIGHT                      = 73;
    public final static int IMG_GAME_BTN_DOWN                       = 74;
    public final static int IMG_GAME_GREEN_POOL_1                   = 75;
    public final static int IMG_GAME_GREEN_POOL_2                   = 76;
    public final static int IMG_GAME_GREEN_CIRCLES                  = 77;
    public final static int IMG_GAME_BAG_POPUP                      = 78;
    public final static int IMG_GAME_BAG_ITEMS                      = 79;
    public final static int IMG_GAME_BAG_POPUP_CLOSE                = 80;
    /**
     * Menu images take ids 81 to 111, continuing straight after the last game image, 80.
     */
    public final static int IMG_MENU_CLOUD_1                        = 81;
    public final static int IMG_MENU_CLOUD_2                        = 82;
    public final static int IMG_MENU_ICON_ABOUT                     = 83;
    public final static int IMG_MENU_ICON_HELP                      = 84;
    public final static int IMG_MENU_MAIN_BCKG                      = 85;
    public final static int IMG_MENU_CIRCLES                        = 86;
    public final static int IMG_MENU_TITLE                          = 87;
    /**
     * Text images for the main menu entries sit at 88–92, and the settings labels at 94–99, with
     * ON and OFF last.
     */
    public final static int IMG_MENU_TXT_CONTINUE                   = 88;
    public final static int IMG_MENU_TXT_NEWGAME                    = 89;
    public final static int IMG_MENU_TXT_SETTINGS                   = 90;
    public final static int IMG_MENU_TXT_HIGHSCRES                  = 91;
    public final static int IMG_MENU_TXT_QUIT                       = 92;
    public final static int IMG_MENU_ICON_BACK                      = 93;
    public final static int IMG_MENU_TXT_SOUND                      = 94;
    public final static int IMG_MENU_TXT_MUSIC                      = 95;
    public final static int IMG_MENU_TXT_VIBRATION                  = 96;
    public final static int IMG_MENU_TXT_JOYSTICK                   = 97;
    public final static int IMG_MENU_TXT_ON                         = 98;
    public final static int IMG_MENU_TXT_OFF                        = 99;
    public final static int IMG_MENU_SCENARIO_BCKG                  = 100;
    /**
     * Scenario icons are four consecutive ids starting at 101, so icon n is ICON_1 + n - 1 (ICON_3
     * = 101 + 2 = 103).
     */
    public final static int IMG_MENU_SCENARIO_ICON_1                = 101;
    public final static int IMG_MENU_SCENARIO_ICON_2                = 102;
    public final static int IMG_MENU_SCENARIO_ICON_3                = 103;
    public final static int IMG_MENU_SCENARIO_ICON_4                = 104;
    public final static int IMG_MENU_SETTINGS_BCKG                  = 105;
    public final static int IMG_MENU_ABOUT_BCKG                     = 106;
    public final static int IMG_MENU_HELP_BCKG                      = 107;
    /**
     * Statistic icons follow the same four-in-a-row pattern from 108, ending the image block at
     * 111.
     */
    public final static int IMG_MENU_STATISTIC_ICON_1               = 108;
    public final static int IMG_MENU_STATISTIC_ICON_2               = 109;
    public final static int IMG_MENU_STATISTIC_ICON_3               = 110;
    public final static int IMG_MENU_STATISTIC_ICON_4               = 111;
    /**
     * Integer resources start at 112, right after the last image id, and run to 136.
     */
    public final static int INT_HELP_X                              = 112;
    public final static int INT_HELP_Y                              = 113;
    public final static int INT_HELP_WIDTH                          = 114;
    public final static int INT_HELP_HEIGHT                         = 115;
    public final static int INT_HELP_DELTA                          = 116;
    public final static int INT_ABOUT_VERSION_X                     = 117;
    public final static int INT_ABOUT_VERSION_Y                     = 118;
    public final static int INT_GAME_TOP_TEXT_Y                     = 119;
    /**
     * Bag entries are five X, Y, DX triples laid out consecutively. Entry k's X is 120 + 3(k-1),
     * its Y is that plus 1, and its DX is that plus 2. For example, entry 4 gives X 129, Y 130, DX
     * 131.
     */
    public final static int INT_GAME_BAG_X_1                        = 120;
    public final static int INT_GAME_BAG_Y_1                        = 121;
    public final static int INT_GAME_BAG_DX_1                       = 122;
    public final static int INT_GAME_BAG_X_2                        = 123;
    public final static int INT_GAME_BAG_Y_2                        = 124;
    public final static int INT_GAME_BAG_DX_2                       = 125;
    public final static int INT_GAME_BAG_X_3                        = 126;
    public final static int INT_GAME_BAG_Y_3                        = 127;
    public final static int INT_GAME_BAG_DX_3                       = 128;
    public final static int INT_GAME_BAG_X_4                        = 129;
    public final static int INT_GAME_BAG_Y_4                        = 130;
    public final static int INT_GAME_BAG_DX_4                       = 131;
    public final static int INT_GAME_BAG_X_5                        = 132;
    public final static int INT_GAME_BAG_Y_5                        = 133;
    public final static int INT_GAME_BAG_DX_5                       = 134;
    /**
     * The SCORES pair at 135–136 closes the integer block. The next id starts the sounds.
     */
    public final static int INT_GAME_BAG_SCORES_X                   = 135;
    public final static int INT_GAME_BAG_SCORES_Y                   = 136;
    /**
     * Sounds take ids 137 to 161. The four numbered BOMB sounds are consecutive at 138–141, so
     * BOMB_1 + i (i from 0 to 3) selects one.
     */
    public final static int SOUND_BOMB_SET                          = 137;
    public final static int SOUND_BOMB_1                            = 138;
    public final static int SOUND_BOMB_2                            = 139;
    public final static int SOUND_BOMB_3                            = 140;
    public final static int SOUND_BOMB_4                            = 141;
    public final static int SOUND_BOMB_WALL_1                       = 142;
    public final static int SOUND_BOMB_WALL_2                       = 143;
    public final static int SOUND_GET_ITEM                          = 144;
    public final static int SOUND_TELEPORT                          = 145;
    public final static int SOUND_DEAD_MAN                          = 146;
    /**
     * The DEAD sounds at 146–151 run in the order man, farmer, head, runner, giant, flyer. This
     * differs from the order of the character images above.
     */
    public final static int SOUND_DEAD_FARMER                       = 147;
    public final static int SOUND_DEAD_HEAD                         = 148;
    public final static int SOUND_DEAD_RUNNER                       = 149;
    public final static int SOUND_DEAD_GIANT                        = 150;
    public final static int SOUND_DEAD_FLYER                        = 151;
    public final static int SOUND_BUTTON                            = 152;
    /**
     * The two random screams are adjacent ids, 153 and 154.
     */
    public final static int SOUND_RANDOM_SCREAM_1                   = 153;
    public final static int SOUND_RANDOM_SCREAM_2                   = 154;
    public final static int SOUND_KEY                               = 155;
    public final static int SOUND_WATER                             = 156;
    public final static int SOUND_DOOR                              = 157;
    public final static int SOUND_WINDOW_CHANGE                     = 158;
    public final static int SOUND_COINS                             = 159;
    /**
     * The two music tracks are the last sounds, 160 and 161.
     */
    public final static int SOUND_MENU_MUSIC                        = 160;
    public final static int SOUND_GAME_MUSIC                        = 161;
    /**
     * Fonts take the final four ids, 162–165, so the whole set numbers 166 resources.
     */
    public final static int FNT_HELP                                = 162;
    public final static int FNT_GAME                                = 163;
    public final static int FNT_RED                                 = 164;
    public final static int FNT_BAG                                 = 165;
}
