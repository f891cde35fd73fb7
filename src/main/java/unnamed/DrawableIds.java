package unnamed;

/**
 * Android drawable resource ids. Each value must equal the id in the app's generated resource
 * table, or the wrong image is drawn.
 */
public abstract class DrawableIds {
    /**
     * These ids follow name order. Gaps such as 2131230893 to 2131230904 skip ids not listed here,
     * so values are unique but not contiguous.
     */
    public static final int common_full_open_on_phone = 2131230875;
    public static final int common_google_signin_btn_icon_dark = 2131230876;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230877;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230878;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230879;
    public static final int common_google_signin_btn_icon_disabled = 2131230880;
    public static final int common_google_signin_btn_icon_light = 2131230881;
    public static final int common_google_signin_btn_icon_light_focused = 2131230882;
    public static final int common_google_signin_btn_icon_light_normal = 2131230883;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230884;
    public static final int common_google_signin_btn_text_dark = 2131230885;
    public static final int common_google_signin_btn_text_dark_focused = 2131230886;
    public static final int common_google_signin_btn_text_dark_normal = 2131230887;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230888;
    public static final int common_google_signin_btn_text_disabled = 2131230889;
    public static final int common_google_signin_btn_text_light = 2131230890;
    public static final int common_google_signin_btn_text_light_focused = 2131230891;
    public static final int common_google_signin_btn_text_light_normal = 2131230892;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230893;
    public static final int googleg_disabled_color_18 = 2131230904;
    public static final int googleg_standard_color_18 = 2131230905;
    /**
     * The notification ids run from 2131231098 to 2131231110. 2131231106 is not used here.
     */
    public static final int notification_action_background = 2131231098;
    public static final int notification_bg = 2131231099;
    public static final int notification_bg_low = 2131231100;
    public static final int notification_bg_low_normal = 2131231101;
    public static final int notification_bg_low_pressed = 2131231102;
    public static final int notification_bg_normal = 2131231103;
    public static final int notification_bg_normal_pressed = 2131231104;
    public static final int notification_icon_background = 2131231105;
    public static final int notification_template_icon_bg = 2131231107;
    public static final int notification_template_icon_low_bg = 2131231108;
    public static final int notification_tile_bg = 2131231109;
    public static final int notify_panel_notification_icon_bg = 2131231110;
    /**
     * Fields without an initializer are set in the static block below. They are not compile-time
     * constants, so callers read them when the class runs instead of copying the number.
     */
    public static final int push_black_normal_dark;
    public static final int push_black_normal_light;
    public static final int push_black_pressed_dark;
    public static final int push_black_pressed_light;
    public static final int push_crimson_red_normal_dark;
    public static final int push_crimson_red_normal_light;
    public static final int push_crimson_red_pressed_dark;
    public static final int push_crimson_red_pressed_light;
    public static final int push_icon_pause;
    public static final int push_icon_play;
    public static final int push_info_normal_dark;
    public static final int push_info_normal_light;
    public static final int push_info_pressed_dark;
    public static final int push_info_pressed_light;
    public static final int push_notification_small_icon;
    /**
     * Set inline at 2131231137. It sits between push_notification_small_icon 2131231136 and
     * push_round_button_transparent 2131231138 in the static block.
     */
    public static final int push_round_button_link = 2131231137;
    public static final int push_round_button_transparent;
    public static final int push_success_normal_dark;
    public static final int push_success_normal_light;
    public static final int push_success_pressed_dark;
    public static final int push_success_pressed_light;
    /**
     * These two inline ids, 2131231143 and 2131231144, fill the gap between
     * push_success_pressed_light 2131231142 and push_warning_normal_dark 2131231145.
     */
    public static final int push_tranparent_icon = 2131231143;
    public static final int push_transparent = 2131231144;
    public static final int push_warning_normal_dark;
    public static final int push_warning_normal_light;
    public static final int push_warning_pressed_dark;
    public static final int push_warning_pressed_light;
    public static final int push_white_normal_dark;
    public static final int push_white_normal_light;
    public static final int push_white_pressed_dark;
    public static final int push_white_pressed_light;
    public static final int push_yellow_normal_dark;
    public static final int push_yellow_normal_light;
    public static final int push_yellow_pressed_dark;
    public static final int push_yellow_pressed_light;

    static {
        // Values rise by one in name order. Any id added or removed shifts everything after it, so
        // the whole run must be regenerated together.
        push_black_normal_dark = 2131231122;
        push_black_normal_light = 2131231123;
        push_black_pressed_dark = 2131231124;
        push_black_pressed_light = 2131231125;
        push_crimson_red_normal_dark = 2131231126;
        push_crimson_red_normal_light = 2131231127;
        push_crimson_red_pressed_dark = 2131231128;
        push_crimson_red_pressed_light = 2131231129;
        push_icon_pause = 2131231130;
        push_icon_play = 2131231131;
        push_info_normal_dark = 2131231132;
        push_info_normal_light = 2131231133;
        push_info_pressed_dark = 2131231134;
        push_info_pressed_light = 2131231135;
        push_notification_small_icon = 2131231136;
        push_round_button_transparent = 2131231138;
        push_success_normal_dark = 2131231139;
        push_success_normal_light = 2131231140;
        push_success_pressed_dark = 2131231141;
        push_success_pressed_light = 2131231142;
        push_warning_normal_dark = 2131231145;
        push_warning_normal_light = 2131231146;
        push_warning_pressed_dark = 2131231147;
        push_warning_pressed_light = 2131231148;
        push_white_normal_dark = 2131231149;
        push_white_normal_light = 2131231150;
        push_white_pressed_dark = 2131231151;
        push_white_pressed_light = 2131231152;
        push_yellow_normal_dark = 2131231153;
        push_yellow_normal_light = 2131231154;
        push_yellow_pressed_dark = 2131231155;
        push_yellow_pressed_light = 2131231156;
    }
}
