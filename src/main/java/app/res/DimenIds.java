/*
 * Maps names to fixed int identifiers through public static final fields, with no methods or
 * instance state. Values rise by one in the alphabetical order of the names, with jumps between
 * groups of names. Most fields get their value at declaration, which makes them compile-time
 * constants that javac copies into every class that reads them. The rest are blank finals assigned
 * once in the static block, so their values are read from this class at run time, and the first
 * read of one runs that block.
 */
package app.res;

/**
 * Holds only static data, so callers read fields through the class name; being final, it cannot be
 * subclassed to add or shadow identifiers.
 */
public final class DimenIds {

    /**
     * Inline constants like this one are copied into callers when those callers compile, so
     * changing a value here has no effect on an already compiled caller until it is rebuilt too.
     */
    public final static int abc_action_bar_content_inset_material = 2131100298;
    public final static int abc_action_bar_content_inset_with_nav = 2131100299;
    public final static int abc_action_bar_default_height_material = 2131100300;
    public final static int abc_action_bar_default_padding_end_material = 2131100301;
    public final static int abc_action_bar_default_padding_start_material = 2131100302;
    public final static int abc_action_bar_elevation_material = 2131100303;
    public final static int abc_action_bar_icon_vertical_padding_material = 2131100304;
    public final static int abc_action_bar_overflow_padding_end_material = 2131100305;
    public final static int abc_action_bar_overflow_padding_start_material = 2131100306;
    /**
     * Blank final: its value, 2131100307, is set in the static block and fills the hole between
     * 2131100306 above and 2131100309 below, so the run stays consecutive across both ways of
     * assigning.
     */
    public final static int abc_action_bar_stacked_max_height;
    public final static int abc_action_bar_stacked_tab_max_width;
    public final static int abc_action_bar_subtitle_bottom_margin_material = 2131100309;
    public final static int abc_action_bar_subtitle_top_margin_material = 2131100310;
    public final static int abc_action_button_min_height_material = 2131100311;
    public final static int abc_action_button_min_width_material = 2131100312;
    public final static int abc_action_button_min_width_overflow_material = 2131100313;
    public final static int abc_alert_dialog_button_bar_height = 2131100314;
    public final static int abc_alert_dialog_button_dimen = 2131100315;
    public final static int abc_button_inset_horizontal_material = 2131100316;
    public final static int abc_button_inset_vertical_material = 2131100317;
    public final static int abc_button_padding_horizontal_material = 2131100318;
    public final static int abc_button_padding_vertical_material = 2131100319;
    /**
     * Assigned in the static block, this field is not a constant expression, so it cannot serve as
     * a switch case label or an annotation value, unlike the fields set here at declaration.
     */
    public final static int abc_cascading_menus_min_smallest_width;
    public final static int abc_config_prefDialogWidth;
    public final static int abc_control_corner_material = 2131100322;
    public final static int abc_control_inset_material = 2131100323;
    public final static int abc_control_padding_material = 2131100324;
    public final static int abc_dialog_corner_radius_material = 2131100325;
    public final static int abc_dialog_fixed_height_major = 2131100326;
    public final static int abc_dialog_fixed_height_minor = 2131100327;
    public final static int abc_dialog_fixed_width_major = 2131100328;
    public final static int abc_dialog_fixed_width_minor = 2131100329;
    public final static int abc_dialog_list_padding_bottom_no_buttons = 2131100330;
    public final static int abc_dialog_list_padding_top_no_title = 2131100331;
    public final static int abc_dialog_min_width_major = 2131100332;
    public final static int abc_dialog_min_width_minor = 2131100333;
    public final static int abc_dialog_padding_material = 2131100334;
    public final static int abc_dialog_padding_top_material = 2131100335;
    public final static int abc_dialog_title_divider_material = 2131100336;
    public final static int abc_disabled_alpha_material_dark = 2131100337;
    public final static int abc_disabled_alpha_material_light = 2131100338;
    /**
     * This field and the next are set in the static block to 2131100339 and 2131100340, just ahead
     * of the inline 2131100341 that follows.
     */
    public final static int abc_dropdownitem_icon_width;
    public final static int abc_dropdownitem_text_padding_left;
    public final static int abc_dropdownitem_text_padding_right = 2131100341;
    public final static int abc_edit_text_inset_bottom_material = 2131100342;
    public final static int abc_edit_text_inset_horizontal_material = 2131100343;
    public final static int abc_edit_text_inset_top_material = 2131100344;
    public final static int abc_floating_window_z = 2131100345;
    public final static int abc_list_item_height_large_material = 2131100346;
    public final static int abc_list_item_height_material = 2131100347;
    public final static int abc_list_item_height_small_material = 2131100348;
    public final static int abc_list_item_padding_horizontal_material = 2131100349;
    public final static int abc_panel_menu_list_width = 2131100350;
    public final static int abc_progress_bar_height_material = 2131100351;
    public final static int abc_search_view_preferred_height;
    public final static int abc_search_view_preferred_width;
    public final static int abc_seekbar_track_background_height_material = 2131100354;
    public final static int abc_seekbar_track_progress_height_material = 2131100355;
    public final static int abc_select_dialog_padding_start_material = 2131100356;
    /**
     * The three fields from here take 2131100357 to 2131100359 in the static block; the numbering
     * resumes inline at 2131100360 below.
     */
    public final static int abc_star_big;
    public final static int abc_star_medium;
    public final static int abc_star_small;
    public final static int abc_switch_padding = 2131100360;
    public final static int abc_text_size_body_1_material = 2131100361;
    public final static int abc_text_size_body_2_material = 2131100362;
    public final static int abc_text_size_button_material = 2131100363;
    public final static int abc_text_size_caption_material = 2131100364;
    public final static int abc_text_size_display_1_material = 2131100365;
    public final static int abc_text_size_display_2_material = 2131100366;
    public final static int abc_text_size_display_3_material = 2131100367;
    public final static int abc_text_size_display_4_material = 2131100368;
    public final static int abc_text_size_headline_material = 2131100369;
    public final static int abc_text_size_large_material = 2131100370;
    public final static int abc_text_size_medium_material = 2131100371;
    public final static int abc_text_size_menu_header_material = 2131100372;
    public final static int abc_text_size_menu_material = 2131100373;
    public final static int abc_text_size_small_material = 2131100374;
    public final static int abc_text_size_subhead_material = 2131100375;
    public final static int abc_text_size_subtitle_material_toolbar = 2131100376;
    public final static int abc_text_size_title_material = 2131100377;
    public final static int abc_text_size_title_material_toolbar = 2131100378;
    /**
     * The numbering jumps here from 2131100378 to 2131100382, so no field in this class holds the
     * values in between; within this group the values are consecutive again up to 2131100388.
     */
    public final static int compat_button_inset_horizontal_material = 2131100382;
    public final static int compat_button_inset_vertical_material = 2131100383;
    public final static int compat_button_padding_horizontal_material = 2131100384;
    public final static int compat_button_padding_vertical_material = 2131100385;
    public final static int compat_control_corner_material = 2131100386;
    public final static int compat_notification_large_icon_max_height = 2131100387;
    public final static int compat_notification_large_icon_max_width = 2131100388;
    /**
     * Another jump, from 2131100388 to 2131100446; within each group the values stay consecutive,
     * as 2131100446 and 2131100447 show.
     */
    public final static int disabled_alpha_material_dark = 2131100446;
    public final static int disabled_alpha_material_light = 2131100447;
    /**
     * Jump from 2131100447 to 2131100451, then consecutive through 2131100457.
     */
    public final static int highlight_alpha_material_colored = 2131100451;
    public final static int highlight_alpha_material_dark = 2131100452;
    public final static int highlight_alpha_material_light = 2131100453;
    public final static int hint_alpha_material_dark = 2131100454;
    public final static int hint_alpha_material_light = 2131100455;
    public final static int hint_pressed_alpha_material_dark = 2131100456;
    public final static int hint_pressed_alpha_material_light = 2131100457;
    /**
     * Jump from 2131100457 to 2131100509; the run that starts here is consecutive up to
     * 2131100523.
     */
    public final static int notification_action_icon_size = 2131100509;
    public final static int notification_action_text_size = 2131100510;
    public final static int notification_big_circle_margin = 2131100511;
    public final static int notification_content_margin_start = 2131100512;
    public final static int notification_large_icon_height = 2131100513;
    public final static int notification_large_icon_width = 2131100514;
    public final static int notification_main_column_padding_top = 2131100515;
    public final static int notification_media_narrow_margin = 2131100516;
    public final static int notification_right_icon_size = 2131100517;
    public final static int notification_right_side_padding_top = 2131100518;
    public final static int notification_small_icon_background_padding = 2131100519;
    public final static int notification_small_icon_size_as_large = 2131100520;
    public final static int notification_subtext_size = 2131100521;
    public final static int notification_top_pad = 2131100522;
    public final static int notification_top_pad_large_text = 2131100523;
    /**
     * Jump from 2131100523 to 2131100544, starting the highest group of values in the class.
     */
    public final static int tooltip_corner_radius = 2131100544;
    public final static int tooltip_horizontal_padding = 2131100545;
    public final static int tooltip_margin = 2131100546;
    /**
     * Set in the static block to 2131100547, like the next field at 2131100548, these sit between
     * the inline 2131100546 and 2131100549.
     */
    public final static int tooltip_precise_anchor_extra_offset;
    public final static int tooltip_precise_anchor_threshold;
    public final static int tooltip_vertical_padding = 2131100549;
    public final static int tooltip_y_offset_non_touch;
    public final static int tooltip_y_offset_touch;

    static {
        // Assigns each blank final field exactly once; Java rejects the class if any of them is
        // left unassigned here or assigned twice. The block runs once, when the class is first
        // initialized, for example on the first read of one of these fields.
        abc_action_bar_stacked_max_height = 2131100307;
        abc_action_bar_stacked_tab_max_width = 2131100308;
        abc_cascading_menus_min_smallest_width = 2131100320;
        abc_config_prefDialogWidth = 2131100321;
        abc_dropdownitem_icon_width = 2131100339;
        abc_dropdownitem_text_padding_left = 2131100340;
        abc_search_view_preferred_height = 2131100352;
        abc_search_view_preferred_width = 2131100353;
        abc_star_big = 2131100357;
        abc_star_medium = 2131100358;
        abc_star_small = 2131100359;
        tooltip_precise_anchor_extra_offset = 2131100547;
        tooltip_precise_anchor_threshold = 2131100548;
        // The last two assignments, 2131100550 and 2131100551, continue right after the inline
        // 2131100549 and end the highest run in the class.
        tooltip_y_offset_non_touch = 2131100550;
        tooltip_y_offset_touch = 2131100551;
    }

}
