/*
 * A RecyclerView adapter listing railway lines or stations for an area search. setUpdatedData
 * records the station name and view type that later binds and clicks read. Each bind builds a
 * RailwayItemViewModel, marks it selected when its URL is among the selected stations, and
 * attaches a click handler. In railway mode, a click passes an AreaTag to the navigator; otherwise
 * it toggles the station in selectedStations, up to five, and then shows progress and refreshes
 * the selection state.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.valvilio.beauty.android.domain.model.RailwayLineItem;
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag;
import jp.co.valvilio.beauty.android.ui.search.tags.StationTag;

public class RailwayAdapter extends BaseListAdapter {
    public String stationName;
    public int viewType;
    public final AreaTagListener2 navigator;
    public final AreaSearchViewModel viewModel;
    public final SearchViewModel2 tracker;

    public RailwayAdapter(AreaTagListener2 navigator,
                          AreaSearchViewModel viewModel,
                          SearchViewModel2 tracker) {
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.tracker = tracker;
    }

    @Override
    public void setUpdatedData(List data, String stationName, int viewType) {
        // These are stored because bindItem and onItemClicked read them later instead of taking
        // them as arguments.
        this.viewType = viewType;
        this.stationName = stationName;
        updateItems(data, stationName, viewType);
    }

    @Override
    public RailwayLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RailwayItemBinding binding = RailwayItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new RailwayLineViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((RailwayLineViewHolder) holder, position);
    }

    /**
     * Binds the railway line item at the given position to the view holder
     *
     * @param holder the view holder
     * @param position position of item in the view holder
     */
    public void bindItem(RailwayLineViewHolder holder, int position) {

        // An empty list or a null first item skips binding entirely, so the holder keeps its
        // previous content.
        if(StringUtils.isEmptyCollection(items) || items.get(0) == null){
            return;
        }
        final RailwayLineItem item = (RailwayLineItem) items.get(position);

        final RailwayItemViewModel railwayItemVm = new RailwayItemViewModel();

        railwayItemVm.set(item, stationName, viewType);

        // The lambda captures this item and view model, so a click acts on whatever was bound to
        // this holder last.
        RailwayLineViewHolder
                .getBinding(holder)
                .getRoot().
                setOnClickListener(view -> onItemClicked(item, railwayItemVm,view));

        //Show progress for area station items
        if(viewType == AreaType.AREA_STATION.value) {
            tracker.setProgressVisible(true);
        }
        // Selection is looked up by item URL, so it is restored when a recycled holder is bound
        // again; updateHasSelectedStations then runs after every bind.
        railwayItemVm.isSelected.set(viewModel.getSelectedStationsMap().containsKey(item.getUrl()));
        viewModel.updateHasSelectedStations();

        holder.bind(railwayItemVm);
    }

    public final void onItemClicked(RailwayLineItem item,
                               RailwayItemViewModel railwayItemVm,
                               View view) {
        if (viewType == AreaType.AREA_RAILWAY.value) {
          AreaTag areaTag = new AreaTag(item.getName(),
                  stationName,
                  item.getId(),
                  item.getUrl(), "Station");
            navigator.onAreaTagSelected(viewType, areaTag);
        }
        else{
            // The selected state is flipped first and is undone below if the limit is reached.
            final boolean isSelected = railwayItemVm.isSelected.get();
            railwayItemVm.isSelected.set(!isSelected);
            if(!isSelected) {
                // The check runs before the new station is added. With five already selected, a
                // sixth tap sets the item back to unselected, calls clearSelection and adds
                // nothing; with four selected, the fifth tap is added.
                boolean isLimitExceeded = viewModel.getSelectedStationsMap()
                        .size() >= 5;

                if (isLimitExceeded) {
                    railwayItemVm.isSelected.set(false);
                    navigator.clearSelection();
                } else {
                    final StationTag stationTag = new StationTag(item.getName(),
                            stationName,
                            item.getUrl(),
                            item.getUrl(), "Station");
                    // Entries are keyed by URL, so selecting the same station twice leaves one
                    // entry.
                    viewModel.selectedStations.put(item.getUrl(), stationTag);

                }
            }
            else{
                // Tapping an item that is already selected removes it by URL.
                viewModel.selectedStations.remove(item.getUrl());
            }
            // This runs for both adding and removing, including when the limit blocked the add.
            tracker.setProgressVisible(true);
            viewModel.updateHasSelectedStations();
        }
    }

    public static class RailwayLineViewHolder extends RecyclerView.ViewHolder {
        public final RailwayItemBinding binding;

        public RailwayLineViewHolder(RailwayItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static RailwayItemBinding getBinding(RailwayLineViewHolder holder){
            return holder.binding;
        }


        public void bind(RailwayItemViewModel vm) {
            binding.setRailwayItemVM(vm);
            binding.executePendingBindings();
        }

    }
}
