/*
 * Copies string resource IDs from R.string into public int constants on an abstract holder. Most
 * constants are assigned where they are declared. The six push_ entries are blank finals assigned
 * in the static initializer instead. Each name matches the R.string field it copies.
 */
package unnamed;

public abstract class StringResourceIds {
    /**
     * Assigned at declaration. Whether other classes inline this value depends on whether
     * R.string.analytics_core__version is itself a compile-time constant expression.
     */
    public static final int analytics_core__version = R.string.analytics_core__version;
    public static final int androidx_startup = R.string.androidx_startup;
    public static final int common_google_play_services_enable_button = R.string.common_google_play_services_enable_button;
    public static final int common_google_play_services_enable_text = R.string.common_google_play_services_enable_text;
    public static final int common_google_play_services_enable_title = R.string.common_google_play_services_enable_title;
    public static final int common_google_play_services_install_button = R.string.common_google_play_services_install_button;
    public static final int common_google_play_services_install_text = R.string.common_google_play_services_install_text;
    public static final int common_google_play_services_install_title = R.string.common_google_play_services_install_title;
    public static final int common_google_play_services_notification_channel_name = R.string.common_google_play_services_notification_channel_name;
    public static final int common_google_play_services_notification_ticker = R.string.common_google_play_services_notification_ticker;
    public static final int common_google_play_services_unknown_issue = R.string.common_google_play_services_unknown_issue;
    public static final int common_google_play_services_unsupported_text = R.string.common_google_play_services_unsupported_text;
    public static final int common_google_play_services_update_button = R.string.common_google_play_services_update_button;
    public static final int common_google_play_services_update_text = R.string.common_google_play_services_update_text;
    public static final int common_google_play_services_update_title = R.string.common_google_play_services_update_title;
    public static final int common_google_play_services_updating_text = R.string.common_google_play_services_updating_text;
    public static final int common_google_play_services_wear_update_text = R.string.common_google_play_services_wear_update_text;
    public static final int common_open_on_phone = R.string.common_open_on_phone;
    public static final int common_signin_button_text = R.string.common_signin_button_text;
    public static final int common_signin_button_text_long = R.string.common_signin_button_text_long;
    public static final int core__version = R.string.core__version;
    public static final int fcm_fallback_notification_channel_label = R.string.fcm_fallback_notification_channel_label;
    public static final int push__version = R.string.push__version;
    /**
     * Blank final. It must be assigned exactly once, in the static block below, or the class does
     * not compile.
     */
    public static final int push_invalid_url_text;
    public static final int push_loading_fail_text;
    public static final int push_open_app;
    public static final int push_open_link;
    public static final int push_pause_media;
    public static final int push_play_media;
    public static final int sdk_utils__version = R.string.sdk_utils__version;
    public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;

    static {
        push_invalid_url_text = R.string.push_invalid_url_text;
        push_loading_fail_text = R.string.push_loading_fail_text;
        push_open_app = R.string.push_open_app;
        push_open_link = R.string.push_open_link;
        push_pause_media = R.string.push_pause_media;
        push_play_media = R.string.push_play_media;
    }
}
