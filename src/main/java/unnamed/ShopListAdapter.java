package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The search result's shop list: one card per shop with its details, the reservable times of the
 * searched date, its menus, menu prices and catalogue. Rows come in through setUpdatedData; each
 * bind builds a fresh row model whose taps go to the search result view model's navigator. A
 * holder's row model is kept until release, which drops its pending favorite requests; a rebound
 * holder's old model is let go with its requests still running.
 */
public class ShopListAdapter extends BaseListAdapter {

    public final SearchResultViewModel viewModel;
    public final int screenWidth;
    public final List specialties;
    public final SearchResultImageLoader searchImages;
    public final ListItemHelper listItemHelper;
    public final ListTagHelper listTagHelper;
    public final ListImageHelper listImageHelper;
    public final List<SearchShopViewModel> rowModels = new ArrayList<>();

    public ShopListAdapter(SearchResultViewModel viewModel, int screenWidth, List specialties,
                           SearchResultImageLoader searchImages, ListItemHelper listItemHelper,
                           ListTagHelper listTagHelper, ListImageHelper listImageHelper) {
        this.viewModel = viewModel;
        this.screenWidth = screenWidth;
        this.specialties = specialties;
        this.searchImages = searchImages;
        this.listItemHelper = listItemHelper;
        this.listTagHelper = listTagHelper;
        this.listImageHelper = listImageHelper;
    }

    @Override
    public void setUpdatedData(List list, String message, int statusCode) {
        setItems(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShopDetailSearchBinding binding = ShopDetailSearchBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ShopViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ShopViewHolder) holder, (ShopSearchQuery.ShopList) items.get(position));
    }

    /**
     * Any favorite change the card sends moves the total of favorite shops along with it.
     */
    public void bindItem(ShopViewHolder holder, ShopSearchQuery.ShopList shop) {
        ShopDetailSearchBinding binding = holder.binding;
        ShopListView navigator = (ShopListView) viewModel.getNavigator();
        ShopGenre genre = viewModel.genre.get();
        SearchFilter2 filter = viewModel.filterSummary.get();
        if (holder.rowModel != null) {
            rowModels.remove(holder.rowModel);
        }
        SearchShopViewModel rowModel = new SearchShopViewModel();
        rowModel.setNavigator(navigator);
        rowModel.getShopSort().set(viewModel.sortType.get());
        rowModel.getScreenWidth().set(screenWidth);
        listItemHelper.bindShop(rowModel, binding.detailsBinding.tagsLayout, shop,
                listImageHelper.shopImageUrls(shop, searchImages), genre, filter);
        listItemHelper.bindFavorite(binding.detailsBinding.checkBox, rowModel, shop,
                isChecked -> viewModel.totalFavoriteShops += isChecked ? 1 : -1);
        listTagHelper.bindTimeSlots(binding.timeBinding.resultList, rowModel, shop, genre, filter, navigator);
        listTagHelper.bindMenus(binding.menuBinding.recyclerView, rowModel, shop, genre, filter, navigator);
        bindMenuPrices(binding, rowModel, shop, genre, filter, navigator);
        listImageHelper.bindCatalog(binding.catalogBinding.productList, rowModel, shop, searchImages, genre, navigator);
        rowModels.add(rowModel);
        holder.bind(viewModel, rowModel);
    }

    /**
     * Menu prices are shown under the list's sort, so a price sort shows them first.
     */
    public void bindMenuPrices(ShopDetailSearchBinding binding, SearchShopViewModel rowModel,
                               ShopSearchQuery.ShopList shop, ShopGenre genre, SearchFilter2 filter,
                               ShopListView navigator) {
        rowModel.getHasSalonMenu().set(!StringUtils.isEmptyCollection(shop.menuPrices));
        SearchResultAdapter2 adapter = new SearchResultAdapter2(
                shop.menuPrices == null ? new ArrayList() : shop.menuPrices, shop.id, shop.shopExId, shop.type,
                navigator, specialties, viewModel.sortType.get(), genre, filter);
        RecyclerViewConfigurator.setupRecyclerViewConfig(binding.menuPriceBinding.shopList, adapter, true, null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void release() {
        super.release();
        for (SearchShopViewModel rowModel : rowModels) {
            rowModel.clearDisposables();
        }
        rowModels.clear();
    }

    public static class ShopViewHolder extends RecyclerView.ViewHolder {
        public final ShopDetailSearchBinding binding;
        private SearchShopViewModel rowModel;

        public ShopViewHolder(ShopDetailSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(SearchResultViewModel searchResultVM, SearchShopViewModel shopDetailVM) {
            rowModel = shopDetailVM;
            binding.setSearchResultVM(searchResultVM);
            binding.setShopDetailVM(shopDetailVM);
            binding.executePendingBindings();
        }
    }
}
