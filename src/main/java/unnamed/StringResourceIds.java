package unnamed;

/**
 * Resource ids for strings. The six push_* ids are set in the static block rather than in their
 * declarations, so they are not compile-time constants and callers read them at runtime instead of
 * copying the number into their own code.
 */
public abstract class StringResourceIds {
    public static final int analytics_core__version = 2132017182;
    public static final int androidx_startup = 2132017184;
    public static final int common_google_play_services_enable_button = 2132017236;
    public static final int common_google_play_services_enable_text = 2132017237;
    public static final int common_google_play_services_enable_title = 2132017238;
    public static final int common_google_play_services_install_button = 2132017239;
    public static final int common_google_play_services_install_text = 2132017240;
    public static final int common_google_play_services_install_title = 2132017241;
    public static final int common_google_play_services_notification_channel_name = 2132017242;
    public static final int common_google_play_services_notification_ticker = 2132017243;
    public static final int common_google_play_services_unknown_issue = 2132017244;
    public static final int common_google_play_services_unsupported_text = 2132017245;
    public static final int common_google_play_services_update_button = 2132017246;
    public static final int common_google_play_services_update_text = 2132017247;
    public static final int common_google_play_services_update_title = 2132017248;
    public static final int common_google_play_services_updating_text = 2132017249;
    public static final int common_google_play_services_wear_update_text = 2132017250;
    public static final int common_open_on_phone = 2132017251;
    public static final int common_signin_button_text = 2132017252;
    public static final int common_signin_button_text_long = 2132017253;
    public static final int core__version = 2132017257;
    public static final int fcm_fallback_notification_channel_label = 2132017337;
    public static final int push__version = 2132017708;
    public static final int push_invalid_url_text;
    public static final int push_loading_fail_text;
    public static final int push_open_app;
    public static final int push_open_link;
    public static final int push_pause_media;
    public static final int push_play_media;
    public static final int sdk_utils__version = 2132017991;
    public static final int status_bar_notification_info_overflow = 2132018061;

    static {
        // These assignments must stay in this block because the fields are final and have no
        // initializer.
        push_invalid_url_text = 2132017709;
        push_loading_fail_text = 2132017710;
        push_open_app = 2132017711;
        push_open_link = 2132017712;
        push_pause_media = 2132017713;
        push_play_media = 2132017714;
    }
}
