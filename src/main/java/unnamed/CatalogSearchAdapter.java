/*
 * Shows a list of ImageItem entries in a RecyclerView, each drawn through a data-binding layout
 * backed by its own WebLinkItemViewModel. setUpdatedData replaces the whole backing list and
 * redraws every row. On each bind, bindItem builds a fresh view model from the item's menu name,
 * image URL and link and hands it the navigator set earlier, so setCatalogSearchNavigator should
 * be called before rows are bound or each view model receives null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.co.valvilio.beauty.android.domain.model.ImageItem;

public class CatalogSearchAdapter extends BaseListAdapter<ImageItem, RecyclerView.ViewHolder> {
    /**
     * Passed unchanged into every view model that bindItem creates; null until
     * setCatalogSearchNavigator is called.
     */
    public CatalogSearchNavigator navigator;

    /**
     * Navigation callback handed to each item view model.
     */
    public interface CatalogSearchNavigator {
        void openWebFragment(@NonNull String url);
    }

    /**
     * Copy-on-write list: each mutation copies the backing array, and the clear followed by addAll
     * in replaceItems are two separate writes.
     */
    public final List<ImageItem> items = new CopyOnWriteArrayList<>();

    public void setCatalogSearchNavigator(CatalogSearchNavigator navigator) {
        this.navigator = navigator;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setUpdatedData(List<ImageItem> menus, String catalogId, int pageCount) {
        if (replaceItems(menus)) {
            notifyDataSetChanged();
        }
    }

    /**
     * Returns false only for null input; an empty list still clears the items and returns true, so
     * the adapter is redrawn with no rows.
     */
    public boolean replaceItems(List<ImageItem> items) {
        if (items == null) {
            return false;
        }

        this.items.clear();
        this.items.addAll(items);
        return true;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CatalogSearchBindingBase binding = CatalogSearchBindingBase.inflate(inflater, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only creates ItemViewHolder, so this
        // cast holds.
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        bindItem(itemHolder, position);
    }

    public void bindItem(final ItemViewHolder itemHolder, final int position) {
        // Skips binding when the list is empty or the slot holds null, which leaves whatever the
        // recycled holder showed before.
        if (StringUtils.isEmptyCollection(items) || items.get(position) == null) {
            return;
        }

        ImageItem imageItem = items.get(position);

        WebLinkItemViewModel webLinkViewModel = new WebLinkItemViewModel();
        webLinkViewModel.setData(imageItem.menuName, imageItem.imageURL, imageItem.url);
        webLinkViewModel.setNavigator(navigator);
        itemHolder.bind(webLinkViewModel);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public final CatalogSearchBindingBase binding;

        public ItemViewHolder(CatalogSearchBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(WebLinkItemViewModel webLinkViewModel) {
            // executePendingBindings applies the new view model at once instead of on the next
            // frame, so a recycled row does not briefly show the previous item.
            binding.setCatalogSearchVM(webLinkViewModel);
            binding.executePendingBindings();
        }
    }
}
