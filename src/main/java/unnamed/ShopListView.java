/*
 * Callbacks a shop list screen implements for results, failures, navigation and tracking. Six
 * methods are abstract here; the rest do nothing by default and onGetShopCount returns 0, so
 * implementers override only what they use.
 */
package unnamed;

import java.util.List;

import jp.co.valvilio.beauty.android.domain.model.SearchResultAppLink;

public interface ShopListView extends ScreenNavigator {
    default int onGetShopCount() {
        return 0;
    }

    void onShopApiSuccess(List list, int total);

    void onShopApiFailed();

    void openSortDialog();

    default void openSearchResultScreen(SearchResultAppLink appLink) {
    }

    void openSalonTopScreen(String url, String section);

    default void openSalonTopScreen(String url, String section, String img, String item, int isCouponAvailable) {
    }

    default void openMyCouponScreen() {
    }

    default void openReservationStepWithTime(String salonId, String menuId, String date) {
    }

    void showFavoriteErrorMessage(int message);

    void trackSectionClick(String str);
}
