package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The area drill-down list (layout_area_item): one row per area of the level shown. A tap goes to
 * the navigator as onAreaItemClicked with the level shown (its AreaType) and the row's area tag.
 */
public class AreaAdapter2 extends BaseListAdapter {
    public final AreaTagListener navigator;
    /** Whether the list was opened from the prefecture level. */
    public final boolean navigateFromPrefecture;
    public String sectionName;
    public int viewType;

    public AreaAdapter2(AreaTagListener navigator, boolean navigateFromPrefecture) {
        this.navigator = navigator;
        this.navigateFromPrefecture = navigateFromPrefecture;
    }

    @Override
    public void setUpdatedData(List data, String sectionName, int viewType) {
        this.sectionName = sectionName;
        this.viewType = viewType;
        updateItems(data, sectionName, viewType);
    }

    @Override
    public AreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AreaViewHolder(AreaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AreaItemViewModel areaItemVm = new AreaItemViewModel();
        areaItemVm.set((ItemInfo) items.get(position), sectionName, viewType);
        areaItemVm.setNavigator(navigator);
        ((AreaViewHolder) holder).bind(areaItemVm);
    }

    public static class AreaViewHolder extends RecyclerView.ViewHolder {
        public final AreaItemBinding binding;

        public AreaViewHolder(AreaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(AreaItemViewModel vm) {
            binding.setAreaItemVM(vm);
            binding.executePendingBindings();
        }
    }
}
