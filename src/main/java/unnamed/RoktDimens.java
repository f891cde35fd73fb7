/*
 * Exposes a fixed set of Android dimension resource IDs as static int constants, each taken from
 * the matching R.dimen entry when the class is initialized. Callers read an ID here and resolve it
 * through the platform's resources to get an actual size. Most fields use inline initializers and
 * three are set in the static block; all of these run during class initialization in source order,
 * so every field holds its value before any outside read.
 */
package unnamed;

public abstract class RoktDimens {

   /**
    * Blank final with no initializer here; the static block below must assign it exactly once, or
    * the class does not compile.
    */
   public static final int rokt_bottom_action_button_height;
   /**
    * Holds a resource ID, not a pixel size; a resources lookup is needed to turn it into a
    * dimension.
    */
   public static final int rokt_browser_title_text_size = R.dimen.rokt_browser_title_text_size;
   public static final int rokt_browser_url_text_size = R.dimen.rokt_browser_url_text_size;
   public static final int rokt_dots_progressbar_size = R.dimen.rokt_dots_progressbar_size;
   public static final int rokt_footer_vertical_separator_thickness = R.dimen.rokt_footer_vertical_separator_thickness;
   public static final int rokt_footer_vertical_separator_thickness_embedded = R.dimen.rokt_footer_vertical_separator_thickness_embedded;
   public static final int rokt_lock_icon_height = R.dimen.rokt_lock_icon_height;
   public static final int rokt_lock_icon_width = R.dimen.rokt_lock_icon_width;
   public static final int rokt_material_default_margin;
   public static final int rokt_material_default_margin_big = R.dimen.rokt_material_default_margin_big;
   public static final int rokt_material_default_margin_double = R.dimen.rokt_material_default_margin_double;
   public static final int rokt_material_default_margin_half = R.dimen.rokt_material_default_margin_half;
   public static final int rokt_material_default_margin_huge = R.dimen.rokt_material_default_margin_huge;
   public static final int rokt_material_default_margin_small = R.dimen.rokt_material_default_margin_small;
   public static final int rokt_material_default_margin_triple = R.dimen.rokt_material_default_margin_triple;
   public static final int rokt_menu_item_text_size = R.dimen.rokt_menu_item_text_size;
   public static final int rokt_offer_image_size = R.dimen.rokt_offer_image_size;
   public static final int rokt_offer_tc_pp_button_max_width = R.dimen.rokt_offer_tc_pp_button_max_width;
   public static final int rokt_offer_tc_pp_buttons_margin = R.dimen.rokt_offer_tc_pp_buttons_margin;
   public static final int rokt_popup_menu_min_width = R.dimen.rokt_popup_menu_min_width;
   public static final int rokt_progressbar_height = R.dimen.rokt_progressbar_height;
   public static final int rokt_widget_close_button_circle_margin = R.dimen.rokt_widget_close_button_circle_margin;
   public static final int rokt_widget_close_button_padding = R.dimen.rokt_widget_close_button_padding;
   public static final int rokt_widget_close_button_thin_padding;
   public static final int rokt_widget_close_button_width_height = R.dimen.rokt_widget_close_button_width_height;
   public static final int rokt_widget_toolbar_text_margin_start = R.dimen.rokt_widget_toolbar_text_margin_start;

   static {
      // These assignments run after every inline initializer above, because static initializers
      // execute in source order; moving a field between here and an inline initializer leaves its
      // value unchanged.
      rokt_bottom_action_button_height = R.dimen.rokt_bottom_action_button_height;
      rokt_material_default_margin = R.dimen.rokt_material_default_margin;
      rokt_widget_close_button_thin_padding = R.dimen.rokt_widget_close_button_thin_padding;
   }
}
