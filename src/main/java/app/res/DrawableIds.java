/*
 * Gives int identifiers to names as public static final fields, in the same layout as the other
 * identifier class in this package. Values climb by one in the alphabetical order of the names
 * from 2131165191 to 2131165269, then continue in separate runs with jumps between them. Fields
 * given a value at declaration are compile-time constants inlined into their readers. The blank
 * finals are filled in the static block, which runs once when the class is initialized, before any
 * of them can be read.
 */
package app.res;

/**
 * Cannot be extended and has no instance members; every identifier is reached as a static field.
 */
public final class DrawableIds {

    /**
     * The lowest value, 2131165191, comes from the static block; the inline field below continues
     * at 2131165192.
     */
    public final static int abc_ab_share_pack_mtrl_alpha;
    public final static int abc_action_bar_item_background_material = 2131165192;
    /**
     * This field and the two after it take 2131165193 to 2131165195 in the static block, bridging
     * the inline 2131165192 above and 2131165196 below.
     */
    public final static int abc_btn_borderless_material;
    public final static int abc_btn_check_material;
    public final static int abc_btn_check_material_anim;
    public final static int abc_btn_check_to_on_mtrl_000 = 2131165196;
    public final static int abc_btn_check_to_on_mtrl_015 = 2131165197;
    public final static int abc_btn_colored_material;
    public final static int abc_btn_default_mtrl_shape;
    public final static int abc_btn_radio_material;
    public final static int abc_btn_radio_material_anim;
    public final static int abc_btn_radio_to_on_mtrl_000 = 2131165202;
    public final static int abc_btn_radio_to_on_mtrl_015 = 2131165203;
    public final static int abc_btn_switch_to_on_mtrl_00001 = 2131165204;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 2131165205;
    /**
     * The three fields from here are blank finals set to 2131165206, 2131165207 and 2131165208,
     * between the inline 2131165205 and 2131165209.
     */
    public final static int abc_cab_background_internal_bg;
    public final static int abc_cab_background_top_material;
    public final static int abc_cab_background_top_mtrl_alpha;
    public final static int abc_control_background_material = 2131165209;
    public final static int abc_dialog_material_background;
    public final static int abc_edit_text_material;
    public final static int abc_ic_ab_back_material = 2131165212;
    public final static int abc_ic_arrow_drop_right_black_24dp = 2131165213;
    public final static int abc_ic_clear_material = 2131165214;
    /**
     * Because it is assigned in the static block, this value is fetched from this class at run
     * time rather than copied into callers, and it cannot be a switch case label.
     */
    public final static int abc_ic_commit_search_api_mtrl_alpha;
    public final static int abc_ic_go_search_api_material = 2131165216;
    public final static int abc_ic_menu_copy_mtrl_am_alpha;
    public final static int abc_ic_menu_cut_mtrl_alpha;
    public final static int abc_ic_menu_overflow_material = 2131165219;
    public final static int abc_ic_menu_paste_mtrl_am_alpha;
    public final static int abc_ic_menu_selectall_mtrl_alpha;
    public final static int abc_ic_menu_share_mtrl_alpha;
    public final static int abc_ic_search_api_material = 2131165223;
    public final static int abc_ic_voice_search_api_material = 2131165224;
    public final static int abc_item_background_holo_dark = 2131165225;
    public final static int abc_item_background_holo_light = 2131165226;
    public final static int abc_list_divider_material = 2131165227;
    public final static int abc_list_divider_mtrl_alpha;
    public final static int abc_list_focused_holo = 2131165229;
    public final static int abc_list_longpressed_holo = 2131165230;
    public final static int abc_list_pressed_holo_dark = 2131165231;
    public final static int abc_list_pressed_holo_light = 2131165232;
    public final static int abc_list_selector_background_transition_holo_dark = 2131165233;
    public final static int abc_list_selector_background_transition_holo_light = 2131165234;
    public final static int abc_list_selector_disabled_holo_dark = 2131165235;
    public final static int abc_list_selector_disabled_holo_light = 2131165236;
    public final static int abc_list_selector_holo_dark = 2131165237;
    public final static int abc_list_selector_holo_light = 2131165238;
    /**
     * Five blank finals in a row, set to 2131165239 through 2131165243, follow the inline
     * 2131165238 and lead to the inline 2131165244.
     */
    public final static int abc_menu_hardkey_panel_mtrl_mult;
    public final static int abc_popup_background_mtrl_mult;
    public final static int abc_ratingbar_indicator_material;
    public final static int abc_ratingbar_material;
    public final static int abc_ratingbar_small_material;
    public final static int abc_scrubber_control_off_mtrl_alpha = 2131165244;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165245;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165246;
    public final static int abc_scrubber_primary_mtrl_alpha = 2131165247;
    public final static int abc_scrubber_track_mtrl_alpha = 2131165248;
    /**
     * The longest run of blank finals starts here: ten fields holding 2131165249 to 2131165258 in
     * the static block, closed by the inline 2131165259.
     */
    public final static int abc_seekbar_thumb_material;
    public final static int abc_seekbar_tick_mark_material;
    public final static int abc_seekbar_track_material;
    public final static int abc_spinner_mtrl_am_alpha;
    public final static int abc_spinner_textfield_background_material;
    public final static int abc_star_black_48dp;
    public final static int abc_star_half_black_48dp;
    public final static int abc_switch_thumb_material;
    public final static int abc_switch_track_mtrl_alpha;
    public final static int abc_tab_indicator_material;
    public final static int abc_tab_indicator_mtrl_alpha = 2131165259;
    public final static int abc_text_cursor_material;
    public final static int abc_text_select_handle_left_mtrl;
    public final static int abc_text_select_handle_middle_mtrl;
    public final static int abc_text_select_handle_right_mtrl;
    public final static int abc_textfield_activated_mtrl_alpha;
    public final static int abc_textfield_default_mtrl_alpha;
    public final static int abc_textfield_search_activated_mtrl_alpha;
    public final static int abc_textfield_search_default_mtrl_alpha;
    public final static int abc_textfield_search_material;
    /**
     * Last of the consecutive run that started at 2131165191; the next field jumps to 2131165275,
     * so no field in this class holds the values in between.
     */
    public final static int abc_vector_test = 2131165269;
    public final static int btn_checkbox_checked_mtrl = 2131165275;
    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165276;
    public final static int btn_checkbox_unchecked_mtrl = 2131165277;
    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165278;
    public final static int btn_radio_off_mtrl = 2131165279;
    public final static int btn_radio_off_to_on_mtrl_animation = 2131165280;
    public final static int btn_radio_on_mtrl = 2131165281;
    public final static int btn_radio_on_to_off_mtrl_animation = 2131165282;
    /**
     * Jump from 2131165282 to 2131165339; the following values stay consecutive up to 2131165350.
     */
    public final static int notification_action_background = 2131165339;
    public final static int notification_bg = 2131165340;
    public final static int notification_bg_low = 2131165341;
    public final static int notification_bg_low_normal = 2131165342;
    public final static int notification_bg_low_pressed = 2131165343;
    public final static int notification_bg_normal = 2131165344;
    public final static int notification_bg_normal_pressed = 2131165345;
    public final static int notification_icon_background = 2131165346;
    public final static int notification_template_icon_bg = 2131165347;
    public final static int notification_template_icon_low_bg = 2131165348;
    public final static int notification_tile_bg = 2131165349;
    public final static int notify_panel_notification_icon_bg = 2131165350;
    /**
     * A final jump to 2131165363; these two inline constants hold the highest values in the class.
     */
    public final static int tooltip_frame_dark = 2131165363;
    public final static int tooltip_frame_light = 2131165364;

    static {
        // Gives each blank final field its single value; the compiler's definite-assignment check
        // fails the build if one is missed or set twice. The order follows the declarations above,
        // so each number lands in the gap its field leaves among the inline values. For example,
        // abc_btn_colored_material gets 2131165198, just after the inline 2131165197 and before
        // the static 2131165199.
        abc_ab_share_pack_mtrl_alpha = 2131165191;
        abc_btn_borderless_material = 2131165193;
        abc_btn_check_material = 2131165194;
        abc_btn_check_material_anim = 2131165195;
        abc_btn_colored_material = 2131165198;
        abc_btn_default_mtrl_shape = 2131165199;
        abc_btn_radio_material = 2131165200;
        abc_btn_radio_material_anim = 2131165201;
        abc_cab_background_internal_bg = 2131165206;
        abc_cab_background_top_material = 2131165207;
        abc_cab_background_top_mtrl_alpha = 2131165208;
        abc_dialog_material_background = 2131165210;
        abc_edit_text_material = 2131165211;
        abc_ic_commit_search_api_mtrl_alpha = 2131165215;
        abc_ic_menu_copy_mtrl_am_alpha = 2131165217;
        abc_ic_menu_cut_mtrl_alpha = 2131165218;
        abc_ic_menu_paste_mtrl_am_alpha = 2131165220;
        abc_ic_menu_selectall_mtrl_alpha = 2131165221;
        abc_ic_menu_share_mtrl_alpha = 2131165222;
        abc_list_divider_mtrl_alpha = 2131165228;
        abc_menu_hardkey_panel_mtrl_mult = 2131165239;
        abc_popup_background_mtrl_mult = 2131165240;
        abc_ratingbar_indicator_material = 2131165241;
        abc_ratingbar_material = 2131165242;
        abc_ratingbar_small_material = 2131165243;
        abc_seekbar_thumb_material = 2131165249;
        abc_seekbar_tick_mark_material = 2131165250;
        abc_seekbar_track_material = 2131165251;
        abc_spinner_mtrl_am_alpha = 2131165252;
        abc_spinner_textfield_background_material = 2131165253;
        abc_star_black_48dp = 2131165254;
        abc_star_half_black_48dp = 2131165255;
        abc_switch_thumb_material = 2131165256;
        abc_switch_track_mtrl_alpha = 2131165257;
        abc_tab_indicator_material = 2131165258;
        abc_text_cursor_material = 2131165260;
        abc_text_select_handle_left_mtrl = 2131165261;
        abc_text_select_handle_middle_mtrl = 2131165262;
        abc_text_select_handle_right_mtrl = 2131165263;
        abc_textfield_activated_mtrl_alpha = 2131165264;
        abc_textfield_default_mtrl_alpha = 2131165265;
        abc_textfield_search_activated_mtrl_alpha = 2131165266;
        abc_textfield_search_default_mtrl_alpha = 2131165267;
        // The last assignment, 2131165268, sits just below the inline 2131165269 that closes the
        // first run.
        abc_textfield_search_material = 2131165268;
    }

}
