/*
 * Supplies the 1024x600 drawables to AndroidManifestBase, which builds every sprite, font, integer
 * and sound table from them. The array lists the sprite images in sprite-id order, then the four
 * font strips. The base points sprite id n at entry n and font k at entry 112 + k, so inserting or
 * reordering an entry moves every later sprite onto the wrong bitmap. The base keeps this same
 * array and returns it from getImageFileIndexes. Every size in the base is written for a 480x320
 * screen and scaled here by 600/320 with integer division.
 */
package gallazo.manifest;

import gallazo.zomberman.activity.R;

/**
 * Resources for 1024x600 screens (and their portrait twin): the _x drawables.
 */
public class Android1024x600 extends AndroidManifestBase {

	/** Sprites in Id order, then the font strips FNT_HELP, FNT_GAME, FNT_RED, FNT_BAG. */
	private static final int[] IMAGE_FILES = {
		R.drawable.dynamite_x,
		R.drawable.map_1_x, R.drawable.map_2_x, R.drawable.map_3_x, R.drawable.map_4_x,
		R.drawable.zombie_1_front_x, R.drawable.zombie_1_back_x, R.drawable.zombie_1_left_x, R.drawable.zombie_1_right_x,
		R.drawable.zombie_2_front_x, R.drawable.zombie_2_back_x, R.drawable.zombie_2_left_x, R.drawable.zombie_2_right_x,
		R.drawable.giant_front_x, R.drawable.giant_back_x, R.drawable.giant_left_x, R.drawable.giant_right_x,
		R.drawable.runner_front_x, R.drawable.runner_back_x, R.drawable.runner_left_x, R.drawable.runner_right_x,
		R.drawable.runner_rush_front_x, R.drawable.runner_rush_back_x, R.drawable.runner_rush_left_x, R.drawable.runner_rush_right_x,
		R.drawable.flyer_front_x, R.drawable.flyer_back_x, R.drawable.flyer_left_x, R.drawable.flyer_right_x,
		R.drawable.fred_front_x, R.drawable.fred_back_x, R.drawable.fred_left_x, R.drawable.fred_right_x,
		R.drawable.brick_damaged_h_x, R.drawable.brick_damaged_v_x,
		R.drawable.explosion_x, R.drawable.explosion_stripe_x, R.drawable.smoke_x, R.drawable.explosion_particles_x,
		R.drawable.zombie_deading_left_1_x, R.drawable.zombie_deading_left_2_x,
		R.drawable.zombie_deading_right_1_x, R.drawable.zombie_deading_right_2_x,
		R.drawable.zombie_deading_center_1_x, R.drawable.zombie_deading_center_2_x,
		R.drawable.zombiehead_deading_2_x,
		R.drawable.man_deading_blood_1_x, R.drawable.man_deading_blood_2_x,
		R.drawable.man_deading_fire_1_x, R.drawable.man_deading_fire_2_x,
		R.drawable.item_armor_blue_x, R.drawable.item_armor_red_x, R.drawable.item_dynamite_x,
		R.drawable.item_explosion_x, R.drawable.item_live_x, R.drawable.item_mask_x, R.drawable.item_remote_x,
		R.drawable.item_safe_bronze_x, R.drawable.item_safe_silver_x, R.drawable.item_safe_gold_x,
		R.drawable.item_speed_x, R.drawable.item_teleport_x, R.drawable.item_exit_x, R.drawable.item_key_x,
		R.drawable.game_icon_life_x, R.drawable.game_icons_x, R.drawable.game_over_x,
		R.drawable.game_btn_menu_x, R.drawable.game_btn_bag_x, R.drawable.game_btn_set_x, R.drawable.game_btn_arm_x,
		R.drawable.up_x, R.drawable.left_x, R.drawable.right_x, R.drawable.down_x,
		R.drawable.green_pool_1_x, R.drawable.green_pool_2_x, R.drawable.green_pool_circles_x,
		R.drawable.game_bag_popup_x, R.drawable.game_bag_items_x, R.drawable.game_bag_popup_close_x,
		R.drawable.menu_cloud1_x, R.drawable.menu_cloud2_x, R.drawable.menu_icon_about_x, R.drawable.menu_icon_help_x,
		R.drawable.menu_main_bckg_x, R.drawable.menu_circles_x, R.drawable.menu_title_x,
		R.drawable.menu_main_txt_continue_x, R.drawable.menu_main_txt_newgame_x, R.drawable.menu_main_txt_settings_x,
		R.drawable.menu_main_txt_highscores_x, R.drawable.menu_main_txt_quit_x,
		R.drawable.menu_icon_back_x,
		R.drawable.menu_txt_sound_x, R.drawable.menu_txt_music_x, R.drawable.menu_txt_vibration_x, R.drawable.menu_txt_joystick_x,
		R.drawable.menu_txt_on_x, R.drawable.menu_txt_off_x,
		R.drawable.menu_scenario_bckg_x,
		R.drawable.menu_scenario_icon1_x, R.drawable.menu_scenario_icon2_x, R.drawable.menu_scenario_icon3_x, R.drawable.menu_scenario_icon4_x,
		R.drawable.menu_settings_bckg_x, R.drawable.menu_about_bckg_x, R.drawable.menu_help_bckg_x,
		R.drawable.menu_statistic_icon_1_x, R.drawable.menu_statistic_icon_2_x,
		R.drawable.menu_statistic_icon_3_x, R.drawable.menu_statistic_icon_4_x,
		R.drawable.font_help_x, R.drawable.font_game_x, R.drawable.font_red_x, R.drawable.font_bag_x
	};

	/**
	 * Scaling truncates. A 32-pixel tile becomes 32 * 600 / 320 = 60, but the 28-pixel life icon
	 * becomes 16800 / 320 = 52 rather than 52.5. The 40-pixel arrow cell becomes 75, so the up
	 * arrow's anchor is (-75, 225).
	 */
	public Android1024x600() {
		// 600 becomes the scale, and 1024 is used only for centring. The help box is s(400) = 750
		// wide, so INT_HELP_X = (1024 - 750) / 2 = 137, and INT_ABOUT_VERSION_X = 512 + s(8) =
		// 527. Font 0 is s(15) = 28 high with baseline 28 * 3 / 4 = 21.
		super(IMAGE_FILES, 1024, 600);
	}
}
