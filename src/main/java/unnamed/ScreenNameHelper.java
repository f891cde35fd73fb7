/*
 * Holds fixed screen-name strings and a URL pattern, plus getScreenSuffix, which turns a category
 * number into a suffix. The singleton INSTANCE has getters that return the same constants as the
 * static fields.
 */
package unnamed;

public final class ScreenNameHelper {
    public static final String MY_PAGE_COUPON_LIST = "mypage_coupon_list";
    public static final String MY_PAGE_NO_COUPON = "mypage_no_coupon";
    public static final String APP_MYPAGE_MESSAGE_DETAIL = "app_mypage_message_detail";
    /**
     * Matches http or https URLs on one host whose path begins with s and 10 digits, or stf, hs or
     * nd followed by 7 digits. Anything may follow the digits.
     */
    public static final String ADJUST_DETAILS_BROWSING_PAGE_REGEX = "https?://salon\\.example/s[0-9]{10}.*|https?://salon\\.example/stf[0-9]{7}.*|https?://salon\\.example/hs[0-9]{7}.*|https?://salon\\.example/nd[0-9]{7}.*";

    public static final ScreenNameHelper INSTANCE = new ScreenNameHelper();

    // Maps a category number to its suffix; anything unknown falls back to hair.
    public static final String getScreenSuffix(int i) {
        // For example, 1 gives "_nail", 2 gives "_esthe", 3 gives "_relax" and 4 gives "_eyelash",
        // while 0 or 5 gives "_hair".
        return "_" + (i != 1 ? i != 2 ? i != 3 ? i != 4 ? "hair" : "eyelash" : "relax" : "esthe" : "nail");
    }

    /**
     * The getters return the very same constants as the static fields above, so both paths give
     * the same value.
     */
    public final String getADJUST_DETAILS_BROWSING_PAGE_REGEX() {
        return ADJUST_DETAILS_BROWSING_PAGE_REGEX;
    }

    public final String getAPP_MYPAGE_MESSAGE_DETAIL() {
        return APP_MYPAGE_MESSAGE_DETAIL;
    }

    public final String getMY_PAGE_COUPON_LIST() {
        return MY_PAGE_COUPON_LIST;
    }

    public final String getMY_PAGE_NO_COUPON() {
        return MY_PAGE_NO_COUPON;
    }
}
