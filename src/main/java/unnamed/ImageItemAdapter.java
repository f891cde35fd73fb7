/*
 * RecyclerView adapter that shows ImageItem entries as drawer elements. Each bind wraps the item
 * at that position in a new ImageItemViewModel carrying the current navigator, and the holder
 * pushes it into its DrawerElementBinding. The whole list is swapped in by setUpdatedData, while
 * updateMissionCount changes one entry in place.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.co.valvilio.beauty.android.domain.model.ImageItem;

public class ImageItemAdapter extends BaseListAdapter<ImageItem, RecyclerView.ViewHolder> {

    /**
     * Copy-on-write, so iteration and the reverse scan in updateMissionCount see a stable snapshot
     * even while replaceItems runs.
     */
    public final List<ImageItem> items = new CopyOnWriteArrayList<>();
    public DrawerNavigator navigator;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageItemViewHolder viewHolder = (ImageItemViewHolder) holder;
        bindItem(viewHolder, position);
    }

    @Override
    public ImageItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DrawerElementBinding binding = DrawerElementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ImageItemViewHolder(binding);
    }

    @Override
    public void setUpdatedData(List<ImageItem> data, String type, int position) {
        // type and position are ignored; a null list keeps the current items and skips the
        // refresh.
        if (replaceItems(data)) notifyDataSetChanged();
    }

    public void setDrawerNavigator(DrawerNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * The navigator is read at bind time, so setDrawerNavigator must be called before rows are
     * bound or their view models get null.
     */
    public void bindItem(ImageItemViewHolder viewHolder, int position) {
        if (!StringUtils.isEmptyCollection(items) && items.get(0) != null) {
            ImageItem item = items.get(position);
            ImageItemViewModel vm = new ImageItemViewModel();
            vm.set(item);
            vm.setNavigator(navigator);

            viewHolder.bind(vm);
        }
    }

    public boolean replaceItems(List<ImageItem> items) {
        if (null == items) return false;
        this.items.clear();
        this.items.addAll(items);
        return true;
    }

    public void updateMissionCount(int missionCount) {
        // Scans from the end and stops at the first match, so if two items contain "://reward"
        // only the later one is updated.
        for (int index = items.size() - 1; index >= 0; index--) {
            ImageItem item = items.get(index);
            if (item.url.contains("://reward")) {
                item.missionCount = missionCount;
                // Passing the item as a payload lets the row be updated without a full rebind.
                notifyItemChanged(index, item);
                break;
            }
        }
    }

    public interface DrawerNavigator {
        void openUrl(String webUrl);
        void onImageClicked(String eventName);
    }

    public static class ImageItemViewHolder extends RecyclerView.ViewHolder {
        public final DrawerElementBinding binding;

        public ImageItemViewHolder(DrawerElementBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ImageItemViewModel viewModel) {
            // The badge count is copied once from the view model, so later changes to badgeCount
            // don't reach the badge view until the next bind.
            binding.badgeView.setBadgeCount(viewModel.badgeCount.get());
            binding.setDrawerElementVM(viewModel);
            // Forces the bound values onto the views now instead of on the next frame, so a
            // recycled row doesn't show stale data.
            binding.executePendingBindings();
        }
    }
}
