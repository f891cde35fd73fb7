/*
 * Recycler adapter that lists menu-price search results. Each row inflates the menu-price item
 * binding. Each bind gets a fresh view model, filled with that row's item plus the current
 * keyword, area, station, sort, genre and filter, and wired to the navigator. setUpdatedData swaps
 * in a new keyword before passing the new list to the base class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SearchResultAdapter2 extends BaseListAdapter {
    public final ShopListView navigator;
    public final List resultItems;
    /**
     * Not final: setUpdatedData replaces it, so rows bound afterwards use the new keyword.
     */
    public String keyword;
    public final ShopSort sort;
    public final ShopGenre genre;
    public final String areaId;
    public final String stationId;
    public final SearchFilter2 searchFilter;

    public SearchResultAdapter2(List data, String keyword, String areaId, String stationId,
        ShopListView navigator, List resultItems, ShopSort sort, ShopGenre genre, SearchFilter2 searchFilter) {
        this.navigator = navigator;
        this.resultItems = resultItems;
        this.sort = sort;
        this.genre = genre;
        this.searchFilter = searchFilter;
        // Fills the base class's item list with the initial results.
        this.items.addAll(data);
        this.keyword = keyword;
        this.areaId = areaId;
        this.stationId = stationId;
    }

    @Override
    public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passes false for attaching: the recycler adds the row view to the parent itself.
        SearchResultMenuPriceItemBinding binding = SearchResultMenuPriceItemBinding.inflate(inflater, parent, false);
        return new SearchResultViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder builds only SearchResultViewHolder.
        bindItem((SearchResultViewHolder) holder, position);
    }

    public void bindItem(SearchResultViewHolder holder, int position) {
        // A new view model on each bind, so nothing from the row's previous item carries over.
        MenuPriceItemViewModel menuPriceItemViewModel = new MenuPriceItemViewModel();
        // Every item must be a MenuPrice, or this cast throws ClassCastException.
        menuPriceItemViewModel.set((ShopSearchQuery.MenuPrice) items.get(position), keyword, areaId, stationId, sort, genre, searchFilter);
        menuPriceItemViewModel.setNavigator(navigator);
        holder.bind(menuPriceItemViewModel);
    }

    @Override
    public void setUpdatedData(List list, String keyword, int totalCount) {
        // Set before updateItems so that rows bound during the update already see the new keyword.
        this.keyword = keyword;
        super.updateItems(list, keyword, totalCount);
    }

    public static class SearchResultViewHolder extends RecyclerView.ViewHolder {
        public final SearchResultMenuPriceItemBinding binding;

        public SearchResultViewHolder(SearchResultMenuPriceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(MenuPriceItemViewModel viewModel) {
            binding.setSearchResultMenuPriceItemVM(viewModel);
            // Applies the view model right away instead of on the next frame, so the row shows the
            // right data before the recycler measures it.
            binding.executePendingBindings();
        }
    }
}
