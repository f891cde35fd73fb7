package unnamed;

/**
 * Constant ints with consecutive values. As compile-time constants they are inlined into callers,
 * so changing one means recompiling every class that uses it.
 */
public abstract class RoktIds {
   public static final int rokt_ac_lightbox = 2131558752;
   public static final int rokt_ac_widget = 2131558753;
   public static final int rokt_v_buttons_horizontal_negative_left = 2131558754;
   public static final int rokt_v_buttons_horizontal_positive_left = 2131558755;
   public static final int rokt_v_buttons_single = 2131558756;
   public static final int rokt_v_buttons_vertical_negative_top = 2131558757;
   public static final int rokt_v_buttons_vertical_positive_top = 2131558758;
   public static final int rokt_v_creative_title_bottom_embedded_offer = 2131558759;
   public static final int rokt_v_creative_title_bottom_offer = 2131558760;
   public static final int rokt_v_creative_title_end_offer = 2131558761;
   public static final int rokt_v_creative_title_start_offer = 2131558762;
   public static final int rokt_v_embedded_container = 2131558763;
   public static final int rokt_v_embedded_end_message = 2131558764;
   public static final int rokt_v_embedded_offer = 2131558765;
   public static final int rokt_v_footer = 2131558766;
   public static final int rokt_v_fullscreen_offer = 2131558767;
}
