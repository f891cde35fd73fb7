/*
 * Feeds catalogue search results into a RecyclerView, one row for each element of the inherited
 * items list. The constructor copies the given list into items. Each bind builds a new
 * CatalogueViewModel from the element at that position plus the current query, genre filter and
 * searchResult flag. It then loads the row image from a URL that the view model derives through
 * itemBinder, hands the view model the navigator, and applies the data binding. setUpdatedData
 * replaces the query before delegating to updateItems, so rows bound afterwards use the new query.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CatalogAdapter extends BaseListAdapter {
    public final ShopListView navigator;
    public final ShopGenre filter;
    public final SearchResultImageLoader itemBinder;
    /**
     * This is the only field that is not final, because setUpdatedData swaps it; rows already on
     * screen keep the query they were bound with until they are bound again.
     */
    public String query;
    /**
     * Passed unchanged into every CatalogueViewModel.set call, so all rows of one adapter share
     * the same mode.
     */
    public final boolean searchResult;

    public static class CatalogViewHolder extends RecyclerView.ViewHolder {
        public final SearchResultMenuCatalogItemBinding binding;

        public CatalogViewHolder(SearchResultMenuCatalogItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * executePendingBindings applies the new view model at once rather than on the next frame,
         * so a recycled row does not briefly show its previous item.
         */
        public void bindViewModel(CatalogueViewModel model) {
            binding.setSearchResultMenuCatalogItemVM(model);
            binding.executePendingBindings();
        }
    }

    public CatalogAdapter(List data, String query, ShopListView navigator, SearchResultImageLoader iLoader, ShopGenre filter, boolean searchResult) {
        this.navigator = navigator;
        this.filter = filter;
        this.itemBinder = iLoader;
        // The elements are copied into the inherited items list, so later changes to the caller's
        // list are not seen. The list is raw, and elements stay untyped until bindItem casts them.
        items.addAll(data);
        this.query = query;
        this.searchResult = searchResult;
    }

    public void bindItem(CatalogViewHolder holder, int position) {
        // A fresh view model for every bind means no state carries over from whatever item this
        // recycled holder showed before.
        CatalogueViewModel itemVm = new CatalogueViewModel();
        // The cast throws ClassCastException at bind time if items holds anything other than
        // ShopSearchQuery.CatalogueList.
        itemVm.set((ShopSearchQuery.CatalogueList) items.get(position), query, filter, searchResult);

        String url = itemVm.buildImageUrl(itemBinder);
        // The image is set directly on the binding's imageView, with R.drawable.no_image passed as
        // the fallback resource, before the view model is bound.
        BindingAdapters.setUrlImage(holder.binding.imageView, url, R.drawable.no_image);

        // The navigator is set before bindViewModel executes the bindings, so the layout sees it
        // from the first binding pass.
        itemVm.setNavigator(navigator);
        holder.bindViewModel(itemVm);
    }

    @Override
    public CatalogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToParent is false: the parent supplies layout params, and the RecyclerView adds
        // the view itself later.
        SearchResultMenuCatalogItemBinding binding = SearchResultMenuCatalogItemBinding.inflate(inflater, parent, false);
        return new CatalogViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CatalogViewHolder instances.
        bindItem((CatalogViewHolder) holder, position);
    }

    @Override
    public void setUpdatedData(List data, String query, int currentSize) {
        // The query is stored before updateItems runs, so any bind triggered during the update
        // already uses it.
        this.query = query;
        updateItems(data, query, currentSize);
    }
}
