package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Fills the two rows of small buttons on a shop card of the search result list: the reservable
 * time slots of the searched date, and the shop's menus. Each section shows only when the shop
 * has entries for it.
 */
public class ListTagHelper {

    public final BrowsingRepository browsingRepository;

    public ListTagHelper(BrowsingRepository browsingRepository) {
        this.browsingRepository = browsingRepository;
    }

    /**
     * A tap on a time opens the reservation step at that time.
     */
    public void bindTimeSlots(RecyclerView list, SearchShopViewModel rowModel, ShopSearchQuery.ShopList shop,
                              ShopGenre genre, SearchFilter2 filter, ShopListView navigator) {
        List slots = shop.reservationInfo == null ? null : shop.reservationInfo.reservableTimeSlots;
        rowModel.getFavoriteVisible().set(!StringUtils.isEmptyCollection(slots));
        TimeSlotAdapter adapter = new TimeSlotAdapter(browsingRepository, shop.shopExId, genre, filter, navigator);
        RecyclerViewConfigurator.setupRecyclerViewConfig(list, adapter, false, null);
        adapter.setUpdatedData(slots, null, 0);
    }

    /**
     * A tap on a menu opens the salon's menu list.
     */
    public void bindMenus(RecyclerView list, SearchShopViewModel rowModel, ShopSearchQuery.ShopList shop,
                          ShopGenre genre, SearchFilter2 filter, ShopListView navigator) {
        rowModel.getHasSalonCatalog().set(!StringUtils.isEmptyCollection(shop.menuList));
        MenuAdapter adapter = new MenuAdapter(shop, genre, filter, navigator);
        RecyclerViewConfigurator.setupRecyclerViewConfig(list, adapter, false, null);
        adapter.setUpdatedData(shop.menuList, null, 0);
    }

    public static class TimeSlotAdapter extends BaseListAdapter {
        public final BrowsingRepository browsingRepository;
        public final String shopExId;
        public final ShopGenre genre;
        public final SearchFilter2 filter;
        public final ShopListView navigator;

        public TimeSlotAdapter(BrowsingRepository browsingRepository, String shopExId, ShopGenre genre,
                               SearchFilter2 filter, ShopListView navigator) {
            this.browsingRepository = browsingRepository;
            this.shopExId = shopExId;
            this.genre = genre;
            this.filter = filter;
            this.navigator = navigator;
        }

        @Override
        public void setUpdatedData(List list, String message, int statusCode) {
            setItems(list);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SearchResultTimeItemBinding binding = SearchResultTimeItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new BindingHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SearchResultReservationViewModel itemModel = new SearchResultReservationViewModel(browsingRepository);
            itemModel.set((ShopSearchQuery.ReservableTimeSlot) items.get(position), shopExId, genre, filter);
            itemModel.setNavigator(navigator);
            SearchResultTimeItemBinding binding = (SearchResultTimeItemBinding) ((BindingHolder) holder).binding;
            binding.setSearchResultTimeItemVM(itemModel);
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public static class MenuAdapter extends BaseListAdapter {
        public final ShopSearchQuery.ShopList shop;
        public final ShopGenre genre;
        public final SearchFilter2 filter;
        public final ShopListView navigator;

        public MenuAdapter(ShopSearchQuery.ShopList shop, ShopGenre genre, SearchFilter2 filter,
                           ShopListView navigator) {
            this.shop = shop;
            this.genre = genre;
            this.filter = filter;
            this.navigator = navigator;
        }

        @Override
        public void setUpdatedData(List list, String message, int statusCode) {
            setItems(list);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SearchResultMenuItemBinding2 binding = SearchResultMenuItemBinding2.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new BindingHolder(binding);
        }

        /**
         * The menu model opens the salon by its id and external id, as the card itself does.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SearchResultShopMenuViewModel itemModel = new SearchResultShopMenuViewModel();
            itemModel.set((ShopSearchQuery.MenuList) items.get(position), shop.shopExId, shop.id, shop.type,
                    genre, filter);
            itemModel.setNavigator(navigator);
            SearchResultMenuItemBinding2 binding = (SearchResultMenuItemBinding2) ((BindingHolder) holder).binding;
            binding.setSearchResultMenuItemVM(itemModel);
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        public final androidx.databinding.ViewDataBinding binding;

        public BindingHolder(androidx.databinding.ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
