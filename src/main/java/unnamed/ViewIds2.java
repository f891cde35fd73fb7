/*
 * Re-exposes resource ids from R.id as static int fields of the same names, so code can refer to
 * them through one holder class. The class is abstract, declares no instance members, and every
 * field holds exactly the value of its R.id counterpart.
 */
package unnamed;

public abstract class ViewIds2 {

    /**
     * The 32 accessibility custom action ids, with suffixes 0 to 31, are listed in text order (0,
     * 1, 10, 11 … 19, 2, 20 …), so the declaration order does not follow the numeric suffix. Find
     * them by name, not by position.
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    /**
     * Together with the accessibility ids above, everything up to wide is in plain alphabetical
     * order. For example, action0 sorts before action_container because '0' precedes '_', and
     * text2 sorts before textMessage.
     */
    public static final int action0 = R.id.action0;
    public static final int action_container = R.id.action_container;
    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_text = R.id.action_text;
    public static final int actions = R.id.actions;
    public static final int adjust_height = R.id.adjust_height;
    public static final int adjust_width = R.id.adjust_width;
    public static final int async = R.id.async;
    public static final int audio_media_02 = R.id.audio_media_02;
    public static final int auto = R.id.auto;
    public static final int blocking = R.id.blocking;
    public static final int bottom = R.id.bottom;
    public static final int cancel_action = R.id.cancel_action;
    public static final int chronometer = R.id.chronometer;
    public static final int dark = R.id.dark;
    public static final int dialog_button = R.id.dialog_button;
    public static final int end = R.id.end;
    public static final int end_padder = R.id.end_padder;
    public static final int forever = R.id.forever;
    public static final int icon = R.id.icon;
    public static final int icon_group = R.id.icon_group;
    public static final int icon_only = R.id.icon_only;
    public static final int info = R.id.info;
    public static final int italic = R.id.italic;
    public static final int left = R.id.left;
    public static final int light = R.id.light;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int media_actions = R.id.media_actions;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int right = R.id.right;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    public static final int standard = R.id.standard;
    public static final int start = R.id.start;
    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
    /**
     * The eight tag_ ids sit together only because they share a prefix; each is an independent
     * R.id value.
     */
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textMessage = R.id.textMessage;
    public static final int time = R.id.time;
    public static final int title = R.id.title;
    public static final int top = R.id.top;
    public static final int wide = R.id.wide;
    /**
     * A second run of ids starts here and is not kept sorted (alternative_audio follows
     * audio_loading_fail_text), so where a name sits says nothing about where a new one should go.
     */
    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
    public static final int actionButton = R.id.actionButton;
    public static final int audio_loading_fail_text = R.id.audio_loading_fail_text;
    public static final int alternative_audio = R.id.alternative_audio;
    /**
     * button_01 to button_03 and button_text_01 to button_text_03 share the suffixes 01 to 03, but
     * nothing in this class links an id to its same-numbered partner.
     */
    public static final int button_01 = R.id.button_01;
    public static final int button_02 = R.id.button_02;
    public static final int button_03 = R.id.button_03;
    public static final int button_text_01 = R.id.button_text_01;
    public static final int button_text_02 = R.id.button_text_02;
    public static final int button_text_03 = R.id.button_text_03;
    public static final int image_loading_fail_text = R.id.image_loading_fail_text;
    /**
     * image_media_01 and media_01, like audio_media_02 above, are distinct ids despite overlapping
     * names.
     */
    public static final int image_media_01 = R.id.image_media_01;
    public static final int main_container = R.id.main_container;
    public static final int media_01 = R.id.media_01;
    public static final int media_controller = R.id.media_controller;
    public static final int playback = R.id.playback;
    /**
     * progress_start_text, progress_end_text and progressbar are three separate ids with no link
     * between them here.
     */
    public static final int progress_end_text = R.id.progress_end_text;
    public static final int progress_start_text = R.id.progress_start_text;
    public static final int progressbar = R.id.progressbar;
    /**
     * text_01 and text_02 and their text_container_01 and text_container_02 counterparts pair by
     * suffix in name only; each resolves to its own R.id value.
     */
    public static final int text_01 = R.id.text_01;
    public static final int text_02 = R.id.text_02;
    public static final int text_container_01 = R.id.text_container_01;
    public static final int text_container_02 = R.id.text_container_02;
}
