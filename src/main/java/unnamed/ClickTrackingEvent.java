/*
 * Lists the click events that can be tracked, each pairing a category with a label string, and the
 * categories here are "top", "area_select" or "suggest". The constructor fixes both strings for
 * each constant, and the two getters read them back; there is no other state. The first fifteen
 * labels are lowercase with underscores, while those from SWITCH_MAP_APP_CANCEL_CLICK on start
 * with "Top_" and use camel case, so anything matched against a label must use the exact string.
 */
package unnamed;

public enum ClickTrackingEvent {
    /**
     * ホーム - サジェストクリック
     */
    TOP_SUGGEST_CLICK("top", "top_suggest"),
    /**
     * ホーム - 地域選択クリック
     */
    TOP_AREA_SELECT_CLICK("top", "top_area_select"),
    /**
     * ホーム - 地域検索クリック
     */
    TOP_AREA_SEARCH_CLICK("top", "top_areasearch"),
    /**
     * ホーム - 現在地から検索クリック
     */
    TOP_CURRENT_CLICK("top", "top_current"),


    /**
     * 地域選択 - ボックスクリック
     */
    AREA_SELECT_BOX_CLICK("area_select", "area_select_box"),
    /**
     * 地域選択 - リストクリック（地域選択）
     */
    AREA_SELECT_LIST_CLICK("area_select", "area_select_list"),

    /**
     * 地域選択 - 履歴クリック
     */
    AREA_SELECT_HISTORY_CLICK("area_select", "area_select_history"),
    /**
     * 地域選択 - 選択したクリック（地域選択）
     */
    AREA_SELECT_SELECT_CLICK("area_select", "area_select_select"),
    /**
     * 地域選択 - 戻るクリック
     */
    AREA_SELECT_BACK_CLICK("area_select", "area_select_back"),


    /**
     * サジェスト - ボックスクリック
     */
    SUGGEST_BOX_CLICK("suggest", "suggest_box"),
    /**
     * サジェスト- リストクリック
     */
    SUGGEST_LIST_CLICK("suggest", "suggest_list"),
    /**
     * サジェスト - 履歴クリック
     */
    SUGGEST_HISTORY_CLICK("suggest", "suggest_history"),
    /**
     * サジェスト - 選択したクリック
     */
    SUGGEST_SELECT_CLICK("suggest", "suggest_select"),
    /**
     * サジェスト - 戻るクリック
     */
    SUGGEST_BACK_CLICK("suggest", "suggest_back"),
    /**
     * サジェスト - 消すクリック
     */
    SUGGEST_CLOSE_CLICK("suggest", "suggest_close"),


    /**
     * 地図アプリキャンセルクリック
     */
    SWITCH_MAP_APP_CANCEL_CLICK("top", "Top_switchMapAppCancel"),
    /**
     * 地図アプリ起動クリック
     */
    SWITCH_MAP_APP_OPEN_CLICK("top", "Top_switchMapAppOpen"),
    /**
     * サロン - ルート（駅）クリック
     */
    SALON_ROUTE_STATION_CLICK("top", "Top_salonRouteStation"),
    /**
     * サロン - ルート（現在地）クリック
     */
    SALON_ROUTE_GPS_CLICK("top", "Top_salonRouteGps"),
    /**
     * サロン（MAP） - Mapルートクリック
     */
    SALON_MAP_ROUTE_CLICK("top", "Top_salonMapRoute"),
    /**
     * ポイントクラブクリック
     */
    POINT_CLUB_CLICK("top", "Top_pointClub"),
    /**
     * 予約リスト - 検索結果一覧クリック
     */
    SEARCH_RESERVATION_LIST_CLICK("top", "Top_searchReservationList"),
    /**
     * 予約リスト - お気に入り一覧クリック
     */
    SEARCH_FAVORITE_SHOP_LIST_CLICK("top", "Top_searchFavoriteShopList"),
    /**
     * ホーム - 予約リストクリック
     */
    RESERVATION_LIST_CLICK("top", "Top_reservationList"),
    /**
     * ホーム - サロン（MAP）クリック
     */
    SALON_MAP_CLICK("top", "Top_SalonMap"),
    /**
     * ホーム - 店舗電話クリック
     */
    SHOP_TEL_CLICK("top", "Top_shopTel"),
    /**
     * ホーム - 予約前詳細クリック
     */
    RESERVATION_BEFORE_CLICK("top", "Top_reservationBeforeDetail"),
    /**
     * ホーム - 予約時詳細クリック
     */
    RESERVATION_DETAIL_CLICK("top", "Top_reservationDetail"),
    /**
     * ホーム - 電話予約
     */
    TEL_RESERVATION_CLICK("top", "Top_telReservation"),
    /**
     * ホーム - 予約ステップ
     */
    RESERVATION_STEP_CLICK("top", "Top_reservationStep"),
    /**
     * ホーム - キャンペーンバナー
     */
    CAMPAIGN_BANNER_CLICK("top", "Top_campaignBanner"),
    /**
     * ホーム - 閲覧履歴
     */
    BROWSING_HISTORY_CLICK("top", "Top_browsingHistory"),
    /**
     * ホーム - お気に入りサロン
     */
    FAVORITE_SALON_CLICK("top", "Top_favoriteSalon"),

    /**
     * Recommended shop click
     */
    RECOMMEND_SHOP_CLICK("top", "Top_recommendShop"),

    /**
     * 店舗へ電話をかける
     */
    SALON_TEL_OPEN("top", "Top_salonTelOpen"),

    /**
     * 店舗へ電話をかけるダイアログ（Cancelボタン）
     */
    SALON_TEL_CANCEL("top", "Top_salonTelCancel"),

    /**
     * 予約時詳細へ電話をかける
     */
    RESERVATION_TEL_OPEN("top", "Top_reservationTelOpen"),
    /**
     * 予約時詳細へ電話をかけるダイアログ（Cancelボタン）
     */
    RESERVATION_TEL_CANCEL("top", "Top_reservationTeCancel");

    /**
     * Group name passed as the first constructor argument: every SUGGEST_* constant carries
     * "suggest", and every constant after the suggest block carries "top".
     */
    private final String category;
    /**
     * Event-specific string passed second; no two constants share a label, so the label alone
     * picks out one event.
     */
    private final String label;

    /**
     * Enum constructors are implicitly private, so the pairs declared above are the only instances
     * that can ever exist.
     */
    ClickTrackingEvent(final String category, final String label) {
        this.category = category;
        this.label = label;
    }

    /**
     * Returns the category exactly as given to the constructor; no constant overrides this getter
     * or getLabel.
     */
    final public String getCategory() {
        return category;
    }

    final public String getLabel() {
        return label;
    }
}
