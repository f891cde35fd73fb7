/*
 * A RecyclerView adapter that shows shop search results as map cards. Data arrives through
 * setUpdatedData into the base list, and each card's size is chosen when its holder is created.
 * Each bind wraps the shop in a new ShopDetailViewModel2 wired with the adapter's collaborators
 * and navigator, then applies the binding at once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ListCardAdapter extends BaseListAdapter {

    public final SearchFilter2 dispatcher;
    public final SearchResultImageLoader listener;
    public final ShopGenre viewModel;
    public final int cardWidth;
    public final SalonSearchView navigator;
    public final ShopSort filter;

    public ListCardAdapter(SalonSearchView navigator,
                    ShopSort shopSort,
                    SearchFilter2 dispatcher,
                    ShopGenre viewModel,
                    int cardWidth,
                    SearchResultImageLoader listener) {
        this.navigator = navigator;
        this.filter = shopSort;
        this.dispatcher = dispatcher;
        this.viewModel = viewModel;
        this.cardWidth = cardWidth;
        this.listener = listener;
    }

    @Override
    public void setUpdatedData(List data, String category, int type) {
        updateItems(data, category, type);
    }

    @Override
    public ListCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final SearchResultMapCardBinding binding = SearchResultMapCardBinding.inflate(LayoutInflater.from(context), parent, false);
        // The size is fixed at creation from the item count at that moment. With more than one
        // item, the card is reduced and its view type is passed on; otherwise the normal width is
        // used. A reused holder keeps its earlier size even if the count has changed.
        if(getItemCount()>1) {
            UiHelper.setListCardReduced(binding.getRoot(), cardWidth, viewType);
        }
        else{
            UiHelper.setListCardNormal(binding.getRoot(), cardWidth);
        }

        return new ListCardViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The first and last positions report type 1. For example, with four items, positions 0
        // and 3 give 1, and positions 1 and 2 use the base type; with one item, position 0 gives
        // 1.
        return  (position == 0 || position == getItemCount() - 1)
                ? 1 :
                super.getItemViewType(position);

    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      bindItem((ListCardViewHolder) holder, position);
    }

    /**
     * Set the information used on ListCardViewHolder
     * @param holder the view holder
     * @param position the position of item in the view holder
     */
    public void bindItem(ListCardViewHolder holder, int position) {
        // Every item must be a ShopSearchQuery.ShopList, or the cast throws ClassCastException.
        final ShopSearchQuery.ShopList shop = (ShopSearchQuery.ShopList) items.get(position);
        final ShopDetailViewModel2 shopDetailVm =
                new ShopDetailViewModel2(ListCardViewHolder
                        .getBinding(holder).flexboxLayout, shop, dispatcher, filter, listener, viewModel);
        // The navigator is set before bind, so the binding receives a fully wired view model.
        shopDetailVm.setNavigator(navigator);
        holder.bind(shopDetailVm);
    }


    public static class ListCardViewHolder extends RecyclerView.ViewHolder {
        public final SearchResultMapCardBinding binding;

        public ListCardViewHolder(SearchResultMapCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ShopDetailViewModel2 vm) {
            binding.setSearchResultMapCardVM(vm);
            // Executing pending bindings right away makes a recycled card show the new shop at
            // once, rather than after a later rebind pass.
            binding.executePendingBindings();
        }

        public static SearchResultMapCardBinding getBinding(ListCardViewHolder holder){
            return holder.binding;
        }

    }
}
