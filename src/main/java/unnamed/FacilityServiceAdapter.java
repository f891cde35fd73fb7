/*
 * Shows facility services in a RecyclerView and lets the user add each one to, or remove it from,
 * a shared selection. The adapter keeps its own items list, which setUpdatedData replaces as a
 * whole before a full refresh. Each bind builds a fresh FacilityServiceViewModel and seeds its
 * favorite flag from selectionState.selectedFacilities, looked up by service id. A tap flips that
 * flag, adds or removes the entry in the same map, and then asks the selection view model to
 * recompute whether anything is selected. That map is the state the rows share.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.beauty.android.domain.model.FacilityService;

public class FacilityServiceAdapter extends BaseListAdapter<FacilityService, RecyclerView.ViewHolder> {
    /**
     * Shared with the rest of the screen. Its selectedFacilities map, keyed by service id, decides
     * which rows show as selected.
     */
    public final FacilitySelectionViewModel selectionState;

    public FacilityServiceAdapter(FacilitySelectionViewModel selectionState) {
        this.selectionState = selectionState;
    }

    /**
     * Backing list for getItemCount and bindItem. Within this class it changes only in
     * replaceItems, and each change is followed by a full refresh.
     */
    public final List<FacilityService> items = new ArrayList<>();

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return BindingViewHolder.create(inflater, parent, viewType);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout id, which onCreateViewHolder receives as viewType and
        // inflates.
        return R.layout.layout_service_item;
    }

    public void bindItem(BindingViewHolder holder, int position) {
        FacilityService service = items.get(position);
        // A new view model on every bind keeps a recycled holder from carrying over the previous
        // row's state. The favorite flag is restored from the shared map instead.
        FacilityServiceViewModel serviceVm = new FacilityServiceViewModel();
        serviceVm.setData(service);
        BindingViewHolder.getBinding(holder).getRoot().setOnClickListener(
                v -> onItemClick(serviceVm, service, v)
        );
        serviceVm.favorite.set(selectionState.selectedFacilities.containsKey(service.getId()));
        holder.bind(serviceVm);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BindingViewHolder) holder, position);
    }

    private boolean replaceItems(List<FacilityService> newItems) {
        // A null list leaves the current items and skips the refresh. An empty list clears them.
        if (newItems == null) {
            return false;
        }

        items.clear();
        items.addAll(newItems);
        return true;
    }

    @Override
    public void setUpdatedData(List<FacilityService> newAllItems, String brandsVersion, int serverFavoritesCount) {
        // The whole list is refreshed only when replaceItems accepted the new data.
        if (replaceItems(newAllItems)) {
            notifyDataSetChanged();
        }
    }

    public final void onItemClick(FacilityServiceViewModel serviceVm, FacilityService service, View v) {
        // state is the value before the tap: going from false to true stores id to item in the
        // map, and going from true to false removes the id.
        boolean state = serviceVm.favorite.get();
        serviceVm.favorite.set(!state);
        if (!state) {
            selectionState.selectedFacilities.put(service.getId(), service.getItem());
        } else {
            selectionState.selectedFacilities.remove(service.getId());
        }
        // Runs after the map has changed, so the recomputation sees the new selection.
        selectionState.updateHasSelectedAnyFacility();
    }

    public static class BindingViewHolder extends BaseViewHolder {

        public final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ViewDataBinding getBinding(BindingViewHolder holder) {
            return holder.binding;
        }

        public static BindingViewHolder create(LayoutInflater inflater, ViewGroup parent, int layout) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
            return new BindingViewHolder(binding);
        }

        public void bind(Object object) {
            // Sets the binding variable with id 90 to the given object, then runs the pending
            // bindings at once so the row shows the new data immediately.
            binding.setVariable(90, object);
            binding.executePendingBindings();
        }
    }
}
