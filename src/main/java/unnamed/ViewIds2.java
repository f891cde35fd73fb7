package unnamed;

/**
 * Holds int constants only and is abstract, so it is never instantiated. Each field is a
 * compile-time constant, so javac copies its value into every class that reads it. Changing a
 * number here has no effect on classes compiled earlier until they are rebuilt.
 */
public abstract class ViewIds2 {

    /**
     * These values follow the string order of the suffix, not its numeric order: _0 is 2131361809,
     * _1 is 2131361810, _10 is 2131361811 and _2 is 2131361821. Adding an index to _0 lands on the
     * wrong field, e.g. _0 + 2 gives 2131361811, which is _10.
     */
    public static final int accessibility_custom_action_0 = 2131361809;
    public static final int accessibility_custom_action_1 = 2131361810;
    public static final int accessibility_custom_action_10 = 2131361811;
    public static final int accessibility_custom_action_11 = 2131361812;
    public static final int accessibility_custom_action_12 = 2131361813;
    public static final int accessibility_custom_action_13 = 2131361814;
    public static final int accessibility_custom_action_14 = 2131361815;
    public static final int accessibility_custom_action_15 = 2131361816;
    public static final int accessibility_custom_action_16 = 2131361817;
    public static final int accessibility_custom_action_17 = 2131361818;
    public static final int accessibility_custom_action_18 = 2131361819;
    public static final int accessibility_custom_action_19 = 2131361820;
    public static final int accessibility_custom_action_2 = 2131361821;
    public static final int accessibility_custom_action_20 = 2131361822;
    public static final int accessibility_custom_action_21 = 2131361823;
    public static final int accessibility_custom_action_22 = 2131361824;
    public static final int accessibility_custom_action_23 = 2131361825;
    public static final int accessibility_custom_action_24 = 2131361826;
    public static final int accessibility_custom_action_25 = 2131361827;
    public static final int accessibility_custom_action_26 = 2131361828;
    public static final int accessibility_custom_action_27 = 2131361829;
    public static final int accessibility_custom_action_28 = 2131361830;
    public static final int accessibility_custom_action_29 = 2131361831;
    public static final int accessibility_custom_action_3 = 2131361832;
    public static final int accessibility_custom_action_30 = 2131361833;
    public static final int accessibility_custom_action_31 = 2131361834;
    public static final int accessibility_custom_action_4 = 2131361835;
    public static final int accessibility_custom_action_5 = 2131361836;
    public static final int accessibility_custom_action_6 = 2131361837;
    public static final int accessibility_custom_action_7 = 2131361838;
    public static final int accessibility_custom_action_8 = 2131361839;
    public static final int accessibility_custom_action_9 = 2131361840;
    /**
     * From here the values are not consecutive. For example, action0 is 2131361841 and
     * action_container is 2131361853, so no value can be derived from its neighbour.
     */
    public static final int action0 = 2131361841;
    public static final int action_container = 2131361853;
    public static final int action_divider = 2131361855;
    public static final int action_image = 2131361856;
    public static final int action_text = 2131361862;
    public static final int actions = 2131361863;
    public static final int adjust_height = 2131361869;
    public static final int adjust_width = 2131361870;
    public static final int async = 2131361894;
    public static final int audio_media_02 = 2131361896;
    public static final int auto = 2131361897;
    public static final int blocking = 2131361917;
    public static final int bottom = 2131361919;
    public static final int cancel_action = 2131361966;
    public static final int chronometer = 2131361988;
    public static final int dark = 2131362042;
    public static final int dialog_button = 2131362062;
    public static final int end = 2131362100;
    public static final int end_padder = 2131362107;
    public static final int forever = 2131362143;
    public static final int icon = 2131362180;
    public static final int icon_group = 2131362182;
    public static final int icon_only = 2131362183;
    public static final int info = 2131362246;
    public static final int italic = 2131362252;
    public static final int left = 2131362268;
    public static final int light = 2131362272;
    public static final int line1 = 2131362276;
    public static final int line3 = 2131362277;
    public static final int media_actions = 2131362345;
    public static final int none = 2131362443;
    public static final int normal = 2131362444;
    public static final int notification_background = 2131362447;
    public static final int notification_main_column = 2131362449;
    public static final int notification_main_column_container = 2131362450;
    public static final int right = 2131362699;
    public static final int right_icon = 2131362702;
    public static final int right_side = 2131362703;
    public static final int standard = 2131362856;
    public static final int start = 2131362857;
    public static final int status_bar_latest_event_content = 2131362869;
    public static final int tag_accessibility_actions = 2131362884;
    public static final int tag_accessibility_clickable_spans = 2131362885;
    public static final int tag_accessibility_heading = 2131362886;
    public static final int tag_accessibility_pane_title = 2131362887;
    public static final int tag_screen_reader_focusable = 2131362891;
    public static final int tag_transition_group = 2131362893;
    public static final int tag_unhandled_key_event_manager = 2131362894;
    public static final int tag_unhandled_key_listeners = 2131362895;
    public static final int text = 2131362900;
    public static final int text2 = 2131362901;
    public static final int textMessage = 2131362903;
    public static final int time = 2131362926;
    public static final int title = 2131362930;
    public static final int top = 2131362941;
    public static final int wide = 2131363094;
    /**
     * The fields below break numeric order: this one, 2131361808, is lower than every value above.
     * Use the named field, never its position. Every number in the class is distinct, which lets
     * these fields serve together as switch case labels.
     */
    public static final int accessibility_action_clickable_span = 2131361808;
    public static final int actionButton = 2131361842;
    public static final int audio_loading_fail_text = 2131361895;
    public static final int alternative_audio = 2131361877;
    public static final int button_01 = 2131361955;
    public static final int button_02 = 2131361956;
    public static final int button_03 = 2131361957;
    public static final int button_text_01 = 2131361958;
    public static final int button_text_02 = 2131361959;
    public static final int button_text_03 = 2131361960;
    public static final int image_loading_fail_text = 2131362191;
    public static final int image_media_01 = 2131362192;
    public static final int main_container = 2131362317;
    public static final int media_01 = 2131362344;
    public static final int media_controller = 2131362346;
    public static final int playback = 2131362519;
    public static final int progress_end_text = 2131362535;
    public static final int progress_start_text = 2131362537;
    public static final int progressbar = 2131362539;
    public static final int text_01 = 2131362909;
    public static final int text_02 = 2131362910;
    public static final int text_container_01 = 2131362912;
    public static final int text_container_02 = 2131362913;
}
