/*
 * Gathers Android layout resource ids in one place: each constant copies the R.layout id of the
 * same name, and the class holds nothing else. It is abstract and has only static fields, so it is
 * read by name rather than instantiated.
 */
package unnamed;

public abstract class NotificationLayoutIds {
    /**
     * Constant names match resource names exactly, so renaming or deleting a layout file breaks
     * compilation here until the matching line is changed too.
     */
    public static final int custom_dialog = R.layout.custom_dialog;
    /**
     * The notification_ family starts here. Names ending in _custom sit beside a base id with the
     * same stem, for example notification_template_media and notification_template_media_custom,
     * and they are separate resources with separate ids.
     */
    public static final int notification_action = R.layout.notification_action;
    public static final int notification_action_tombstone = R.layout.notification_action_tombstone;
    public static final int notification_media_action = R.layout.notification_media_action;
    public static final int notification_media_cancel_action = R.layout.notification_media_cancel_action;
    public static final int notification_template_big_media = R.layout.notification_template_big_media;
    public static final int notification_template_big_media_custom = R.layout.notification_template_big_media_custom;
    public static final int notification_template_big_media_narrow = R.layout.notification_template_big_media_narrow;
    public static final int notification_template_big_media_narrow_custom = R.layout.notification_template_big_media_narrow_custom;
    public static final int notification_template_custom_big = R.layout.notification_template_custom_big;
    public static final int notification_template_icon_group = R.layout.notification_template_icon_group;
    public static final int notification_template_lines_media = R.layout.notification_template_lines_media;
    public static final int notification_template_media = R.layout.notification_template_media;
    public static final int notification_template_media_custom = R.layout.notification_template_media_custom;
    public static final int notification_template_part_chronometer = R.layout.notification_template_part_chronometer;
    public static final int notification_template_part_time = R.layout.notification_template_part_time;
    /**
     * The push_ family follows, drawn from the same R.layout table as the entries above.
     */
    public static final int push_alternative_text = R.layout.push_alternative_text;
    public static final int push_alternative_text_audio = R.layout.push_alternative_text_audio;
    public static final int push_playback_controller = R.layout.push_playback_controller;
    public static final int push_template_banner_01 = R.layout.push_template_banner_01;
    public static final int push_template_banner_02 = R.layout.push_template_banner_02;
    public static final int push_template_banner_03 = R.layout.push_template_banner_03;
    public static final int push_template_extended_01 = R.layout.push_template_extended_01;
    /**
     * Each _v_12 name is a separate layout beside its base, as with push_template_extended_01 and
     * push_template_extended_01_v_12. Nothing here chooses between them, so callers must pick the
     * id themselves.
     */
    public static final int push_template_extended_01_v_12 = R.layout.push_template_extended_01_v_12;
    public static final int push_template_extended_02 = R.layout.push_template_extended_02;
    public static final int push_template_extended_02_v_12 = R.layout.push_template_extended_02_v_12;
    public static final int push_template_extended_03 = R.layout.push_template_extended_03;
    public static final int push_template_extended_03_reduce_space = R.layout.push_template_extended_03_reduce_space;
    public static final int push_template_extended_04 = R.layout.push_template_extended_04;
    public static final int push_template_extended_04_v_12 = R.layout.push_template_extended_04_v_12;
}
