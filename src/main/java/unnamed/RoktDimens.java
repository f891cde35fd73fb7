package unnamed;

/**
 * Integer identifiers for the rokt_ dimensions, numbered consecutively in alphabetical order from
 * 2131166241 to 2131166266.
 */
public abstract class RoktDimens {

   public static final int rokt_bottom_action_button_height;
   public static final int rokt_browser_title_text_size = 2131166242;
   public static final int rokt_browser_url_text_size = 2131166243;
   public static final int rokt_dots_progressbar_size = 2131166244;
   public static final int rokt_footer_vertical_separator_thickness = 2131166245;
   public static final int rokt_footer_vertical_separator_thickness_embedded = 2131166246;
   public static final int rokt_lock_icon_height = 2131166247;
   public static final int rokt_lock_icon_width = 2131166248;
   public static final int rokt_material_default_margin;
   public static final int rokt_material_default_margin_big = 2131166250;
   public static final int rokt_material_default_margin_double = 2131166251;
   public static final int rokt_material_default_margin_half = 2131166252;
   public static final int rokt_material_default_margin_huge = 2131166253;
   public static final int rokt_material_default_margin_small = 2131166254;
   public static final int rokt_material_default_margin_triple = 2131166255;
   public static final int rokt_menu_item_text_size = 2131166256;
   public static final int rokt_offer_image_size = 2131166257;
   public static final int rokt_offer_tc_pp_button_max_width = 2131166258;
   public static final int rokt_offer_tc_pp_buttons_margin = 2131166259;
   public static final int rokt_popup_menu_min_width = 2131166260;
   public static final int rokt_progressbar_height = 2131166261;
   public static final int rokt_widget_close_button_circle_margin = 2131166262;
   public static final int rokt_widget_close_button_padding = 2131166263;
   public static final int rokt_widget_close_button_thin_padding;
   public static final int rokt_widget_close_button_width_height = 2131166265;
   public static final int rokt_widget_toolbar_text_margin_start = 2131166266;

   static {
      // These three are assigned here rather than inline, but they still fill the gaps in the
      // sequence (2131166241, 2131166249, 2131166264). Every value must stay unique and keep its
      // place in the sequence.
      rokt_bottom_action_button_height = 2131166241;
      rokt_material_default_margin = 2131166249;
      rokt_widget_close_button_thin_padding = 2131166264;
   }
}
