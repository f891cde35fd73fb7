package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The pictures of a shop card in the search result list: the shop's photo URLs on the search
 * result's image base (the no-image picture when it has none), and its catalogue of styles.
 */
public class ListImageHelper {

    public List<String> shopImageUrls(ShopSearchQuery.ShopList shop, SearchResultImageLoader searchImages) {
        List<String> urls = UiHelper.prefixAll(shop.imageList, searchImages.getSearchResultShopImageUrl());
        if (urls.isEmpty()) {
            urls.add(searchImages.getCompleteNoImageURL());
        }
        return urls;
    }

    /**
     * A tap on a catalogue picture opens its details on the salon's screen.
     */
    public void bindCatalog(RecyclerView list, SearchShopViewModel rowModel, ShopSearchQuery.ShopList shop,
                            SearchResultImageLoader searchImages, ShopGenre genre, ShopListView navigator) {
        rowModel.getReviewVisible().set(!StringUtils.isEmptyCollection(shop.catalogueList));
        CatalogAdapter adapter = new CatalogAdapter(shop.catalogueList == null ? new java.util.ArrayList() : shop.catalogueList,
                shop.shopExId, navigator, searchImages, genre, true);
        RecyclerViewConfigurator.setupRecyclerViewConfig(list, adapter, false, null);
    }
}
