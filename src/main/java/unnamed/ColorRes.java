/*
 * Holds copies of color resource IDs as static constants. Each field takes the value of the
 * R.color entry with the same name when the class is initialized, so code can use ColorRes fields
 * in place of R.color references.
 */
package unnamed;

public abstract class ColorRes {
    /**
     * The sign-in button text entries come in a dark and a light set, each with a base entry plus
     * default, disabled, focused and pressed variants.
     */
    public static final int common_google_signin_btn_text_dark = R.color.common_google_signin_btn_text_dark;
    public static final int common_google_signin_btn_text_dark_default = R.color.common_google_signin_btn_text_dark_default;
    public static final int common_google_signin_btn_text_dark_disabled = R.color.common_google_signin_btn_text_dark_disabled;
    public static final int common_google_signin_btn_text_dark_focused = R.color.common_google_signin_btn_text_dark_focused;
    public static final int common_google_signin_btn_text_dark_pressed = R.color.common_google_signin_btn_text_dark_pressed;
    public static final int common_google_signin_btn_text_light = R.color.common_google_signin_btn_text_light;
    public static final int common_google_signin_btn_text_light_default = R.color.common_google_signin_btn_text_light_default;
    public static final int common_google_signin_btn_text_light_disabled = R.color.common_google_signin_btn_text_light_disabled;
    public static final int common_google_signin_btn_text_light_focused = R.color.common_google_signin_btn_text_light_focused;
    public static final int common_google_signin_btn_text_light_pressed = R.color.common_google_signin_btn_text_light_pressed;
    /**
     * This is a single tint entry for the same button, with no dark or light split.
     */
    public static final int common_google_signin_btn_tint = R.color.common_google_signin_btn_tint;
    /**
     * These three notification colors cover the action filter, the icon background and the media
     * background default.
     */
    public static final int notification_action_color_filter = R.color.notification_action_color_filter;
    public static final int notification_icon_bg_color = R.color.notification_icon_bg_color;
    public static final int notification_material_background_media_default_color = R.color.notification_material_background_media_default_color;
    /**
     * The material text entries and the ripple entry are listed in alphabetical order among the
     * others, not grouped.
     */
    public static final int primary_text_default_material_dark = R.color.primary_text_default_material_dark;
    /**
     * The push palette pairs a normal and a pressed entry for each of black, crimson red, info,
     * success, warning, white and yellow; the two border entries below have no pressed variant.
     */
    public static final int push_black_normal = R.color.push_black_normal;
    public static final int push_black_pressed = R.color.push_black_pressed;
    public static final int push_border_dark = R.color.push_border_dark;
    public static final int push_border_light = R.color.push_border_light;
    public static final int push_crimson_red_normal = R.color.push_crimson_red_normal;
    public static final int push_crimson_red_pressed = R.color.push_crimson_red_pressed;
    public static final int push_info_normal = R.color.push_info_normal;
    public static final int push_info_pressed = R.color.push_info_pressed;
    public static final int push_success_normal = R.color.push_success_normal;
    public static final int push_success_pressed = R.color.push_success_pressed;
    public static final int push_warning_normal = R.color.push_warning_normal;
    public static final int push_warning_pressed = R.color.push_warning_pressed;
    public static final int push_white_normal = R.color.push_white_normal;
    public static final int push_white_pressed = R.color.push_white_pressed;
    public static final int push_yellow_normal = R.color.push_yellow_normal;
    public static final int push_yellow_pressed = R.color.push_yellow_pressed;
    public static final int ripple_material_light = R.color.ripple_material_light;
    public static final int secondary_text_default_material_dark = R.color.secondary_text_default_material_dark;
    public static final int secondary_text_default_material_light = R.color.secondary_text_default_material_light;
}
