package unnamed;

import android.view.View;

import androidx.databinding.ObservableField;

import jp.co.valvilio.beauty.android.ui.salontop.menu.SalonMenuListFragment;

/**
 * Row model for one menu price of a shop in the search results: the menu's name and its price,
 * shown under the list's sort. A click opens the salon's menu list. navigator must be a
 * ShopListView.
 */
public class MenuPriceItemViewModel extends BaseViewModel3 {

    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> price = new ObservableField<>();
    public final ObservableField<ShopSort> shopSort = new ObservableField<>();
    public final ObservableField<ShopGenre> shopGenre = new ObservableField<>();
    public final ObservableField<SearchFilter2> searchFilter = new ObservableField<>();
    private String shopId;
    private String shopExId;
    private String shopType;

    public ObservableField<String> getName() {
        return name;
    }

    public ObservableField<String> getPrice() {
        return price;
    }

    public ObservableField<ShopSort> getShopSort() {
        return shopSort;
    }

    public void set(ShopSearchQuery.MenuPrice menuPrice, String shopId, String shopExId, String shopType,
                    ShopSort sort, ShopGenre genre, SearchFilter2 filter) {
        name.set(menuPrice == null ? null : menuPrice.name);
        price.set(menuPrice == null ? null : menuPrice.price);
        shopSort.set(sort);
        shopGenre.set(genre);
        searchFilter.set(filter);
        this.shopId = shopId;
        this.shopExId = shopExId;
        this.shopType = shopType;
    }

    public void clickable(View view) {
        ((ShopListView) navigator).trackSectionClick("search_result:search_result.open.price_menu_list");
        ((ShopListView) navigator).openSalonTopScreen(shopId, shopExId,
                SalonMenuListFragment.Companion.getTAG_SALON_MENU_LIST_SCREEN(), shopType, 0);
    }
}
