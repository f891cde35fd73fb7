/*
 * Maps Android layout resource ids to the data-binding objects that wrap an inflated view, and
 * answers the reverse lookups from layout tag strings and binding-variable ids. A resource id
 * first goes through layoutIndexById to a dense index from 1 to 149. getDataBinder then checks the
 * root view's tag, sends the index to one of three blocks of fifty, and the matching bind method
 * compares the tag with one exact string before constructing the binding. getLayoutId and
 * convertBrIdToString read the two nested tables, and collectDependencies returns two further
 * mappers. The index table, the case labels and the tag table all list the same layouts and have
 * to be edited together.
 */
package jp.co.valvilio.beauty.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityFavoritesBinding;
import unnamed.ActivityMyCouponsBinding;
import unnamed.ActivityReservationStepsBinding;
import unnamed.ActivitySalonRouteBinding;
import unnamed.ActivitySearchBinding;
import unnamed.ActivitySearchResultBinding;
import unnamed.ActivityTopBinding;
import unnamed.ActivityWebviewBinding;
import unnamed.AreaFragmentBinding2;
import unnamed.AreaItemBinding2;
import unnamed.BannerElementBinding2;
import unnamed.BaseMenuItemBindingImpl;
import unnamed.BaseSettingsBinding;
import unnamed.CalendarFragmentBindingImpl;
import unnamed.CatalogBinding;
import unnamed.CatalogItemBinding2;
import unnamed.CatalogItemBindingImpl;
import unnamed.CatalogSearchBinding;
import unnamed.CheckboxItemBinding;
import unnamed.ConstraintDataBinding;
import unnamed.CouponItemBinding;
import unnamed.DealMenuBindingImpl;
import unnamed.DialogButtonsBinding;
import unnamed.DialogViewBindingImpl;
import unnamed.EmergencyInfoBinding2;
import unnamed.EsteFragmentBinding2;
import unnamed.FavContainerBinding;
import unnamed.FavTotalCountBindingImpl;
import unnamed.FavoriteSalonItemBinding;
import unnamed.FavoriteToggleBinding;
import unnamed.FavoritesEmptyBinding;
import unnamed.FavoritesSalonBinding;
import unnamed.FavoritesStaffItemBinding;
import unnamed.FilterCategoryCheckBinding;
import unnamed.FlipperLayoutBinding;
import unnamed.FragmentHairFavoriteBinding;
import unnamed.FragmentNailFavoriteBinding2;
import unnamed.FragmentOnBoardingBinding;
import unnamed.FragmentSalonMapBinding;
import unnamed.FragmentStaffFavoriteBinding;
import unnamed.FragmentTopBinding;
import unnamed.HairItemBinding;
import unnamed.HairSearchBinding;
import unnamed.ImageTextBinding2;
import unnamed.ItemBindingImpl;
import unnamed.ItemDataBinding2;
import unnamed.ItemDetailBinding;
import unnamed.ItemTextViewBindingImpl;
import unnamed.LayoutCardErrorMessageBinding;
import unnamed.LayoutDrawerItemBinding;
import unnamed.LayoutEmptySuggestionBinding;
import unnamed.LayoutFavoritesFilterBinding;
import unnamed.LayoutFavoritesMsgUnpublishedBinding;
import unnamed.LayoutGenreTabBinding;
import unnamed.LayoutGpsSelectItemBinding;
import unnamed.LayoutImageSliderItemBinding;
import unnamed.LayoutNavigateAreaBinding;
import unnamed.LayoutReservationSlotHeaderItemBinding;
import unnamed.LayoutReservationSlotHolidayItemBinding;
import unnamed.LayoutSalonMenuLabelsBinding;
import unnamed.LayoutSalonTopDetailsImagesBinding;
import unnamed.LayoutSalonTopDetailsSlotTimeItemBinding;
import unnamed.LayoutSalonTopTokushuBinding;
import unnamed.LayoutSearchResultTimeItemBinding;
import unnamed.LayoutShopAdsItemBinding;
import unnamed.LegendItemBinding;
import unnamed.LoadingIndicatorBinding;
import unnamed.MemberInfoBinding;
import unnamed.MenuHeaderBinding;
import unnamed.MenuItemBinding;
import unnamed.MenuItemBinding2;
import unnamed.MensModeBinding;
import unnamed.NailFragmentBindingImpl;
import unnamed.NailItemBinding;
import unnamed.NailItemBindingImpl;
import unnamed.NavigatorButtonBinding;
import unnamed.NavigatorButtonBindingImpl;
import unnamed.OnBoardingItemBinding;
import unnamed.ProductListBinding;
import unnamed.ProgressBinding;
import unnamed.ProgressBindingImpl;
import unnamed.RailwayItemBindingImpl;
import unnamed.RatingDialogBinding;
import unnamed.RecyclerViewBindingImpl;
import unnamed.RelaxFragmentBinding2;
import unnamed.RemarksBinding;
import unnamed.ReservationBindingImpl;
import unnamed.ReservationErrorItemBinding;
import unnamed.ReservationFilterBindingImpl;
import unnamed.ReservationItemBinding3;
import unnamed.ReservationItemBindingImpl;
import unnamed.ReservationPeriodBindingImpl;
import unnamed.ReservationSlotBinding;
import unnamed.ResultListLayoutBinding;
import unnamed.SalonCatalogBinding;
import unnamed.SalonDetailsBinding;
import unnamed.SalonInfoBinding;
import unnamed.SalonInfoBinding2;
import unnamed.SalonNameBinding;
import unnamed.SalonReservationSlotBinding;
import unnamed.SalonStatusSlotBindingImpl;
import unnamed.SalonTopBindingImpl;
import unnamed.SalonTopDetailsBindingImpl;
import unnamed.SalonTopMenuBinding;
import unnamed.SalonTopSlotBindingImpl;
import unnamed.SearchAreaBinding;
import unnamed.SearchBinding;
import unnamed.SearchEditBinding2;
import unnamed.SearchResultBinding;
import unnamed.SearchResultBinding3;
import unnamed.SearchResultMapBinding;
import unnamed.SearchResultMapCardBinding2;
import unnamed.SearchResultMenuItemBinding;
import unnamed.SearchResultMenuPriceItemBinding2;
import unnamed.SearchTagBinding2;
import unnamed.SearchTagBinding3;
import unnamed.SearchTagItemBinding;
import unnamed.SearchTagItemBinding2;
import unnamed.SearchTagItemBinding3;
import unnamed.SelectionBindingImpl;
import unnamed.ServiceItemBinding;
import unnamed.ServiceMenuItemBindingImpl;
import unnamed.ShopDetailBinding2;
import unnamed.ShopDetailBinding4;
import unnamed.ShopDetailBinding6;
import unnamed.ShopDetailBindingImpl;
import unnamed.ShopGenreLabelBindingImpl;
import unnamed.ShopItemBinding2;
import unnamed.ShopSearchResultItemBinding;
import unnamed.ShopSectionBinding;
import unnamed.ShopTokushuBinding;
import unnamed.SimpleLayoutBinding;
import unnamed.SimpleTextBinding;
import unnamed.SingleButtonBinding;
import unnamed.SingupActivityBinding;
import unnamed.SortFragmentBinding2;
import unnamed.StaffInfoBindingImpl;
import unnamed.StaffItemBinding;
import unnamed.TagItemBinding;
import unnamed.TagItemBindingImpl;
import unnamed.TextDataBinding;
import unnamed.TextItemBindingImpl;
import unnamed.TimePickerBinding;
import unnamed.TitleDescriptionBinding;
import unnamed.ToolbarLayoutBinding;
import unnamed.TokushuItemBinding;
import unnamed.TopTabsBindingImpl;
import unnamed.ViewModelLayoutBinding;
import unnamed.ViewPagerLayoutBinding;

/**
 * Implements the abstract DataBinderMapper contract from the androidx data-binding library. All of
 * its state is static and is filled in static initialisers, so every instance reads the same
 * tables. A method here signals that a layout, tag or variable id is not one it knows by returning
 * null or 0, not by throwing. It throws only when a known layout arrives with a missing or
 * mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    
    /**
     * Keys are R.layout resource ids and values are the dense indexes 1 to 149 used as case labels
     * in the three bind methods. SparseIntArray.get returns 0 for an absent key, so no layout is
     * given index 0, and getDataBinder reads 0 as "not a layout of this mapper". The constructor
     * argument 149 is only the initial capacity, matching the entry count; it is not a limit.
     */
    public static final SparseIntArray layoutIndexById = new SparseIntArray(149);
    
    static {
        // Indexes follow the sorted order of the layout names and run without gaps. Each number
        // must match the case label of the bind method that builds that layout's binding. Index 1,
        // for example, gives (1 - 1) / 50 = 0 in getDataBinder, which selects bindFirstGroup, and
        // case 1 there checks the tag "layout/activity_favorites_0". Calling put again with an
        // existing key replaces its value, so a duplicated layout would keep only its last index.
        layoutIndexById.put(R.layout.activity_favorites, 1);
        layoutIndexById.put(R.layout.activity_message_inbox, 2);
        layoutIndexById.put(R.layout.activity_my_coupons, 3);
        layoutIndexById.put(R.layout.activity_reservation_steps, 4);
        layoutIndexById.put(R.layout.activity_salon_route, 5);
        layoutIndexById.put(R.layout.activity_salon_top, 6);
        layoutIndexById.put(R.layout.activity_search, 7);
        layoutIndexById.put(R.layout.activity_search_result, 8);
        layoutIndexById.put(R.layout.activity_signup, 9);
        layoutIndexById.put(R.layout.activity_start, 10);
        layoutIndexById.put(R.layout.activity_top, 11);
        layoutIndexById.put(R.layout.activity_webview, 12);
        // The fragment_ layouts take indexes 13 to 46, all below 51, so every one of them is
        // handled by bindFirstGroup. Adding a layout whose name sorts in here and keeping the
        // sorted numbering would push every later index up by one. It would also move the entry
        // now at 50 across into the second block.
        layoutIndexById.put(R.layout.fragment_area, 13);
        layoutIndexById.put(R.layout.fragment_calendar, 14);
        layoutIndexById.put(R.layout.fragment_common_view, 15);
        layoutIndexById.put(R.layout.fragment_dialog, 16);
        layoutIndexById.put(R.layout.fragment_este, 17);
        layoutIndexById.put(R.layout.fragment_favorites_container, 18);
        layoutIndexById.put(R.layout.fragment_free_word_search, 19);
        layoutIndexById.put(R.layout.fragment_hair, 20);
        layoutIndexById.put(R.layout.fragment_hair_favorite, 21);
        layoutIndexById.put(R.layout.fragment_mens_mode, 22);
        layoutIndexById.put(R.layout.fragment_menu, 23);
        layoutIndexById.put(R.layout.fragment_nail, 24);
        layoutIndexById.put(R.layout.fragment_nail_favorite, 25);
        layoutIndexById.put(R.layout.fragment_onboarding, 26);
        layoutIndexById.put(R.layout.fragment_railway, 27);
        layoutIndexById.put(R.layout.fragment_rating, 28);
        layoutIndexById.put(R.layout.fragment_relax, 29);
        layoutIndexById.put(R.layout.fragment_reservation_slot, 30);
        layoutIndexById.put(R.layout.fragment_route_selection, 31);
        layoutIndexById.put(R.layout.fragment_salon_catalog_list, 32);
        layoutIndexById.put(R.layout.fragment_salon_favorite, 33);
        layoutIndexById.put(R.layout.fragment_salon_map, 34);
        layoutIndexById.put(R.layout.fragment_salon_menu_filter, 35);
        layoutIndexById.put(R.layout.fragment_salon_menu_list, 36);
        layoutIndexById.put(R.layout.fragment_salon_staff_list, 37);
        layoutIndexById.put(R.layout.fragment_salon_tokushu_list, 38);
        layoutIndexById.put(R.layout.fragment_salon_top, 39);
        layoutIndexById.put(R.layout.fragment_salon_top_error_dialog, 40);
        layoutIndexById.put(R.layout.fragment_search_result, 41);
        layoutIndexById.put(R.layout.fragment_search_result_maps, 42);
        layoutIndexById.put(R.layout.fragment_sort, 43);
        layoutIndexById.put(R.layout.fragment_staff_favorite, 44);
        layoutIndexById.put(R.layout.fragment_time, 45);
        layoutIndexById.put(R.layout.fragment_top, 46);
        // The layout_ entries start at index 47, so the first four of them (47 to 50) still belong
        // to bindFirstGroup. Only from index 51 onward does the block switch, so which bind method
        // holds a layout depends on its index, not on its name prefix.
        layoutIndexById.put(R.layout.layout_api_failed_retry, 47);
        layoutIndexById.put(R.layout.layout_area_item, 48);
        layoutIndexById.put(R.layout.layout_banner_image, 49);
        // Index 50 is the last one that bindFirstGroup handles, because (50 - 1) / 50 = 0. Moving
        // this entry to 51 without also moving its case into bindSecondGroup would make
        // getDataBinder return null for this layout instead of a binding.
        layoutIndexById.put(R.layout.layout_card_error_message, 50);
        // First index of the second block: (51 - 1) / 50 = 1, so getDataBinder passes it to
        // bindSecondGroup, where the case for 51 lives.
        layoutIndexById.put(R.layout.layout_catalog_list_item, 51);
        layoutIndexById.put(R.layout.layout_common_catalog, 52);
        layoutIndexById.put(R.layout.layout_common_top_shop_card, 53);
        layoutIndexById.put(R.layout.layout_drawer_item, 54);
        layoutIndexById.put(R.layout.layout_emergency_info_item, 55);
        layoutIndexById.put(R.layout.layout_empty_salon_suggestion, 56);
        layoutIndexById.put(R.layout.layout_empty_suggestion, 57);
        layoutIndexById.put(R.layout.layout_favorite_hair_item, 58);
        layoutIndexById.put(R.layout.layout_favorite_nail_item, 59);
        layoutIndexById.put(R.layout.layout_favorite_salon_item, 60);
        layoutIndexById.put(R.layout.layout_favorite_staff_item, 61);
        layoutIndexById.put(R.layout.layout_favorites_filter, 62);
        layoutIndexById.put(R.layout.layout_favorites_msg_no_registered, 63);
        layoutIndexById.put(R.layout.layout_favorites_msg_total_count, 64);
        layoutIndexById.put(R.layout.layout_favorites_msg_unpublished, 65);
        layoutIndexById.put(R.layout.layout_genre_tab, 66);
        layoutIndexById.put(R.layout.layout_gps_select_item, 67);
        layoutIndexById.put(R.layout.layout_history_item, 68);
        layoutIndexById.put(R.layout.layout_image_slider, 69);
        layoutIndexById.put(R.layout.layout_image_slider_item, 70);
        layoutIndexById.put(R.layout.layout_item_reservation_error, 71);
        layoutIndexById.put(R.layout.layout_label_textview, 72);
        layoutIndexById.put(R.layout.layout_list_select_and_clear, 73);
        layoutIndexById.put(R.layout.layout_loading_indicator, 74);
        layoutIndexById.put(R.layout.layout_map_shop_cards, 75);
        layoutIndexById.put(R.layout.layout_menu_category_item, 76);
        layoutIndexById.put(R.layout.layout_menu_item, 77);
        layoutIndexById.put(R.layout.layout_menu_main_header, 78);
        layoutIndexById.put(R.layout.layout_menu_remarks_item, 79);
        layoutIndexById.put(R.layout.layout_menu_suggestion_item, 80);
        layoutIndexById.put(R.layout.layout_my_coupon_item, 81);
        layoutIndexById.put(R.layout.layout_navigate_area, 82);
        layoutIndexById.put(R.layout.layout_onboard_view, 83);
        layoutIndexById.put(R.layout.layout_option_service, 84);
        layoutIndexById.put(R.layout.layout_query_button, 85);
        layoutIndexById.put(R.layout.layout_railway_item, 86);
        layoutIndexById.put(R.layout.layout_reservation_history_item, 87);
        layoutIndexById.put(R.layout.layout_reservation_slot_cell_item, 88);
        layoutIndexById.put(R.layout.layout_reservation_slot_cell_list_item, 89);
        layoutIndexById.put(R.layout.layout_reservation_slot_header_item, 90);
        layoutIndexById.put(R.layout.layout_reservation_slot_holiday_item, 91);
        layoutIndexById.put(R.layout.layout_reservation_slot_legend, 92);
        layoutIndexById.put(R.layout.layout_reservation_slot_row_item, 93);
        layoutIndexById.put(R.layout.layout_salon_menu_labels, 94);
        layoutIndexById.put(R.layout.layout_salon_menu_page_header_item, 95);
        layoutIndexById.put(R.layout.layout_salon_reservation_slot_top_details, 96);
        layoutIndexById.put(R.layout.layout_salon_staff_item, 97);
        layoutIndexById.put(R.layout.layout_salon_tokushu_list_item, 98);
        layoutIndexById.put(R.layout.layout_salon_top_catalog, 99);
        // Index 100 is the upper edge of the second block, since (100 - 1) / 50 = 1. The next
        // line, 101, gives 100 / 50 = 2 and moves to bindThirdGroup.
        layoutIndexById.put(R.layout.layout_salon_top_catalog_item, 100);
        layoutIndexById.put(R.layout.layout_salon_top_deal_menu_item, 101);
        layoutIndexById.put(R.layout.layout_salon_top_details, 102);
        layoutIndexById.put(R.layout.layout_salon_top_details_images, 103);
        layoutIndexById.put(R.layout.layout_salon_top_details_label, 104);
        layoutIndexById.put(R.layout.layout_salon_top_details_name, 105);
        layoutIndexById.put(R.layout.layout_salon_top_details_slot_status_item, 106);
        layoutIndexById.put(R.layout.layout_salon_top_details_slot_time_item, 107);
        layoutIndexById.put(R.layout.layout_salon_top_details_tabs, 108);
        layoutIndexById.put(R.layout.layout_salon_top_menu, 109);
        layoutIndexById.put(R.layout.layout_salon_top_normal_menu_item, 110);
        layoutIndexById.put(R.layout.layout_salon_top_other_details, 111);
        layoutIndexById.put(R.layout.layout_salon_top_other_details_item, 112);
        layoutIndexById.put(R.layout.layout_salon_top_related_salon, 113);
        layoutIndexById.put(R.layout.layout_salon_top_reservation_slot_cell_item, 114);
        layoutIndexById.put(R.layout.layout_salon_top_sister_salon_item, 115);
        layoutIndexById.put(R.layout.layout_salon_top_special_menu_item, 116);
        layoutIndexById.put(R.layout.layout_salon_top_staff, 117);
        layoutIndexById.put(R.layout.layout_salon_top_staff_item, 118);
        layoutIndexById.put(R.layout.layout_salon_top_style, 119);
        layoutIndexById.put(R.layout.layout_salon_top_tokushu, 120);
        layoutIndexById.put(R.layout.layout_salon_top_tokushu_list_item, 121);
        layoutIndexById.put(R.layout.layout_search_edit_text, 122);
        layoutIndexById.put(R.layout.layout_search_input, 123);
        layoutIndexById.put(R.layout.layout_search_result_details, 124);
        layoutIndexById.put(R.layout.layout_search_result_item_container, 125);
        layoutIndexById.put(R.layout.layout_search_result_menu, 126);
        layoutIndexById.put(R.layout.layout_search_result_menu_catalog, 127);
        layoutIndexById.put(R.layout.layout_search_result_menu_catalog_item, 128);
        layoutIndexById.put(R.layout.layout_search_result_menu_item, 129);
        layoutIndexById.put(R.layout.layout_search_result_menu_price, 130);
        layoutIndexById.put(R.layout.layout_search_result_menu_price_item, 131);
        layoutIndexById.put(R.layout.layout_search_result_no_data, 132);
        layoutIndexById.put(R.layout.layout_search_result_time, 133);
        layoutIndexById.put(R.layout.layout_search_result_time_item, 134);
        layoutIndexById.put(R.layout.layout_service_item, 135);
        layoutIndexById.put(R.layout.layout_shop_ads, 136);
        layoutIndexById.put(R.layout.layout_shop_ads_item, 137);
        layoutIndexById.put(R.layout.layout_shop_fav_check_box, 138);
        layoutIndexById.put(R.layout.layout_slot_page_loading_indicator, 139);
        layoutIndexById.put(R.layout.layout_sort_item, 140);
        layoutIndexById.put(R.layout.layout_station_area, 141);
        layoutIndexById.put(R.layout.layout_station_header, 142);
        layoutIndexById.put(R.layout.layout_station_select_item, 143);
        layoutIndexById.put(R.layout.layout_suggest_tag, 144);
        layoutIndexById.put(R.layout.layout_suggestion_header, 145);
        layoutIndexById.put(R.layout.layout_suggestion_item, 146);
        layoutIndexById.put(R.layout.layout_unpublish_salon, 147);
        layoutIndexById.put(R.layout.layout_upcoming_reservation_item, 148);
        // Highest index in the table, giving (149 - 1) / 50 = 2. A 150th entry would still give 2
        // and reach bindThirdGroup, but it needs a new case 150 there or it returns null. A 151st
        // entry gives 150 / 50 = 3, for which getDataBinder has no branch at all.
        layoutIndexById.put(R.layout.layout_user_info, 149);
    }
    
    /**
     * Builds bindings for indexes 1 to 50, the first of three blocks that getDataBinder chooses
     * between by integer division. Each case compares the tag with the one string for its layout.
     * On a match it constructs the binding class paired with that index, passing the component and
     * view unchanged. On a mismatch it throws IllegalArgumentException rather than returning null,
     * so a view from another layout file, or one whose tag was overwritten, fails at this point.
     * An index outside 1 to 50 matches no case and falls through to the trailing return null.
     */
    public final ViewDataBinding bindFirstGroup(DataBindingComponent dataBindingComponent, View view,
            int localizeIndex, Object tag) {
        // The switch takes the dense index from layoutIndexById, not the R.layout id. A caller
        // that passes a resource id directly gets no match and null.
        switch (localizeIndex) {
            case 1:
                // The string literal is the receiver of equals, so a null tag or a tag of another
                // type only yields false and reaches the throw below. Neither case causes a
                // NullPointerException or ClassCastException. A null tag cannot arrive from
                // getDataBinder anyway, because it rejects one before calling here.
                if ("layout/activity_favorites_0".equals(tag)) {
                    return new ActivityFavoritesBinding(dataBindingComponent, view);
                }
                // String concatenation turns the received tag into text with its toString, or
                // "null", so the message shows what the view actually carried next to the expected
                // layout. A case whose index is present never returns null: it either builds its
                // binding or throws here.
                throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_message_inbox_0".equals(tag)) {
                    // The binding class for a layout is set by this case, not derived from the
                    // layout name: activity_message_inbox yields ToolbarLayoutBinding. Replacing a
                    // binding class means editing only the constructor call in the matching case.
                    // The index and tag string stay as they are.
                    return new ToolbarLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_inbox is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_my_coupons_0".equals(tag)) {
                    return new ActivityMyCouponsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_coupons is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_reservation_steps_0".equals(tag)) {
                    return new ActivityReservationStepsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_reservation_steps is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_salon_route_0".equals(tag)) {
                    return new ActivitySalonRouteBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_salon_route is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_salon_top_0".equals(tag)) {
                    // activity_salon_top, index 6, builds a BaseSettingsBinding. Callers receive
                    // it only as ViewDataBinding, so any cast of the result has to name this
                    // class, not one spelled after the layout.
                    return new BaseSettingsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_salon_top is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_search_result_0".equals(tag)) {
                    return new ActivitySearchResultBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_signup_0".equals(tag)) {
                    return new SingupActivityBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
            case 10:
                if ("layout/activity_start_0".equals(tag)) {
                    // activity_start, index 10, builds LoadingIndicatorBinding, while
                    // layout_loading_indicator (case 74) builds ProgressBindingImpl and
                    // layout_slot_page_loading_indicator (case 139) builds ProgressBinding. These
                    // three similarly named classes belong to three different layouts.
                    return new LoadingIndicatorBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_top_0".equals(tag)) {
                    return new ActivityTopBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_top is invalid. Received: " + tag);
            case 12:
                if ("layout/activity_webview_0".equals(tag)) {
                    return new ActivityWebviewBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
            case 13:
                if ("layout/fragment_area_0".equals(tag)) {
                    return new AreaFragmentBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_area is invalid. Received: " + tag);
            case 14:
                if ("layout/fragment_calendar_0".equals(tag)) {
                    return new CalendarFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
            case 15:
                if ("layout/fragment_common_view_0".equals(tag)) {
                    // fragment_common_view, index 15, builds TopTabsBindingImpl, and
                    // fragment_dialog below builds DialogViewBindingImpl. In this file, a class
                    // name ending in Impl is paired with a layout exactly as any other binding is.
                    return new TopTabsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_common_view is invalid. Received: " + tag);
            case 16:
                if ("layout/fragment_dialog_0".equals(tag)) {
                    return new DialogViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog is invalid. Received: " + tag);
            case 17:
                if ("layout/fragment_este_0".equals(tag)) {
                    return new EsteFragmentBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_este is invalid. Received: " + tag);
            case 18:
                if ("layout/fragment_favorites_container_0".equals(tag)) {
                    return new FavContainerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_favorites_container is invalid. Received: " + tag);
            case 19:
                if ("layout/fragment_free_word_search_0".equals(tag)) {
                    return new SearchAreaBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_free_word_search is invalid. Received: " + tag);
            case 20:
                if ("layout/fragment_hair_0".equals(tag)) {
                    return new SearchBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hair is invalid. Received: " + tag);
            case 21:
                if ("layout/fragment_hair_favorite_0".equals(tag)) {
                    return new FragmentHairFavoriteBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hair_favorite is invalid. Received: " + tag);
            case 22:
                if ("layout/fragment_mens_mode_0".equals(tag)) {
                    return new MensModeBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mens_mode is invalid. Received: " + tag);
            case 23:
                if ("layout/fragment_menu_0".equals(tag)) {
                    return new FlipperLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
            case 24:
                if ("layout/fragment_nail_0".equals(tag)) {
                    return new NailFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nail is invalid. Received: " + tag);
            case 25:
                if ("layout/fragment_nail_favorite_0".equals(tag)) {
                    return new FragmentNailFavoriteBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nail_favorite is invalid. Received: " + tag);
            case 26:
                if ("layout/fragment_onboarding_0".equals(tag)) {
                    return new FragmentOnBoardingBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
            case 27:
                if ("layout/fragment_railway_0".equals(tag)) {
                    // fragment_railway, index 27, builds ReservationBindingImpl, while
                    // layout_railway_item at 86 builds RailwayItemBindingImpl. A search by class
                    // name will not lead to the layout, so follow the tag string in each case
                    // instead.
                    return new ReservationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_railway is invalid. Received: " + tag);
            case 28:
                if ("layout/fragment_rating_0".equals(tag)) {
                    return new RatingDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
            case 29:
                if ("layout/fragment_relax_0".equals(tag)) {
                    return new RelaxFragmentBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_relax is invalid. Received: " + tag);
            case 30:
                if ("layout/fragment_reservation_slot_0".equals(tag)) {
                    return new SalonReservationSlotBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reservation_slot is invalid. Received: " + tag);
            case 31:
                if ("layout/fragment_route_selection_0".equals(tag)) {
                    return new ConstraintDataBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_route_selection is invalid. Received: " + tag);
            case 32:
                if ("layout/fragment_salon_catalog_list_0".equals(tag)) {
                    return new CatalogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_salon_catalog_list is invalid. Received: " + tag);
            case 33:
                if ("layout/fragment_salon_favorite_0".equals(tag)) {
                    return new FavoritesSalonBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_salon_favorite is invalid. Received: " + tag);
            case 34:
                if ("layout/fragment_salon_map_0".equals(tag)) {
                    return new FragmentSalonMapBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_salon_map is invalid. Received: " + tag);
            case 35:
                if ("layout/fragment_salon_menu_filter_0".equals(tag)) {
                    return new HairSearchBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_salon_menu_filter is invalid. Received: " + tag);
            case 36:
                if ("layout/fragment_salon_menu_list_0".equals(tag)) {
                    return new SalonTopMenuBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_salon_menu_list is invalid. Received: " + tag);
            case 37:
                if ("layout/fragment_salon_staff_list_0".equals(tag)) {
                    return new SalonCatalogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_salon_staff_list is invalid. Received: " + tag);
            case 38:
                if ("layout/fragment_salon_tokushu_list_0".equals(tag)) {
                    return new ShopTokushuBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_salon_tokushu_list is invalid. Received: " + tag);
            case 39:
                if ("layout/fragment_salon_top_0".equals(tag)) {
                    return new SalonInfoBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_salon_top is invalid. Received: " + tag);
            case 40:
                if ("layout/fragment_salon_top_error_dialog_0".equals(tag)) {
                    // fragment_salon_top_error_dialog, index 40, builds ItemBindingImpl. The tag
                    // checked is the one that LayoutTagLookup maps to
                    // R.layout.fragment_salon_top_error_dialog, so the two tables stay consistent
                    // through this string.
                    return new ItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_salon_top_error_dialog is invalid. Received: " + tag);
            case 41:
                if ("layout/fragment_search_result_0".equals(tag)) {
                    return new SearchResultBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
            case 42:
                if ("layout/fragment_search_result_maps_0".equals(tag)) {
                    return new SearchResultMapBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_result_maps is invalid. Received: " + tag);
            case 43:
                if ("layout/fragment_sort_0".equals(tag)) {
                    return new SortFragmentBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sort is invalid. Received: " + tag);
            case 44:
                if ("layout/fragment_staff_favorite_0".equals(tag)) {
                    return new FragmentStaffFavoriteBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_staff_favorite is invalid. Received: " + tag);
            case 45:
                if ("layout/fragment_time_0".equals(tag)) {
                    return new TimePickerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_time is invalid. Received: " + tag);
            case 46:
                if ("layout/fragment_top_0".equals(tag)) {
                    return new FragmentTopBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_top is invalid. Received: " + tag);
            case 47:
                if ("layout/layout_api_failed_retry_0".equals(tag)) {
                    return new NavigatorButtonBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_api_failed_retry is invalid. Received: " + tag);
            case 48:
                if ("layout/layout_area_item_0".equals(tag)) {
                    return new AreaItemBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_area_item is invalid. Received: " + tag);
            case 49:
                if ("layout/layout_banner_image_0".equals(tag)) {
                    return new BannerElementBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_banner_image is invalid. Received: " + tag);
            case 50:
                // Case 50 is the last of this method. Layout 51 onward lives in bindSecondGroup
                // even though it has the same layout_ prefix as the cases just above.
                if ("layout/layout_card_error_message_0".equals(tag)) {
                    return new LayoutCardErrorMessageBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_card_error_message is invalid. Received: " + tag);
        }
        // Reached only when localizeIndex is outside 1 to 50. getDataBinder never sends such an
        // index here, so only a direct call with a wrong index gets this null.
        return null;
    }
    
    /**
     * Builds bindings for indexes 51 to 100, the block that getDataBinder chooses when (index - 1)
     * / 50 equals 1. It follows the same rule as bindFirstGroup: a matching tag constructs the
     * paired binding, a mismatch throws IllegalArgumentException, and an index outside the block
     * returns null.
     */
    public final ViewDataBinding bindSecondGroup(DataBindingComponent dataBindingComponent, View view,
            int localizeIndex, Object tag) {
        // All fifty labels from 51 to 100 are present, so every index getDataBinder routes here
        // has a case.
        switch (localizeIndex) {
            case 51:
                // Index 51 gives (51 - 1) / 50 = 1, the first value routed here. The comparison
                // uses the same "layout/<name>_0" form as the key for this layout in
                // LayoutTagLookup.
                if ("layout/layout_catalog_list_item_0".equals(tag)) {
                    return new CatalogItemBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_catalog_list_item is invalid. Received: " + tag);
            case 52:
                if ("layout/layout_common_catalog_0".equals(tag)) {
                    return new CatalogSearchBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_common_catalog is invalid. Received: " + tag);
            case 53:
                if ("layout/layout_common_top_shop_card_0".equals(tag)) {
                    return new ShopItemBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_common_top_shop_card is invalid. Received: " + tag);
            case 54:
                if ("layout/layout_drawer_item_0".equals(tag)) {
                    return new LayoutDrawerItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_drawer_item is invalid. Received: " + tag);
            case 55:
                if ("layout/layout_emergency_info_item_0".equals(tag)) {
                    return new EmergencyInfoBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_emergency_info_item is invalid. Received: " + tag);
            case 56:
                if ("layout/layout_empty_salon_suggestion_0".equals(tag)) {
                    // layout_empty_salon_suggestion builds SearchTagItemBinding2.
                    // layout_menu_suggestion_item (80) builds SearchTagItemBinding, and
                    // layout_option_service (84) builds SearchTagItemBinding3. The three suffixes
                    // belong to three separate layouts, so editing one case does not affect the
                    // others.
                    return new SearchTagItemBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_empty_salon_suggestion is invalid. Received: " + tag);
            case 57:
                if ("layout/layout_empty_suggestion_0".equals(tag)) {
                    return new LayoutEmptySuggestionBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_empty_suggestion is invalid. Received: " + tag);
            case 58:
                if ("layout/layout_favorite_hair_item_0".equals(tag)) {
                    return new HairItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_favorite_hair_item is invalid. Received: " + tag);
            case 59:
                if ("layout/layout_favorite_nail_item_0".equals(tag)) {
                    // layout_favorite_nail_item, index 59, builds NailItemBindingImpl, while
                    // layout_salon_top_tokushu_list_item (121) builds NailItemBinding. Both
                    // classes are imported, and the suffix decides which layout is bound.
                    return new NailItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_favorite_nail_item is invalid. Received: " + tag);
            case 60:
                if ("layout/layout_favorite_salon_item_0".equals(tag)) {
                    return new FavoriteSalonItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_favorite_salon_item is invalid. Received: " + tag);
            case 61:
                if ("layout/layout_favorite_staff_item_0".equals(tag)) {
                    return new FavoritesStaffItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_favorite_staff_item is invalid. Received: " + tag);
            case 62:
                if ("layout/layout_favorites_filter_0".equals(tag)) {
                    return new LayoutFavoritesFilterBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_favorites_filter is invalid. Received: " + tag);
            case 63:
                if ("layout/layout_favorites_msg_no_registered_0".equals(tag)) {
                    return new FavoritesEmptyBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_favorites_msg_no_registered is invalid. Received: " + tag);
            case 64:
                if ("layout/layout_favorites_msg_total_count_0".equals(tag)) {
                    return new FavTotalCountBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_favorites_msg_total_count is invalid. Received: " + tag);
            case 65:
                if ("layout/layout_favorites_msg_unpublished_0".equals(tag)) {
                    return new LayoutFavoritesMsgUnpublishedBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_favorites_msg_unpublished is invalid. Received: " + tag);
            case 66:
                if ("layout/layout_genre_tab_0".equals(tag)) {
                    return new LayoutGenreTabBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_genre_tab is invalid. Received: " + tag);
            case 67:
                if ("layout/layout_gps_select_item_0".equals(tag)) {
                    return new LayoutGpsSelectItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_gps_select_item is invalid. Received: " + tag);
            case 68:
                if ("layout/layout_history_item_0".equals(tag)) {
                    return new SearchTagBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_history_item is invalid. Received: " + tag);
            case 69:
                if ("layout/layout_image_slider_0".equals(tag)) {
                    return new ViewPagerLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_image_slider is invalid. Received: " + tag);
            case 70:
                if ("layout/layout_image_slider_item_0".equals(tag)) {
                    return new LayoutImageSliderItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_image_slider_item is invalid. Received: " + tag);
            case 71:
                if ("layout/layout_item_reservation_error_0".equals(tag)) {
                    return new ReservationErrorItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_reservation_error is invalid. Received: " + tag);
            case 72:
                if ("layout/layout_label_textview_0".equals(tag)) {
                    return new SimpleTextBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_label_textview is invalid. Received: " + tag);
            case 73:
                if ("layout/layout_list_select_and_clear_0".equals(tag)) {
                    return new DialogButtonsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_list_select_and_clear is invalid. Received: " + tag);
            case 74:
                if ("layout/layout_loading_indicator_0".equals(tag)) {
                    // layout_loading_indicator maps to ProgressBindingImpl. Any view inflated from
                    // it must carry "layout/layout_loading_indicator_0" as its tag, or this case
                    // throws instead of binding.
                    return new ProgressBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_loading_indicator is invalid. Received: " + tag);
            case 75:
                if ("layout/layout_map_shop_cards_0".equals(tag)) {
                    return new SearchResultMapCardBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_map_shop_cards is invalid. Received: " + tag);
            case 76:
                if ("layout/layout_menu_category_item_0".equals(tag)) {
                    return new FilterCategoryCheckBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_menu_category_item is invalid. Received: " + tag);
            case 77:
                if ("layout/layout_menu_item_0".equals(tag)) {
                    return new ServiceMenuItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_menu_item is invalid. Received: " + tag);
            case 78:
                if ("layout/layout_menu_main_header_0".equals(tag)) {
                    return new MenuHeaderBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_menu_main_header is invalid. Received: " + tag);
            case 79:
                if ("layout/layout_menu_remarks_item_0".equals(tag)) {
                    return new RemarksBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_menu_remarks_item is invalid. Received: " + tag);
            case 80:
                if ("layout/layout_menu_suggestion_item_0".equals(tag)) {
                    return new SearchTagItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_menu_suggestion_item is invalid. Received: " + tag);
            case 81:
                if ("layout/layout_my_coupon_item_0".equals(tag)) {
                    return new CouponItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_my_coupon_item is invalid. Received: " + tag);
            case 82:
                if ("layout/layout_navigate_area_0".equals(tag)) {
                    return new LayoutNavigateAreaBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_navigate_area is invalid. Received: " + tag);
            case 83:
                if ("layout/layout_onboard_view_0".equals(tag)) {
                    return new OnBoardingItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_onboard_view is invalid. Received: " + tag);
            case 84:
                if ("layout/layout_option_service_0".equals(tag)) {
                    // layout_option_service at 84 builds SearchTagItemBinding3. Like every other
                    // case, the check is an exact match, so a tag with different casing or extra
                    // whitespace throws.
                    return new SearchTagItemBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_option_service is invalid. Received: " + tag);
            case 85:
                if ("layout/layout_query_button_0".equals(tag)) {
                    return new SingleButtonBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_query_button is invalid. Received: " + tag);
            case 86:
                if ("layout/layout_railway_item_0".equals(tag)) {
                    return new RailwayItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_railway_item is invalid. Received: " + tag);
            case 87:
                if ("layout/layout_reservation_history_item_0".equals(tag)) {
                    return new ReservationItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_reservation_history_item is invalid. Received: " + tag);
            case 88:
                if ("layout/layout_reservation_slot_cell_item_0".equals(tag)) {
                    // layout_reservation_slot_cell_item, index 88, builds
                    // SalonStatusSlotBindingImpl. layout_salon_top_reservation_slot_cell_item
                    // (114) builds SalonTopSlotBindingImpl, so the two slot cells are bound by
                    // different classes in different blocks.
                    return new SalonStatusSlotBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_reservation_slot_cell_item is invalid. Received: " + tag);
            case 89:
                if ("layout/layout_reservation_slot_cell_list_item_0".equals(tag)) {
                    return new ProductListBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_reservation_slot_cell_list_item is invalid. Received: " + tag);
            case 90:
                if ("layout/layout_reservation_slot_header_item_0".equals(tag)) {
                    return new LayoutReservationSlotHeaderItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_reservation_slot_header_item is invalid. Received: " + tag);
            case 91:
                if ("layout/layout_reservation_slot_holiday_item_0".equals(tag)) {
                    return new LayoutReservationSlotHolidayItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_reservation_slot_holiday_item is invalid. Received: " + tag);
            case 92:
                if ("layout/layout_reservation_slot_legend_0".equals(tag)) {
                    return new LegendItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_reservation_slot_legend is invalid. Received: " + tag);
            case 93:
                if ("layout/layout_reservation_slot_row_item_0".equals(tag)) {
                    return new ItemDataBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_reservation_slot_row_item is invalid. Received: " + tag);
            case 94:
                if ("layout/layout_salon_menu_labels_0".equals(tag)) {
                    return new LayoutSalonMenuLabelsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_menu_labels is invalid. Received: " + tag);
            case 95:
                if ("layout/layout_salon_menu_page_header_item_0".equals(tag)) {
                    // layout_salon_menu_page_header_item builds ReservationFilterBindingImpl. The
                    // pairing is fixed here only; nothing else in this file links that layout to
                    // that class.
                    return new ReservationFilterBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_menu_page_header_item is invalid. Received: " + tag);
            case 96:
                if ("layout/layout_salon_reservation_slot_top_details_0".equals(tag)) {
                    return new ReservationPeriodBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_reservation_slot_top_details is invalid. Received: " + tag);
            case 97:
                if ("layout/layout_salon_staff_item_0".equals(tag)) {
                    return new StaffInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_staff_item is invalid. Received: " + tag);
            case 98:
                if ("layout/layout_salon_tokushu_list_item_0".equals(tag)) {
                    return new TokushuItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_tokushu_list_item is invalid. Received: " + tag);
            case 99:
                if ("layout/layout_salon_top_catalog_0".equals(tag)) {
                    return new ShopGenreLabelBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_top_catalog is invalid. Received: " + tag);
            case 100:
                if ("layout/layout_salon_top_catalog_item_0".equals(tag)) {
                    // Case 100 is the last index of this block, since (100 - 1) / 50 = 1. Index
                    // 101 gives 2 and is handled by bindThirdGroup.
                    return new CatalogItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_top_catalog_item is invalid. Received: " + tag);
        }
        // Reached only for an index outside 51 to 100, which getDataBinder does not send here.
        return null;
    }
    
    /**
     * Builds bindings for indexes 101 to 149, chosen when (index - 1) / 50 equals 2. It is the
     * only block with fewer than fifty cases, forty-nine, so index 150 would also route here and
     * get null until a case is added. As in the other blocks, a tag mismatch throws
     * IllegalArgumentException.
     */
    public final ViewDataBinding bindThirdGroup(DataBindingComponent dataBindingComponent, View view,
            int localizeIndex, Object tag) {
        // Labels run from 101 to 149 without gaps, matching the last forty-nine entries of
        // layoutIndexById.
        switch (localizeIndex) {
            case 101:
                // Index 101 gives (101 - 1) / 50 = 2, the first index routed to this method.
                if ("layout/layout_salon_top_deal_menu_item_0".equals(tag)) {
                    return new DealMenuBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_top_deal_menu_item is invalid. Received: " + tag);
            case 102:
                if ("layout/layout_salon_top_details_0".equals(tag)) {
                    return new SalonTopDetailsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_top_details is invalid. Received: " + tag);
            case 103:
                if ("layout/layout_salon_top_details_images_0".equals(tag)) {
                    return new LayoutSalonTopDetailsImagesBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_top_details_images is invalid. Received: " + tag);
            case 104:
                if ("layout/layout_salon_top_details_label_0".equals(tag)) {
                    return new ItemTextViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_top_details_label is invalid. Received: " + tag);
            case 105:
                if ("layout/layout_salon_top_details_name_0".equals(tag)) {
                    return new SalonNameBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_top_details_name is invalid. Received: " + tag);
            case 106:
                if ("layout/layout_salon_top_details_slot_status_item_0".equals(tag)) {
                    return new ReservationSlotBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_top_details_slot_status_item is invalid. Received: " + tag);
            case 107:
                if ("layout/layout_salon_top_details_slot_time_item_0".equals(tag)) {
                    return new LayoutSalonTopDetailsSlotTimeItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_top_details_slot_time_item is invalid. Received: " + tag);
            case 108:
                if ("layout/layout_salon_top_details_tabs_0".equals(tag)) {
                    return new FavoriteToggleBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_top_details_tabs is invalid. Received: " + tag);
            case 109:
                if ("layout/layout_salon_top_menu_0".equals(tag)) {
                    return new SalonTopBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_top_menu is invalid. Received: " + tag);
            case 110:
                if ("layout/layout_salon_top_normal_menu_item_0".equals(tag)) {
                    return new MenuItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_top_normal_menu_item is invalid. Received: " + tag);
            case 111:
                if ("layout/layout_salon_top_other_details_0".equals(tag)) {
                    return new SalonDetailsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_top_other_details is invalid. Received: " + tag);
            case 112:
                if ("layout/layout_salon_top_other_details_item_0".equals(tag)) {
                    return new TitleDescriptionBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_top_other_details_item is invalid. Received: " + tag);
            case 113:
                if ("layout/layout_salon_top_related_salon_0".equals(tag)) {
                    return new SalonInfoBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_top_related_salon is invalid. Received: " + tag);
            case 114:
                if ("layout/layout_salon_top_reservation_slot_cell_item_0".equals(tag)) {
                    return new SalonTopSlotBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_top_reservation_slot_cell_item is invalid. Received: " + tag);
            case 115:
                if ("layout/layout_salon_top_sister_salon_item_0".equals(tag)) {
                    return new ItemDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_top_sister_salon_item is invalid. Received: " + tag);
            case 116:
                if ("layout/layout_salon_top_special_menu_item_0".equals(tag)) {
                    return new MenuItemBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_top_special_menu_item is invalid. Received: " + tag);
            case 117:
                if ("layout/layout_salon_top_staff_0".equals(tag)) {
                    return new RecyclerViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_top_staff is invalid. Received: " + tag);
            case 118:
                if ("layout/layout_salon_top_staff_item_0".equals(tag)) {
                    return new StaffItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_top_staff_item is invalid. Received: " + tag);
            case 119:
                if ("layout/layout_salon_top_style_0".equals(tag)) {
                    return new ViewModelLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_top_style is invalid. Received: " + tag);
            case 120:
                if ("layout/layout_salon_top_tokushu_0".equals(tag)) {
                    return new LayoutSalonTopTokushuBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_top_tokushu is invalid. Received: " + tag);
            case 121:
                if ("layout/layout_salon_top_tokushu_list_item_0".equals(tag)) {
                    // layout_salon_top_tokushu_list_item builds NailItemBinding, whereas
                    // layout_salon_tokushu_list_item (98) builds TokushuItemBinding. The two
                    // tokushu list items are bound by unrelated classes in different blocks.
                    return new NailItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_salon_top_tokushu_list_item is invalid. Received: " + tag);
            case 122:
                if ("layout/layout_search_edit_text_0".equals(tag)) {
                    return new SearchEditBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_edit_text is invalid. Received: " + tag);
            case 123:
                if ("layout/layout_search_input_0".equals(tag)) {
                    return new SearchTagBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_input is invalid. Received: " + tag);
            case 124:
                if ("layout/layout_search_result_details_0".equals(tag)) {
                    return new ShopDetailBinding4(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_result_details is invalid. Received: " + tag);
            case 125:
                if ("layout/layout_search_result_item_container_0".equals(tag)) {
                    return new ShopSearchResultItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_result_item_container is invalid. Received: " + tag);
            case 126:
                if ("layout/layout_search_result_menu_0".equals(tag)) {
                    return new ShopDetailBinding6(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_result_menu is invalid. Received: " + tag);
            case 127:
                if ("layout/layout_search_result_menu_catalog_0".equals(tag)) {
                    return new ShopDetailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_result_menu_catalog is invalid. Received: " + tag);
            case 128:
                if ("layout/layout_search_result_menu_catalog_item_0".equals(tag)) {
                    return new BaseMenuItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_result_menu_catalog_item is invalid. Received: " + tag);
            case 129:
                if ("layout/layout_search_result_menu_item_0".equals(tag)) {
                    return new SearchResultMenuItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_result_menu_item is invalid. Received: " + tag);
            case 130:
                if ("layout/layout_search_result_menu_price_0".equals(tag)) {
                    return new ShopDetailBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_result_menu_price is invalid. Received: " + tag);
            case 131:
                if ("layout/layout_search_result_menu_price_item_0".equals(tag)) {
                    return new SearchResultMenuPriceItemBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_result_menu_price_item is invalid. Received: " + tag);
            case 132:
                if ("layout/layout_search_result_no_data_0".equals(tag)) {
                    // layout_search_result_no_data builds NavigatorButtonBinding, while
                    // layout_api_failed_retry (47) builds NavigatorButtonBindingImpl. The two are
                    // distinct imports, so changing one case leaves the other layout's binding as
                    // it was.
                    return new NavigatorButtonBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_result_no_data is invalid. Received: " + tag);
            case 133:
                if ("layout/layout_search_result_time_0".equals(tag)) {
                    return new SearchResultBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_result_time is invalid. Received: " + tag);
            case 134:
                if ("layout/layout_search_result_time_item_0".equals(tag)) {
                    return new LayoutSearchResultTimeItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_result_time_item is invalid. Received: " + tag);
            case 135:
                if ("layout/layout_service_item_0".equals(tag)) {
                    return new ServiceItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_service_item is invalid. Received: " + tag);
            case 136:
                if ("layout/layout_shop_ads_0".equals(tag)) {
                    return new ShopSectionBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_shop_ads is invalid. Received: " + tag);
            case 137:
                if ("layout/layout_shop_ads_item_0".equals(tag)) {
                    return new LayoutShopAdsItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_shop_ads_item is invalid. Received: " + tag);
            case 138:
                if ("layout/layout_shop_fav_check_box_0".equals(tag)) {
                    return new CheckboxItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_shop_fav_check_box is invalid. Received: " + tag);
            case 139:
                if ("layout/layout_slot_page_loading_indicator_0".equals(tag)) {
                    // layout_slot_page_loading_indicator, index 139, builds ProgressBinding, which
                    // is not the ProgressBindingImpl used for layout_loading_indicator at 74.
                    return new ProgressBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_slot_page_loading_indicator is invalid. Received: " + tag);
            case 140:
                if ("layout/layout_sort_item_0".equals(tag)) {
                    return new SelectionBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_sort_item is invalid. Received: " + tag);
            case 141:
                if ("layout/layout_station_area_0".equals(tag)) {
                    return new ResultListLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_station_area is invalid. Received: " + tag);
            case 142:
                if ("layout/layout_station_header_0".equals(tag)) {
                    return new TextDataBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_station_header is invalid. Received: " + tag);
            case 143:
                if ("layout/layout_station_select_item_0".equals(tag)) {
                    return new TagItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_station_select_item is invalid. Received: " + tag);
            case 144:
                if ("layout/layout_suggest_tag_0".equals(tag)) {
                    return new ImageTextBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_suggest_tag is invalid. Received: " + tag);
            case 145:
                if ("layout/layout_suggestion_header_0".equals(tag)) {
                    return new TextItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_suggestion_header is invalid. Received: " + tag);
            case 146:
                if ("layout/layout_suggestion_item_0".equals(tag)) {
                    return new TagItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_suggestion_item is invalid. Received: " + tag);
            case 147:
                if ("layout/layout_unpublish_salon_0".equals(tag)) {
                    return new SimpleLayoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_unpublish_salon is invalid. Received: " + tag);
            case 148:
                if ("layout/layout_upcoming_reservation_item_0".equals(tag)) {
                    return new ReservationItemBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_upcoming_reservation_item is invalid. Received: " + tag);
            case 149:
                // Case 149 is the highest index in layoutIndexById, so the switch ends at the same
                // point as that table.
                if ("layout/layout_user_info_0".equals(tag)) {
                    return new MemberInfoBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_user_info is invalid. Received: " + tag);
        }
        // Reached for any index without a case here, for example a 150th table entry that has no
        // matching case 150.
        return null;
    }
    
    /**
     * Turns a layout resource id and its inflated root view into a binding in three steps. It maps
     * the id to a dense index, rejects a view without a tag, and sends the index to the bind
     * method for its block of fifty. Layouts not in layoutIndexById return null before the view is
     * looked at. For a known layout, the result is a binding or an exception, never null, as long
     * as the tables and cases stay aligned.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view,
            int layoutId) {
        // SparseIntArray.get returns 0 for an id that is not a key, for example a layout known
        // only to a dependency mapper. The check below then skips straight to return null.
        int localizedLayoutId = layoutIndexById.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once, here, and passed down. The null check and the string
            // comparison in the bind method therefore see the same value.
            final Object tag = view.getTag();
            // Tag validation happens only for layouts in this table. A missing tag on a known
            // layout throws RuntimeException, whereas a wrong non-null tag reaches the bind method
            // and throws IllegalArgumentException there.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Splits indexes into blocks of fifty with integer division: 1 to 50 give 0, 51 to 100
            // give 1, and 101 to 149 give 2. Subtracting 1 first keeps 50 and 100 in their lower
            // block. Without it, 50 / 50 = 1 would send index 50 to bindSecondGroup, which has no
            // case 50 and would return null.
            switch((localizedLayoutId - 1) / 50) {
                // Each branch passes the original dense index, not the block number, because the
                // case labels in every bind method use the full index from 1 to 149.
                case 0:  {
                    return bindFirstGroup(dataBindingComponent, view, localizedLayoutId, tag);
                }
                case 1:  {
                    return bindSecondGroup(dataBindingComponent, view, localizedLayoutId, tag);
                }
                case 2:  {
                    return bindThirdGroup(dataBindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Covers layouts missing from layoutIndexById, and a block value with no branch, which can
        // only arise if an index above 150 is added to the table.
        return null;
    }
    
    /**
     * Overload for a layout given as an array of views. Null or empty input returns null. For a
     * layout in the table, it reads only the first view's tag and throws if that tag is null.
     * Every path that does not throw ends in return null, so this method constructs no binding for
     * any layout listed here.
     */
    @Override()
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // The null test comes first so that the || short-circuits before views.length is read.
        // With both checks, views[0] below cannot go out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same table and the same 0-means-absent rule as the single-view overload.
        int localizedLayoutId = layoutIndexById.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only element 0 is checked. Tags on the other views in the array are not read.
            final Object tag = views[0].getTag();
            // The same message and exception type as the single-view overload, thrown only for
            // layouts this mapper knows.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for every input that did not throw, including known layouts whose first view has
        // a tag.
        return null;
    }
    
    /**
     * Reverse lookup from a layout tag string to its R.layout id. For example,
     * "layout/fragment_top_0" returns R.layout.fragment_top, which getDataBinder can then map to
     * index 46. A null or unknown tag returns 0, the same "not mine" value that layoutIndexById
     * uses.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0 before the map is read.
        if (tag == null) {
            return 0;
        }
        // The map holds boxed Integer values, and get returns null for an unknown key. The ternary
        // below tests for null before unboxing, which would otherwise throw NullPointerException.
        Integer tmpVal = LayoutTagLookup.layoutTagToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    
    /**
     * Maps a numeric binding-variable id to its name through BrIdLookup.brIdToName.
     * SparseArray.get returns null for any id without an entry, which here means anything outside
     * 0 to 109.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call reads BrIdLookup.brIdToName, which triggers that nested class's static
        // initialiser. The JVM runs it once, on first access, so the name table is built lazily.
        return BrIdLookup.brIdToName.get(localId);
    }
    
    /**
     * Returns the other mappers whose layouts and variable ids are not in these tables: the
     * androidx base-adapters mapper and a second module's mapper. A fresh list with fresh mapper
     * instances is built on every call. The null and 0 results above are how this mapper leaves a
     * lookup for these to answer.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two entries added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The androidx library's own mapper for its base adapters, referenced by its fully
        // qualified name because it has the same simple name as this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The second dependency also has the simple name DataBinderMapperImpl, so it too is
        // written fully qualified to avoid clashing with this class.
        result.add(new com.valvilio.gap.ads.mission_ui.DataBinderMapperImpl());
        return result;
    }
    
    /**
     * Holder for the binding-variable name table. It is abstract and has no instance members, so
     * only its static field is used, and its static block runs on first access to brIdToName
     * rather than when the outer class loads.
     */
    public abstract static class BrIdLookup {
        /**
         * Keys are variable ids 0 to 109, and the constructor's 110 is the initial capacity for
         * exactly that many entries.
         */
        public static final SparseArray<String> brIdToName = new SparseArray<String>(110);
        static {
            // Id 0 is taken by "_all", so the named variables that follow are numbered from 1.
            brIdToName.put(0, "_all");
            // Names are in code-point order, which is case-sensitive: "VM" comes before "access"
            // because 'V' (86) is below 'a' (97). Ids follow that order, so a name inserted in
            // sorted position would renumber every id after it.
            brIdToName.put(1, "VM");
            brIdToName.put(2, "access");
            brIdToName.put(3, "areaFragmentVM");
            brIdToName.put(4, "areaItemVM");
            brIdToName.put(5, "bannerElementVM");
            brIdToName.put(6, "calendar");
            brIdToName.put(7, "calendarFragmentVM");
            brIdToName.put(8, "catalog");
            brIdToName.put(9, "catalogItem");
            brIdToName.put(10, "catalogSearchVM");
            brIdToName.put(11, "commonViewVM");
            brIdToName.put(12, "crossHeight");
            brIdToName.put(13, "data");
            brIdToName.put(14, "date");
            brIdToName.put(15, "day");
            brIdToName.put(16, "dealMenu");
            brIdToName.put(17, "description");
            brIdToName.put(18, "dialogVM");
            brIdToName.put(19, "drawerElementVM");
            brIdToName.put(20, "emergencyInfoVM");
            brIdToName.put(21, "errorMessage");
            brIdToName.put(22, "errorText");
            brIdToName.put(23, "esteFragmentVM");
            brIdToName.put(24, "favContainerVM");
            brIdToName.put(25, "favHairVM");
            brIdToName.put(26, "favNailVM");
            brIdToName.put(27, "favNavigator");
            brIdToName.put(28, "favNoDataButtonText");
            brIdToName.put(29, "favNoDataDetails");
            brIdToName.put(30, "favNoDataNavigator");
            brIdToName.put(31, "favNoDataTitle");
            brIdToName.put(32, "favSalonVM");
            brIdToName.put(33, "favStaffVM");
            brIdToName.put(34, "favTotalCount");
            // favUnpublishedCount (35) sorts before favoritesVM (36) because 'U' (85) is below 'o'
            // (111), the same case-sensitive order as at the top of the table.
            brIdToName.put(35, "favUnpublishedCount");
            brIdToName.put(36, "favoritesVM");
            brIdToName.put(37, "hairFragmentVM");
            brIdToName.put(38, "headerTitle");
            brIdToName.put(39, "image");
            brIdToName.put(40, "imageUrl");
            brIdToName.put(41, "infoMessage");
            brIdToName.put(42, "infoText");
            brIdToName.put(43, "isClearButtonEnabled");
            brIdToName.put(44, "isDealMaxDisplayVisible");
            brIdToName.put(45, "isDividerVisible");
            brIdToName.put(46, "isEnabled");
            brIdToName.put(47, "isFromSalonTop");
            brIdToName.put(48, "isImageVisible");
            brIdToName.put(49, "isMenuConditionVisible");
            brIdToName.put(50, "isMenuPostLimitVisible");
            brIdToName.put(51, "isPhoneButtonEnabled");
            brIdToName.put(52, "isReservationButtonEnabled");
            brIdToName.put(53, "isReservationButtonVisible");
            brIdToName.put(54, "isSalonTopCoupon");
            brIdToName.put(55, "isSalonTopScreenSlot");
            brIdToName.put(56, "isSetMenu");
            brIdToName.put(57, "item");
            brIdToName.put(58, "itemData");
            brIdToName.put(59, "itemVM");
            brIdToName.put(60, "label");
            brIdToName.put(61, "memberVM");
            brIdToName.put(62, "mensModeVM");
            brIdToName.put(63, "menuType");
            brIdToName.put(64, "menuVM");
            brIdToName.put(65, "myCouponsVM");
            brIdToName.put(66, "nailFragmentVM");
            brIdToName.put(67, "navigator");
            brIdToName.put(68, "normalMenu");
            brIdToName.put(69, "onBoardingFragmentVM");
            brIdToName.put(70, "portalViewModel");
            brIdToName.put(71, "railwayItemVM");
            brIdToName.put(72, "ratingDialogVM");
            brIdToName.put(73, "relaxFragmentVM");
            brIdToName.put(74, "remarks");
            brIdToName.put(75, "reservationItemVM");
            brIdToName.put(76, "reservationVM");
            brIdToName.put(77, "searchActivityVM");
            brIdToName.put(78, "searchEditVM");
            brIdToName.put(79, "searchResultActivityVM");
            brIdToName.put(80, "searchResultMapCardVM");
            brIdToName.put(81, "searchResultMapsVM");
            brIdToName.put(82, "searchResultMenuCatalogItemVM");
            brIdToName.put(83, "searchResultMenuItemVM");
            brIdToName.put(84, "searchResultMenuPriceItemVM");
            brIdToName.put(85, "searchResultShopAdVM");
            brIdToName.put(86, "searchResultTimeItemVM");
            brIdToName.put(87, "searchResultVM");
            // searchRouteViewModel (88) follows searchResultVM (87) because after "searchR" the
            // letter 'e' is below 'o'. The order is by full string, not by word.
            brIdToName.put(88, "searchRouteViewModel");
            brIdToName.put(89, "selectedFilter");
            brIdToName.put(90, "serviceVM");
            brIdToName.put(91, "shopDetailVM");
            brIdToName.put(92, "singupActivityVM");
            brIdToName.put(93, "sortFragmentVM");
            brIdToName.put(94, "specialMenu");
            brIdToName.put(95, "staffs");
            brIdToName.put(96, "status");
            brIdToName.put(97, "telHeight");
            brIdToName.put(98, "time");
            brIdToName.put(99, "timeLabel");
            brIdToName.put(100, "timeVM");
            brIdToName.put(101, "title");
            brIdToName.put(102, "tokushu");
            brIdToName.put(103, "tokushuCount");
            brIdToName.put(104, "toolbarLeftIcon");
            brIdToName.put(105, "toolbarText");
            brIdToName.put(106, "topActivityVM");
            brIdToName.put(107, "topFragmentVM");
            brIdToName.put(108, "viewModel");
            // Last id, 109. The table covers 0 to 109 without gaps, 110 entries in all, so
            // convertBrIdToString returns a name for every id in that range and null for any
            // other.
            brIdToName.put(109, "webActivityVM");
        }
    }
    
    /**
     * Maps each layout tag string to its R.layout id, the same 149 layouts in the same sorted
     * order as layoutIndexById. Values are resource ids, not dense indexes, so a tag reaches a
     * bind method only through getLayoutId followed by getDataBinder's own table lookup. As with
     * BrIdLookup, its static block runs on first access to the map.
     */
    public abstract static class LayoutTagLookup {
        /**
         * HashMap rounds an initial capacity of 149 up to 256 buckets, and with the default load
         * factor of 0.75 it resizes only after 192 entries, so these 149 puts never trigger a
         * resize.
         */
        public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(149);
        static {
            // Each key is the exact literal tested in the matching case. Trace:
            // "layout/activity_favorites_0" gives R.layout.activity_favorites, which gives index
            // 1, which reaches bindFirstGroup case 1, where the same string is compared. Editing a
            // key here without editing the case makes getLayoutId and getDataBinder disagree about
            // that layout.
            layoutTagToId.put("layout/activity_favorites_0", R.layout.activity_favorites);
            layoutTagToId.put("layout/activity_message_inbox_0", R.layout.activity_message_inbox);
            layoutTagToId.put("layout/activity_my_coupons_0", R.layout.activity_my_coupons);
            layoutTagToId.put("layout/activity_reservation_steps_0", R.layout.activity_reservation_steps);
            layoutTagToId.put("layout/activity_salon_route_0", R.layout.activity_salon_route);
            layoutTagToId.put("layout/activity_salon_top_0", R.layout.activity_salon_top);
            layoutTagToId.put("layout/activity_search_0", R.layout.activity_search);
            layoutTagToId.put("layout/activity_search_result_0", R.layout.activity_search_result);
            layoutTagToId.put("layout/activity_signup_0", R.layout.activity_signup);
            layoutTagToId.put("layout/activity_start_0", R.layout.activity_start);
            layoutTagToId.put("layout/activity_top_0", R.layout.activity_top);
            layoutTagToId.put("layout/activity_webview_0", R.layout.activity_webview);
            layoutTagToId.put("layout/fragment_area_0", R.layout.fragment_area);
            layoutTagToId.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
            layoutTagToId.put("layout/fragment_common_view_0", R.layout.fragment_common_view);
            layoutTagToId.put("layout/fragment_dialog_0", R.layout.fragment_dialog);
            layoutTagToId.put("layout/fragment_este_0", R.layout.fragment_este);
            layoutTagToId.put("layout/fragment_favorites_container_0", R.layout.fragment_favorites_container);
            layoutTagToId.put("layout/fragment_free_word_search_0", R.layout.fragment_free_word_search);
            layoutTagToId.put("layout/fragment_hair_0", R.layout.fragment_hair);
            layoutTagToId.put("layout/fragment_hair_favorite_0", R.layout.fragment_hair_favorite);
            layoutTagToId.put("layout/fragment_mens_mode_0", R.layout.fragment_mens_mode);
            layoutTagToId.put("layout/fragment_menu_0", R.layout.fragment_menu);
            layoutTagToId.put("layout/fragment_nail_0", R.layout.fragment_nail);
            layoutTagToId.put("layout/fragment_nail_favorite_0", R.layout.fragment_nail_favorite);
            layoutTagToId.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
            layoutTagToId.put("layout/fragment_railway_0", R.layout.fragment_railway);
            layoutTagToId.put("layout/fragment_rating_0", R.layout.fragment_rating);
            layoutTagToId.put("layout/fragment_relax_0", R.layout.fragment_relax);
            layoutTagToId.put("layout/fragment_reservation_slot_0", R.layout.fragment_reservation_slot);
            layoutTagToId.put("layout/fragment_route_selection_0", R.layout.fragment_route_selection);
            layoutTagToId.put("layout/fragment_salon_catalog_list_0", R.layout.fragment_salon_catalog_list);
            layoutTagToId.put("layout/fragment_salon_favorite_0", R.layout.fragment_salon_favorite);
            layoutTagToId.put("layout/fragment_salon_map_0", R.layout.fragment_salon_map);
            layoutTagToId.put("layout/fragment_salon_menu_filter_0", R.layout.fragment_salon_menu_filter);
            layoutTagToId.put("layout/fragment_salon_menu_list_0", R.layout.fragment_salon_menu_list);
            layoutTagToId.put("layout/fragment_salon_staff_list_0", R.layout.fragment_salon_staff_list);
            layoutTagToId.put("layout/fragment_salon_tokushu_list_0", R.layout.fragment_salon_tokushu_list);
            layoutTagToId.put("layout/fragment_salon_top_0", R.layout.fragment_salon_top);
            layoutTagToId.put("layout/fragment_salon_top_error_dialog_0", R.layout.fragment_salon_top_error_dialog);
            layoutTagToId.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
            layoutTagToId.put("layout/fragment_search_result_maps_0", R.layout.fragment_search_result_maps);
            layoutTagToId.put("layout/fragment_sort_0", R.layout.fragment_sort);
            layoutTagToId.put("layout/fragment_staff_favorite_0", R.layout.fragment_staff_favorite);
            layoutTagToId.put("layout/fragment_time_0", R.layout.fragment_time);
            layoutTagToId.put("layout/fragment_top_0", R.layout.fragment_top);
            layoutTagToId.put("layout/layout_api_failed_retry_0", R.layout.layout_api_failed_retry);
            layoutTagToId.put("layout/layout_area_item_0", R.layout.layout_area_item);
            layoutTagToId.put("layout/layout_banner_image_0", R.layout.layout_banner_image);
            layoutTagToId.put("layout/layout_card_error_message_0", R.layout.layout_card_error_message);
            // Keys 50 and 51 of this map correspond to the last layout of bindFirstGroup and the
            // first of bindSecondGroup. The HashMap itself has no order, so the block split lives
            // only in layoutIndexById and the bind methods.
            layoutTagToId.put("layout/layout_catalog_list_item_0", R.layout.layout_catalog_list_item);
            layoutTagToId.put("layout/layout_common_catalog_0", R.layout.layout_common_catalog);
            layoutTagToId.put("layout/layout_common_top_shop_card_0", R.layout.layout_common_top_shop_card);
            layoutTagToId.put("layout/layout_drawer_item_0", R.layout.layout_drawer_item);
            layoutTagToId.put("layout/layout_emergency_info_item_0", R.layout.layout_emergency_info_item);
            layoutTagToId.put("layout/layout_empty_salon_suggestion_0", R.layout.layout_empty_salon_suggestion);
            layoutTagToId.put("layout/layout_empty_suggestion_0", R.layout.layout_empty_suggestion);
            layoutTagToId.put("layout/layout_favorite_hair_item_0", R.layout.layout_favorite_hair_item);
            layoutTagToId.put("layout/layout_favorite_nail_item_0", R.layout.layout_favorite_nail_item);
            layoutTagToId.put("layout/layout_favorite_salon_item_0", R.layout.layout_favorite_salon_item);
            layoutTagToId.put("layout/layout_favorite_staff_item_0", R.layout.layout_favorite_staff_item);
            layoutTagToId.put("layout/layout_favorites_filter_0", R.layout.layout_favorites_filter);
            layoutTagToId.put("layout/layout_favorites_msg_no_registered_0", R.layout.layout_favorites_msg_no_registered);
            layoutTagToId.put("layout/layout_favorites_msg_total_count_0", R.layout.layout_favorites_msg_total_count);
            layoutTagToId.put("layout/layout_favorites_msg_unpublished_0", R.layout.layout_favorites_msg_unpublished);
            layoutTagToId.put("layout/layout_genre_tab_0", R.layout.layout_genre_tab);
            layoutTagToId.put("layout/layout_gps_select_item_0", R.layout.layout_gps_select_item);
            layoutTagToId.put("layout/layout_history_item_0", R.layout.layout_history_item);
            layoutTagToId.put("layout/layout_image_slider_0", R.layout.layout_image_slider);
            layoutTagToId.put("layout/layout_image_slider_item_0", R.layout.layout_image_slider_item);
            layoutTagToId.put("layout/layout_item_reservation_error_0", R.layout.layout_item_reservation_error);
            layoutTagToId.put("layout/layout_label_textview_0", R.layout.layout_label_textview);
            layoutTagToId.put("layout/layout_list_select_and_clear_0", R.layout.layout_list_select_and_clear);
            layoutTagToId.put("layout/layout_loading_indicator_0", R.layout.layout_loading_indicator);
            layoutTagToId.put("layout/layout_map_shop_cards_0", R.layout.layout_map_shop_cards);
            layoutTagToId.put("layout/layout_menu_category_item_0", R.layout.layout_menu_category_item);
            layoutTagToId.put("layout/layout_menu_item_0", R.layout.layout_menu_item);
            layoutTagToId.put("layout/layout_menu_main_header_0", R.layout.layout_menu_main_header);
            layoutTagToId.put("layout/layout_menu_remarks_item_0", R.layout.layout_menu_remarks_item);
            layoutTagToId.put("layout/layout_menu_suggestion_item_0", R.layout.layout_menu_suggestion_item);
            layoutTagToId.put("layout/layout_my_coupon_item_0", R.layout.layout_my_coupon_item);
            layoutTagToId.put("layout/layout_navigate_area_0", R.layout.layout_navigate_area);
            layoutTagToId.put("layout/layout_onboard_view_0", R.layout.layout_onboard_view);
            layoutTagToId.put("layout/layout_option_service_0", R.layout.layout_option_service);
            layoutTagToId.put("layout/layout_query_button_0", R.layout.layout_query_button);
            layoutTagToId.put("layout/layout_railway_item_0", R.layout.layout_railway_item);
            layoutTagToId.put("layout/layout_reservation_history_item_0", R.layout.layout_reservation_history_item);
            layoutTagToId.put("layout/layout_reservation_slot_cell_item_0", R.layout.layout_reservation_slot_cell_item);
            layoutTagToId.put("layout/layout_reservation_slot_cell_list_item_0", R.layout.layout_reservation_slot_cell_list_item);
            layoutTagToId.put("layout/layout_reservation_slot_header_item_0", R.layout.layout_reservation_slot_header_item);
            layoutTagToId.put("layout/layout_reservation_slot_holiday_item_0", R.layout.layout_reservation_slot_holiday_item);
            layoutTagToId.put("layout/layout_reservation_slot_legend_0", R.layout.layout_reservation_slot_legend);
            layoutTagToId.put("layout/layout_reservation_slot_row_item_0", R.layout.layout_reservation_slot_row_item);
            layoutTagToId.put("layout/layout_salon_menu_labels_0", R.layout.layout_salon_menu_labels);
            layoutTagToId.put("layout/layout_salon_menu_page_header_item_0", R.layout.layout_salon_menu_page_header_item);
            layoutTagToId.put("layout/layout_salon_reservation_slot_top_details_0", R.layout.layout_salon_reservation_slot_top_details);
            layoutTagToId.put("layout/layout_salon_staff_item_0", R.layout.layout_salon_staff_item);
            layoutTagToId.put("layout/layout_salon_tokushu_list_item_0", R.layout.layout_salon_tokushu_list_item);
            layoutTagToId.put("layout/layout_salon_top_catalog_0", R.layout.layout_salon_top_catalog);
            layoutTagToId.put("layout/layout_salon_top_catalog_item_0", R.layout.layout_salon_top_catalog_item);
            layoutTagToId.put("layout/layout_salon_top_deal_menu_item_0", R.layout.layout_salon_top_deal_menu_item);
            layoutTagToId.put("layout/layout_salon_top_details_0", R.layout.layout_salon_top_details);
            layoutTagToId.put("layout/layout_salon_top_details_images_0", R.layout.layout_salon_top_details_images);
            layoutTagToId.put("layout/layout_salon_top_details_label_0", R.layout.layout_salon_top_details_label);
            layoutTagToId.put("layout/layout_salon_top_details_name_0", R.layout.layout_salon_top_details_name);
            layoutTagToId.put("layout/layout_salon_top_details_slot_status_item_0", R.layout.layout_salon_top_details_slot_status_item);
            layoutTagToId.put("layout/layout_salon_top_details_slot_time_item_0", R.layout.layout_salon_top_details_slot_time_item);
            layoutTagToId.put("layout/layout_salon_top_details_tabs_0", R.layout.layout_salon_top_details_tabs);
            layoutTagToId.put("layout/layout_salon_top_menu_0", R.layout.layout_salon_top_menu);
            layoutTagToId.put("layout/layout_salon_top_normal_menu_item_0", R.layout.layout_salon_top_normal_menu_item);
            layoutTagToId.put("layout/layout_salon_top_other_details_0", R.layout.layout_salon_top_other_details);
            layoutTagToId.put("layout/layout_salon_top_other_details_item_0", R.layout.layout_salon_top_other_details_item);
            layoutTagToId.put("layout/layout_salon_top_related_salon_0", R.layout.layout_salon_top_related_salon);
            layoutTagToId.put("layout/layout_salon_top_reservation_slot_cell_item_0", R.layout.layout_salon_top_reservation_slot_cell_item);
            layoutTagToId.put("layout/layout_salon_top_sister_salon_item_0", R.layout.layout_salon_top_sister_salon_item);
            layoutTagToId.put("layout/layout_salon_top_special_menu_item_0", R.layout.layout_salon_top_special_menu_item);
            layoutTagToId.put("layout/layout_salon_top_staff_0", R.layout.layout_salon_top_staff);
            layoutTagToId.put("layout/layout_salon_top_staff_item_0", R.layout.layout_salon_top_staff_item);
            layoutTagToId.put("layout/layout_salon_top_style_0", R.layout.layout_salon_top_style);
            layoutTagToId.put("layout/layout_salon_top_tokushu_0", R.layout.layout_salon_top_tokushu);
            layoutTagToId.put("layout/layout_salon_top_tokushu_list_item_0", R.layout.layout_salon_top_tokushu_list_item);
            layoutTagToId.put("layout/layout_search_edit_text_0", R.layout.layout_search_edit_text);
            layoutTagToId.put("layout/layout_search_input_0", R.layout.layout_search_input);
            layoutTagToId.put("layout/layout_search_result_details_0", R.layout.layout_search_result_details);
            layoutTagToId.put("layout/layout_search_result_item_container_0", R.layout.layout_search_result_item_container);
            layoutTagToId.put("layout/layout_search_result_menu_0", R.layout.layout_search_result_menu);
            layoutTagToId.put("layout/layout_search_result_menu_catalog_0", R.layout.layout_search_result_menu_catalog);
            layoutTagToId.put("layout/layout_search_result_menu_catalog_item_0", R.layout.layout_search_result_menu_catalog_item);
            layoutTagToId.put("layout/layout_search_result_menu_item_0", R.layout.layout_search_result_menu_item);
            layoutTagToId.put("layout/layout_search_result_menu_price_0", R.layout.layout_search_result_menu_price);
            layoutTagToId.put("layout/layout_search_result_menu_price_item_0", R.layout.layout_search_result_menu_price_item);
            layoutTagToId.put("layout/layout_search_result_no_data_0", R.layout.layout_search_result_no_data);
            layoutTagToId.put("layout/layout_search_result_time_0", R.layout.layout_search_result_time);
            layoutTagToId.put("layout/layout_search_result_time_item_0", R.layout.layout_search_result_time_item);
            layoutTagToId.put("layout/layout_service_item_0", R.layout.layout_service_item);
            layoutTagToId.put("layout/layout_shop_ads_0", R.layout.layout_shop_ads);
            layoutTagToId.put("layout/layout_shop_ads_item_0", R.layout.layout_shop_ads_item);
            layoutTagToId.put("layout/layout_shop_fav_check_box_0", R.layout.layout_shop_fav_check_box);
            layoutTagToId.put("layout/layout_slot_page_loading_indicator_0", R.layout.layout_slot_page_loading_indicator);
            layoutTagToId.put("layout/layout_sort_item_0", R.layout.layout_sort_item);
            layoutTagToId.put("layout/layout_station_area_0", R.layout.layout_station_area);
            layoutTagToId.put("layout/layout_station_header_0", R.layout.layout_station_header);
            layoutTagToId.put("layout/layout_station_select_item_0", R.layout.layout_station_select_item);
            layoutTagToId.put("layout/layout_suggest_tag_0", R.layout.layout_suggest_tag);
            layoutTagToId.put("layout/layout_suggestion_header_0", R.layout.layout_suggestion_header);
            layoutTagToId.put("layout/layout_suggestion_item_0", R.layout.layout_suggestion_item);
            layoutTagToId.put("layout/layout_unpublish_salon_0", R.layout.layout_unpublish_salon);
            layoutTagToId.put("layout/layout_upcoming_reservation_item_0", R.layout.layout_upcoming_reservation_item);
            // The 149th and last key. Keys are unique, so the map ends with 149 entries. A
            // repeated key would overwrite the earlier value without error, leaving one layout's
            // tag without a resource id and making getLayoutId return 0 for it.
            layoutTagToId.put("layout/layout_user_info_0", R.layout.layout_user_info);
        }
    }
}
