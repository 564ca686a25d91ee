/*
 * Supplies the 800x480 drawables to AndroidManifestBase, which builds every sprite, font, integer
 * and sound table from them. The array lists the sprite images in sprite-id order, then the four
 * font strips. The base points sprite id n at entry n and font k at entry 112 + k, so inserting or
 * reordering an entry moves every later sprite onto the wrong bitmap. The base keeps this same
 * array and returns it from getImageFileIndexes. Every size in the base is written for a 480x320
 * screen and scaled here by 480/320 with integer division.
 */
package gallazo.manifest;

import gallazo.zomberman.activity.R;

/**
 * Resources for 800x480 screens (and their portrait twin): the _h drawables.
 */
public class Android800x480 extends AndroidManifestBase {

	/** Sprites in Id order, then the font strips FNT_HELP, FNT_GAME, FNT_RED, FNT_BAG. */
	private static final int[] IMAGE_FILES = {
		R.drawable.dynamite_h,
		R.drawable.map_1_h, R.drawable.map_2_h, R.drawable.map_3_h, R.drawable.map_4_h,
		R.drawable.zombie_1_front_h, R.drawable.zombie_1_back_h, R.drawable.zombie_1_left_h, R.drawable.zombie_1_right_h,
		R.drawable.zombie_2_front_h, R.drawable.zombie_2_back_h, R.drawable.zombie_2_left_h, R.drawable.zombie_2_right_h,
		R.drawable.giant_front_h, R.drawable.giant_back_h, R.drawable.giant_left_h, R.drawable.giant_right_h,
		R.drawable.runner_front_h, R.drawable.runner_back_h, R.drawable.runner_left_h, R.drawable.runner_right_h,
		R.drawable.runner_rush_front_h, R.drawable.runner_rush_back_h, R.drawable.runner_rush_left_h, R.drawable.runner_rush_right_h,
		R.drawable.flyer_front_h, R.drawable.flyer_back_h, R.drawable.flyer_left_h, R.drawable.flyer_right_h,
		R.drawable.fred_front_h, R.drawable.fred_back_h, R.drawable.fred_left_h, R.drawable.fred_right_h,
		R.drawable.brick_damaged_h_h, R.drawable.brick_damaged_v_h,
		R.drawable.explosion_h, R.drawable.explosion_stripe_h, R.drawable.smoke_h, R.drawable.explosion_particles_h,
		R.drawable.zombie_deading_left_1_h, R.drawable.zombie_deading_left_2_h,
		R.drawable.zombie_deading_right_1_h, R.drawable.zombie_deading_right_2_h,
		R.drawable.zombie_deading_center_1_h, R.drawable.zombie_deading_center_2_h,
		R.drawable.zombiehead_deading_2_h,
		R.drawable.man_deading_blood_1_h, R.drawable.man_deading_blood_2_h,
		R.drawable.man_deading_fire_1_h, R.drawable.man_deading_fire_2_h,
		R.drawable.item_armor_blue_h, R.drawable.item_armor_red_h, R.drawable.item_dynamite_h,
		R.drawable.item_explosion_h, R.drawable.item_live_h, R.drawable.item_mask_h, R.drawable.item_remote_h,
		R.drawable.item_safe_bronze_h, R.drawable.item_safe_silver_h, R.drawable.item_safe_gold_h,
		R.drawable.item_speed_h, R.drawable.item_teleport_h, R.drawable.item_exit_h, R.drawable.item_key_h,
		R.drawable.game_icon_life_h, R.drawable.game_icons_h, R.drawable.game_over_h,
		R.drawable.game_btn_menu_h, R.drawable.game_btn_bag_h, R.drawable.game_btn_set_h, R.drawable.game_btn_arm_h,
		R.drawable.up_h, R.drawable.left_h, R.drawable.right_h, R.drawable.down_h,
		R.drawable.green_pool_1_h, R.drawable.green_pool_2_h, R.drawable.green_pool_circles_h,
		R.drawable.game_bag_popup_h, R.drawable.game_bag_items_h, R.drawable.game_bag_popup_close_h,
		R.drawable.menu_cloud1_h, R.drawable.menu_cloud2_h, R.drawable.menu_icon_about_h, R.drawable.menu_icon_help_h,
		R.drawable.menu_main_bckg_h, R.drawable.menu_circles_h, R.drawable.menu_title_h,
		R.drawable.menu_main_txt_continue_h, R.drawable.menu_main_txt_newgame_h, R.drawable.menu_main_txt_settings_h,
		R.drawable.menu_main_txt_highscores_h, R.drawable.menu_main_txt_quit_h,
		R.drawable.menu_icon_back_h,
		R.drawable.menu_txt_sound_h, R.drawable.menu_txt_music_h, R.drawable.menu_txt_vibration_h, R.drawable.menu_txt_joystick_h,
		R.drawable.menu_txt_on_h, R.drawable.menu_txt_off_h,
		R.drawable.menu_scenario_bckg_h,
		R.drawable.menu_scenario_icon1_h, R.drawable.menu_scenario_icon2_h, R.drawable.menu_scenario_icon3_h, R.drawable.menu_scenario_icon4_h,
		R.drawable.menu_settings_bckg_h, R.drawable.menu_about_bckg_h, R.drawable.menu_help_bckg_h,
		R.drawable.menu_statistic_icon_1_h, R.drawable.menu_statistic_icon_2_h,
		R.drawable.menu_statistic_icon_3_h, R.drawable.menu_statistic_icon_4_h,
		R.drawable.font_help_h, R.drawable.font_game_h, R.drawable.font_red_h, R.drawable.font_bag_h
	};

	/**
	 * Scaling truncates. A 32-pixel tile becomes 48 and the 28-pixel life icon becomes 42. The
	 * 40-pixel arrow cell becomes 60, so the up arrow's anchor is (-60, 180). Font 0's height 15
	 * becomes 7200 / 320 = 22 rather than 22.5.
	 */
	public Android800x480() {
		// 480 becomes the scale, and 800 is used only for centring. The help box is s(400) = 600
		// wide, so INT_HELP_X = (800 - 600) / 2 = 100, and INT_ABOUT_VERSION_X = 400 + s(8) = 412.
		// Font 0's baseline is 22 * 3 / 4 = 16.
		super(IMAGE_FILES, 800, 480);
	}
}
