package unnamed;

/**
 * The salon map of the search results (SearchResultMapsFragment) as its view model and cards see
 * it: the shop list's callbacks, the widened search, and a new search over the map's area.
 */
public interface SalonSearchView extends ShopListView, SearchListener {
    void onReSearchClicked();
}
