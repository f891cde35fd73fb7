/*
 * Re-exports sixteen R.layout IDs as public static int constants under the same names, so other
 * code reaches these layouts through one class.
 */
package unnamed;

public abstract class RoktIds {
   /**
    * Each constant reads its R.layout field directly, so renaming or removing one of these layout
    * resources breaks this class at build time.
    */
   public static final int rokt_ac_lightbox = R.layout.rokt_ac_lightbox;
   public static final int rokt_ac_widget = R.layout.rokt_ac_widget;
   /**
    * The next five are button layouts, named by orientation and by which button sits left or on
    * top.
    */
   public static final int rokt_v_buttons_horizontal_negative_left = R.layout.rokt_v_buttons_horizontal_negative_left;
   public static final int rokt_v_buttons_horizontal_positive_left = R.layout.rokt_v_buttons_horizontal_positive_left;
   public static final int rokt_v_buttons_single = R.layout.rokt_v_buttons_single;
   public static final int rokt_v_buttons_vertical_negative_top = R.layout.rokt_v_buttons_vertical_negative_top;
   public static final int rokt_v_buttons_vertical_positive_top = R.layout.rokt_v_buttons_vertical_positive_top;
   /**
    * Four creative layouts, named by where the title sits, one of them embedded.
    */
   public static final int rokt_v_creative_title_bottom_embedded_offer = R.layout.rokt_v_creative_title_bottom_embedded_offer;
   public static final int rokt_v_creative_title_bottom_offer = R.layout.rokt_v_creative_title_bottom_offer;
   public static final int rokt_v_creative_title_end_offer = R.layout.rokt_v_creative_title_end_offer;
   public static final int rokt_v_creative_title_start_offer = R.layout.rokt_v_creative_title_start_offer;
   public static final int rokt_v_embedded_container = R.layout.rokt_v_embedded_container;
   public static final int rokt_v_embedded_end_message = R.layout.rokt_v_embedded_end_message;
   public static final int rokt_v_embedded_offer = R.layout.rokt_v_embedded_offer;
   public static final int rokt_v_footer = R.layout.rokt_v_footer;
   public static final int rokt_v_fullscreen_offer = R.layout.rokt_v_fullscreen_offer;
}
