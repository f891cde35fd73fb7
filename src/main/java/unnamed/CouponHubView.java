/*
 * Contract for a coupon screen: callers drive it through these methods to go back or close, show
 * loading, messages and errors, switch refresh on or off, and open coupon detail, my-coupon,
 * search-result, salon or web screens; banner clicks arrive through the inherited listener.
 */
package unnamed;

import jp.co.valvilio.beauty.android.domain.model.SearchResultAppLink;

public interface CouponHubView extends BannerClickListener {
    void navigateBack();
    void openCouponDetail(String couponRewardId, String termId);
    void setLoadingVisible(boolean visible);
    void showMessage(String message);
    void setRefreshEnabled(boolean isEnabled);
    void showErrorMessage(String message);
    void closeScreen();
    void openMyCouponScreen();
    void openSearchResultScreen(SearchResultAppLink searchResultAppLink);
    void openSalonTopScreen(String shopId, String couponRewardId);
    void openWebFragment(String url);
}
