package unnamed;

/**
 * These are compile-time constants, so callers inline them when compiled. Editing a value here
 * does not reach classes that were already compiled against it. The class is abstract and declares
 * only constants, and none of its values repeat.
 */
public abstract class NotificationLayoutIds {
    public static final int custom_dialog = 2131558444;
    public static final int notification_action = 2131558672;
    public static final int notification_action_tombstone = 2131558673;
    public static final int notification_media_action = 2131558674;
    public static final int notification_media_cancel_action = 2131558675;
    public static final int notification_template_big_media = 2131558676;
    public static final int notification_template_big_media_custom = 2131558677;
    public static final int notification_template_big_media_narrow = 2131558678;
    public static final int notification_template_big_media_narrow_custom = 2131558679;
    public static final int notification_template_custom_big = 2131558680;
    public static final int notification_template_icon_group = 2131558681;
    public static final int notification_template_lines_media = 2131558682;
    public static final int notification_template_media = 2131558683;
    public static final int notification_template_media_custom = 2131558684;
    public static final int notification_template_part_chronometer = 2131558685;
    public static final int notification_template_part_time = 2131558686;
    public static final int push_alternative_text = 2131558704;
    public static final int push_alternative_text_audio = 2131558705;
    public static final int push_playback_controller = 2131558706;
    public static final int push_template_banner_01 = 2131558707;
    public static final int push_template_banner_02 = 2131558708;
    public static final int push_template_banner_03 = 2131558709;
    public static final int push_template_extended_01 = 2131558710;
    public static final int push_template_extended_01_v_12 = 2131558711;
    public static final int push_template_extended_02 = 2131558712;
    public static final int push_template_extended_02_v_12 = 2131558713;
    public static final int push_template_extended_03 = 2131558714;
    public static final int push_template_extended_03_reduce_space = 2131558715;
    public static final int push_template_extended_04 = 2131558716;
    public static final int push_template_extended_04_v_12 = 2131558717;
}
