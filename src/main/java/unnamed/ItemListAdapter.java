/*
 * Drives a RecyclerView of shop cards built on BaseListAdapter's items list. getItemViewType
 * returns a layout id, and onCreateViewHolder passes that id on as the layout to inflate. Each
 * bind creates a new ShopCardViewModel from the tag name and value, fills it from the item and the
 * owner kind, adds the click listener, and hands it to the holder. A new data set replaces the
 * items as a whole.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter for a list of items
 */
public class ItemListAdapter extends BaseListAdapter {
    public final ShopCardClickListener navigator;
    public final ProductListKind owner;
    public final String tagName, tagValue;

    public ItemListAdapter(ShopCardClickListener navigator, ProductListKind owner, String tagName,
                       String tagValue) {
        this.navigator = navigator;
        this.owner = owner;
        this.tagName = tagName;
        this.tagValue = tagValue;
    }

    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // A new view model is made for each bind, so no card state carries over when a holder is
        // reused.
        ShopCardViewModel viewModel = new ShopCardViewModel(tagName, tagValue);
        viewModel.bindShopCard(items.get(position), owner);
        viewModel.setNavigator(navigator);
        holder.bind(viewModel);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return ItemViewHolder.create(inflater, parent, viewType);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares this one type, and onCreateViewHolder inflates this same value as its
        // layout.
        return R.layout.layout_common_top_shop_card;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Casts to ItemViewHolder; holders from onCreateViewHolder always have that type.
        onBindViewHolder((ItemViewHolder) holder, position);
    }

    @Override
    public void setUpdatedData(List newDataSet, final String nextFavoriteShopId, int position) {
        // Only the list is used; nextFavoriteShopId and position have no effect here.
        setItems(newDataSet);
    }

    public static class ItemViewHolder extends BaseViewHolder {

        public final ViewDataBinding binding;

        public ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemViewHolder create(LayoutInflater inflater, ViewGroup parent, int layoutRes) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutRes, parent, false);
            return new ItemViewHolder(binding);
        }

        public void bind(ShopCardViewModel viewModel) {
            // Sets binding variable 13, then runs executePendingBindings so the view shows the new
            // model during this bind rather than on a later frame.
            binding.setVariable(13, viewModel);
            binding.executePendingBindings();
        }
    }
}
