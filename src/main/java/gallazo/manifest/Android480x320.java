/*
 * Supplies the 480x320 drawables to AndroidManifestBase, which builds every sprite, font, integer
 * and sound table from them. The array lists the sprite images in sprite-id order, then the four
 * font strips. The base points sprite id n at entry n and font k at entry 112 + k, so inserting or
 * reordering an entry moves every later sprite onto the wrong bitmap. The base keeps this same
 * array and returns it from getImageFileIndexes. Here the scale is 320/320, so every base size is
 * used exactly as written.
 */
package gallazo.manifest;

import gallazo.zomberman.activity.R;

/**
 * Resources for 480x320 screens (and their portrait twin): the _m drawables.
 */
public class Android480x320 extends AndroidManifestBase {

	/** Sprites in Id order, then the font strips FNT_HELP, FNT_GAME, FNT_RED, FNT_BAG. */
	private static final int[] IMAGE_FILES = {
		R.drawable.dynamite_m,
		R.drawable.map_1_m, R.drawable.map_2_m, R.drawable.map_3_m, R.drawable.map_4_m,
		R.drawable.zombie_1_front_m, R.drawable.zombie_1_back_m, R.drawable.zombie_1_left_m, R.drawable.zombie_1_right_m,
		R.drawable.zombie_2_front_m, R.drawable.zombie_2_back_m, R.drawable.zombie_2_left_m, R.drawable.zombie_2_right_m,
		R.drawable.giant_front_m, R.drawable.giant_back_m, R.drawable.giant_left_m, R.drawable.giant_right_m,
		R.drawable.runner_front_m, R.drawable.runner_back_m, R.drawable.runner_left_m, R.drawable.runner_right_m,
		R.drawable.runner_rush_front_m, R.drawable.runner_rush_back_m, R.drawable.runner_rush_left_m, R.drawable.runner_rush_right_m,
		R.drawable.flyer_front_m, R.drawable.flyer_back_m, R.drawable.flyer_left_m, R.drawable.flyer_right_m,
		R.drawable.fred_front_m, R.drawable.fred_back_m, R.drawable.fred_left_m, R.drawable.fred_right_m,
		R.drawable.brick_damaged_h_m, R.drawable.brick_damaged_v_m,
		R.drawable.explosion_m, R.drawable.explosion_stripe_m, R.drawable.smoke_m, R.drawable.explosion_particles_m,
		R.drawable.zombie_deading_left_1_m, R.drawable.zombie_deading_left_2_m,
		R.drawable.zombie_deading_right_1_m, R.drawable.zombie_deading_right_2_m,
		R.drawable.zombie_deading_center_1_m, R.drawable.zombie_deading_center_2_m,
		R.drawable.zombiehead_deading_2_m,
		R.drawable.man_deading_blood_1_m, R.drawable.man_deading_blood_2_m,
		R.drawable.man_deading_fire_1_m, R.drawable.man_deading_fire_2_m,
		R.drawable.item_armor_blue_m, R.drawable.item_armor_red_m, R.drawable.item_dynamite_m,
		R.drawable.item_explosion_m, R.drawable.item_live_m, R.drawable.item_mask_m, R.drawable.item_remote_m,
		R.drawable.item_safe_bronze_m, R.drawable.item_safe_silver_m, R.drawable.item_safe_gold_m,
		R.drawable.item_speed_m, R.drawable.item_teleport_m, R.drawable.item_exit_m, R.drawable.item_key_m,
		R.drawable.game_icon_life_m, R.drawable.game_icons_m, R.drawable.game_over_m,
		R.drawable.game_btn_menu_m, R.drawable.game_btn_bag_m, R.drawable.game_btn_set_m, R.drawable.game_btn_arm_m,
		R.drawable.up_m, R.drawable.left_m, R.drawable.right_m, R.drawable.down_m,
		R.drawable.green_pool_1_m, R.drawable.green_pool_2_m, R.drawable.green_pool_circles_m,
		R.drawable.game_bag_popup_m, R.drawable.game_bag_items_m, R.drawable.game_bag_popup_close_m,
		R.drawable.menu_cloud1_m, R.drawable.menu_cloud2_m, R.drawable.menu_icon_about_m, R.drawable.menu_icon_help_m,
		R.drawable.menu_main_bckg_m, R.drawable.menu_circles_m, R.drawable.menu_title_m,
		R.drawable.menu_main_txt_continue_m, R.drawable.menu_main_txt_newgame_m, R.drawable.menu_main_txt_settings_m,
		R.drawable.menu_main_txt_highscores_m, R.drawable.menu_main_txt_quit_m,
		R.drawable.menu_icon_back_m,
		R.drawable.menu_txt_sound_m, R.drawable.menu_txt_music_m, R.drawable.menu_txt_vibration_m, R.drawable.menu_txt_joystick_m,
		R.drawable.menu_txt_on_m, R.drawable.menu_txt_off_m,
		R.drawable.menu_scenario_bckg_m,
		R.drawable.menu_scenario_icon1_m, R.drawable.menu_scenario_icon2_m, R.drawable.menu_scenario_icon3_m, R.drawable.menu_scenario_icon4_m,
		R.drawable.menu_settings_bckg_m, R.drawable.menu_about_bckg_m, R.drawable.menu_help_bckg_m,
		R.drawable.menu_statistic_icon_1_m, R.drawable.menu_statistic_icon_2_m,
		R.drawable.menu_statistic_icon_3_m, R.drawable.menu_statistic_icon_4_m,
		R.drawable.font_help_m, R.drawable.font_game_m, R.drawable.font_red_m, R.drawable.font_bag_m
	};

	/**
	 * With a scale of one nothing is truncated. The 28-pixel life icon stays 28 and a map tile
	 * stays 32. The 40-pixel arrow cell gives the up arrow an anchor of (-40, 120), three cells
	 * above the placing point.
	 */
	public Android480x320() {
		// 320 becomes the scale, and 480 is used only for centring. The help box is s(400) = 400
		// wide, so INT_HELP_X = (480 - 400) / 2 = 40, and INT_ABOUT_VERSION_X = 240 + 8 = 248.
		// Font 0 is 15 high with baseline 15 * 3 / 4 = 11.
		super(IMAGE_FILES, 480, 320);
	}
}
