/*
 * Republishes drawable resource ids as public static int fields, each holding the value of the
 * R.drawable field of the same name. The ids cover Google sign-in button images, notification
 * backgrounds, and push-message button and icon images. Some fields are set where they are
 * declared and the rest in the static block. Java runs all static initializers in textual order
 * when the class is first initialized, so every field is filled before outside code can read it.
 */
package unnamed;

/**
 * The class is abstract and has no instance members, so it cannot be created with new and serves
 * only as a holder of static ids.
 */
public abstract class DrawableIds {
    /**
     * Each initializer copies the id from R, so a resource renamed or removed in R has to be
     * changed here too or this class stops compiling.
     */
    public static final int common_full_open_on_phone = R.drawable.common_full_open_on_phone;
    /**
     * The sign-in entries form a grid: icon or text button, dark or light theme, and for each a
     * base drawable plus focused, normal and normal_background variants; the disabled state has
     * one entry per button kind rather than per theme.
     */
    public static final int common_google_signin_btn_icon_dark = R.drawable.common_google_signin_btn_icon_dark;
    public static final int common_google_signin_btn_icon_dark_focused = R.drawable.common_google_signin_btn_icon_dark_focused;
    public static final int common_google_signin_btn_icon_dark_normal = R.drawable.common_google_signin_btn_icon_dark_normal;
    public static final int common_google_signin_btn_icon_dark_normal_background = R.drawable.common_google_signin_btn_icon_dark_normal_background;
    public static final int common_google_signin_btn_icon_disabled = R.drawable.common_google_signin_btn_icon_disabled;
    public static final int common_google_signin_btn_icon_light = R.drawable.common_google_signin_btn_icon_light;
    public static final int common_google_signin_btn_icon_light_focused = R.drawable.common_google_signin_btn_icon_light_focused;
    public static final int common_google_signin_btn_icon_light_normal = R.drawable.common_google_signin_btn_icon_light_normal;
    public static final int common_google_signin_btn_icon_light_normal_background = R.drawable.common_google_signin_btn_icon_light_normal_background;
    public static final int common_google_signin_btn_text_dark = R.drawable.common_google_signin_btn_text_dark;
    public static final int common_google_signin_btn_text_dark_focused = R.drawable.common_google_signin_btn_text_dark_focused;
    public static final int common_google_signin_btn_text_dark_normal = R.drawable.common_google_signin_btn_text_dark_normal;
    public static final int common_google_signin_btn_text_dark_normal_background = R.drawable.common_google_signin_btn_text_dark_normal_background;
    public static final int common_google_signin_btn_text_disabled = R.drawable.common_google_signin_btn_text_disabled;
    public static final int common_google_signin_btn_text_light = R.drawable.common_google_signin_btn_text_light;
    public static final int common_google_signin_btn_text_light_focused = R.drawable.common_google_signin_btn_text_light_focused;
    public static final int common_google_signin_btn_text_light_normal = R.drawable.common_google_signin_btn_text_light_normal;
    public static final int common_google_signin_btn_text_light_normal_background = R.drawable.common_google_signin_btn_text_light_normal_background;
    /**
     * Two googleg images, one for the disabled color and one for the standard color.
     */
    public static final int googleg_disabled_color_18 = R.drawable.googleg_disabled_color_18;
    public static final int googleg_standard_color_18 = R.drawable.googleg_standard_color_18;
    /**
     * Notification backgrounds: normal, low and pressed variants, plus separate icon, template,
     * tile and panel icon backgrounds.
     */
    public static final int notification_action_background = R.drawable.notification_action_background;
    public static final int notification_bg = R.drawable.notification_bg;
    public static final int notification_bg_low = R.drawable.notification_bg_low;
    public static final int notification_bg_low_normal = R.drawable.notification_bg_low_normal;
    public static final int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;
    public static final int notification_bg_normal = R.drawable.notification_bg_normal;
    public static final int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;
    public static final int notification_icon_background = R.drawable.notification_icon_background;
    public static final int notification_template_icon_bg = R.drawable.notification_template_icon_bg;
    public static final int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;
    public static final int notification_tile_bg = R.drawable.notification_tile_bg;
    public static final int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;
    /**
     * Push button colors follow one pattern per color, normal or pressed and each in dark and
     * light, for black, crimson_red, info, success, warning, white and yellow; fields declared
     * without a value here are filled in the static block.
     */
    public static final int push_black_normal_dark;
    public static final int push_black_normal_light;
    public static final int push_black_pressed_dark;
    public static final int push_black_pressed_light;
    public static final int push_crimson_red_normal_dark;
    public static final int push_crimson_red_normal_light;
    public static final int push_crimson_red_pressed_dark;
    public static final int push_crimson_red_pressed_light;
    /**
     * The pause and play icons are also blank here and get their values in the static block.
     */
    public static final int push_icon_pause;
    public static final int push_icon_play;
    public static final int push_info_normal_dark;
    public static final int push_info_normal_light;
    public static final int push_info_pressed_dark;
    public static final int push_info_pressed_light;
    public static final int push_notification_small_icon;
    /**
     * This field, push_tranparent_icon and push_transparent get their value inline, so they are
     * set before the static block runs; readers see no difference, because every field is set
     * before initialization completes.
     */
    public static final int push_round_button_link = R.drawable.push_round_button_link;
    public static final int push_round_button_transparent;
    public static final int push_success_normal_dark;
    public static final int push_success_normal_light;
    public static final int push_success_pressed_dark;
    public static final int push_success_pressed_light;
    public static final int push_tranparent_icon = R.drawable.push_tranparent_icon;
    public static final int push_transparent = R.drawable.push_transparent;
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
        // Each blank final declared above must get exactly one assignment here, and the compiler
        // checks this, so a new push field without a line here, or with two, is a compile error.
        push_black_normal_dark = R.drawable.push_black_normal_dark;
        push_black_normal_light = R.drawable.push_black_normal_light;
        push_black_pressed_dark = R.drawable.push_black_pressed_dark;
        push_black_pressed_light = R.drawable.push_black_pressed_light;
        push_crimson_red_normal_dark = R.drawable.push_crimson_red_normal_dark;
        push_crimson_red_normal_light = R.drawable.push_crimson_red_normal_light;
        push_crimson_red_pressed_dark = R.drawable.push_crimson_red_pressed_dark;
        push_crimson_red_pressed_light = R.drawable.push_crimson_red_pressed_light;
        push_icon_pause = R.drawable.push_icon_pause;
        push_icon_play = R.drawable.push_icon_play;
        push_info_normal_dark = R.drawable.push_info_normal_dark;
        push_info_normal_light = R.drawable.push_info_normal_light;
        push_info_pressed_dark = R.drawable.push_info_pressed_dark;
        push_info_pressed_light = R.drawable.push_info_pressed_light;
        // The small notification icon and the transparent round button sit between the color
        // groups here, as in the declarations; the order of these assignments has no effect on the
        // values.
        push_notification_small_icon = R.drawable.push_notification_small_icon;
        push_round_button_transparent = R.drawable.push_round_button_transparent;
        push_success_normal_dark = R.drawable.push_success_normal_dark;
        push_success_normal_light = R.drawable.push_success_normal_light;
        push_success_pressed_dark = R.drawable.push_success_pressed_dark;
        push_success_pressed_light = R.drawable.push_success_pressed_light;
        push_warning_normal_dark = R.drawable.push_warning_normal_dark;
        push_warning_normal_light = R.drawable.push_warning_normal_light;
        push_warning_pressed_dark = R.drawable.push_warning_pressed_dark;
        push_warning_pressed_light = R.drawable.push_warning_pressed_light;
        push_white_normal_dark = R.drawable.push_white_normal_dark;
        push_white_normal_light = R.drawable.push_white_normal_light;
        push_white_pressed_dark = R.drawable.push_white_pressed_dark;
        push_white_pressed_light = R.drawable.push_white_pressed_light;
        push_yellow_normal_dark = R.drawable.push_yellow_normal_dark;
        push_yellow_normal_light = R.drawable.push_yellow_normal_light;
        push_yellow_pressed_dark = R.drawable.push_yellow_pressed_dark;
        push_yellow_pressed_light = R.drawable.push_yellow_pressed_light;
    }
}
