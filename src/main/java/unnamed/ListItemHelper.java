package unnamed;

import android.widget.CheckBox;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * Fills one shop card of the search result list: the row model gets the shop, its images and the
 * favorite state, and the card's favorite check box sends its changes through the favorites
 * repository. The signed-in state decides whether the check box shows.
 */
public class ListItemHelper {

    public final ShopDataRepository shopDataRepository;
    public final SessionManager2 sessionManager;

    public ListItemHelper(ShopDataRepository shopDataRepository, SessionManager2 sessionManager) {
        this.shopDataRepository = shopDataRepository;
        this.sessionManager = sessionManager;
    }

    /**
     * A shop without favorite info keeps the row's unchecked state.
     */
    public void bindShop(SearchShopViewModel rowModel, FlexboxLayout tagsLayout, ShopSearchQuery.ShopList shop,
                         List<String> imageUrls, ShopGenre genre, SearchFilter2 filter) {
        boolean isFavorite = shop.favoriteInfo != null && Boolean.TRUE.equals(shop.favoriteInfo.isFavorite);
        rowModel.set(tagsLayout, shop, imageUrls, genre, filter, shopDataRepository, isFavorite, sessionManager);
    }

    /**
     * Each tap is handed to the row model, which sends only the state the box settles on when it
     * differs from the last state sent. The shop keeps the new state, so a rebound card shows it.
     */
    public void bindFavorite(CheckBox checkBox, SearchShopViewModel rowModel, ShopSearchQuery.ShopList shop,
                             FavoriteCallback callback) {
        final boolean[] sent = {rowModel.getHasPriceInfo().get()};
        checkBox.setOnClickListener(v -> rowModel.debounceFavorite(checkBox.isChecked(), sent[0], shop.id, isChecked -> {
            sent[0] = isChecked;
            if (shop.favoriteInfo != null) {
                shop.favoriteInfo.isFavorite = isChecked;
            }
            callback.onChanged(isChecked);
        }));
    }
}
