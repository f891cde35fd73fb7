/*
 * Callbacks for shop cards and banners: clicks on banner, recommendation, favorite and
 * browsing-history cards, the main tab image, and recommendation tracking.
 */
package unnamed;

import java.util.List;

import jp.co.valvilio.beauty.android.domain.model.RecoItem;

public interface ShopCardClickListener {

    void onBannerClicked(String url);

    void onRecommendationCardClick(String shopId, String name, String sourceId);

    void onFavoriteCardClick(String shopId, String name);

    void onBrowsingHistoryCardClick(String shopId, String name);

    void onMainTabImageClicked();

    void trackRecommendation(List<RecoItem> shopUuids, List<String> identifiers, List<String> itemPositions);
}
