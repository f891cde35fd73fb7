package unnamed;

/**
 * Each constant is a color resource ID that must match the app's generated resource table. Editing
 * one by hand makes lookups resolve to a different or missing color.
 */
public abstract class ColorRes {
    /**
     * These are Google sign-in button text colors for dark and light variants, one per state, plus
     * a tint. The IDs are consecutive in name order.
     */
    public static final int common_google_signin_btn_text_dark = 2131099712;
    public static final int common_google_signin_btn_text_dark_default = 2131099713;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099714;
    public static final int common_google_signin_btn_text_dark_focused = 2131099715;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099716;
    public static final int common_google_signin_btn_text_light = 2131099717;
    public static final int common_google_signin_btn_text_light_default = 2131099718;
    public static final int common_google_signin_btn_text_light_disabled = 2131099719;
    public static final int common_google_signin_btn_text_light_focused = 2131099720;
    public static final int common_google_signin_btn_text_light_pressed = 2131099721;
    public static final int common_google_signin_btn_tint = 2131099722;
    /**
     * These are notification colors that sit next to each other in the resource table.
     */
    public static final int notification_action_color_filter = 2131100452;
    public static final int notification_icon_bg_color = 2131100453;
    public static final int notification_material_background_media_default_color = 2131100454;
    public static final int primary_text_default_material_dark = 2131100465;
    /**
     * The push colors come in normal and pressed pairs. Each pressed ID is its normal ID plus one.
     */
    public static final int push_black_normal = 2131100472;
    public static final int push_black_pressed = 2131100473;
    public static final int push_border_dark = 2131100474;
    public static final int push_border_light = 2131100475;
    public static final int push_crimson_red_normal = 2131100476;
    public static final int push_crimson_red_pressed = 2131100477;
    public static final int push_info_normal = 2131100478;
    public static final int push_info_pressed = 2131100479;
    public static final int push_success_normal = 2131100480;
    public static final int push_success_pressed = 2131100481;
    public static final int push_warning_normal = 2131100482;
    public static final int push_warning_pressed = 2131100483;
    public static final int push_white_normal = 2131100484;
    public static final int push_white_pressed = 2131100485;
    public static final int push_yellow_normal = 2131100486;
    public static final int push_yellow_pressed = 2131100487;
    public static final int ripple_material_light = 2131100516;
    public static final int secondary_text_default_material_dark = 2131100527;
    public static final int secondary_text_default_material_light = 2131100528;
}
