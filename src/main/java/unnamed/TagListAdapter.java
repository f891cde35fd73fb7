/*
 * RecyclerView adapter that lists search tags, using each tag's type both to pick the row layout
 * and to decide what the row's item receives. getItemViewType returns a layout resource id, and
 * onCreateViewHolder inflates that id directly as a data binding. onBindViewHolder builds a fresh
 * item holding the navigator and either the tag or its header text, then binds it to variable 13
 * at once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.valvilio.beauty.android.ui.search.tags.Tag;

public class TagListAdapter extends BaseListAdapter {

    public final List<Tag> tags;
    public final RouteSelectNavigator navigator;

    public TagListAdapter(final List<Tag> tags, final RouteSelectNavigator navigator) {
        this.tags = tags;
        this.navigator = navigator;
    }

    /**
     * Types 0 and 15 give the item the tag for navigation; type 14 gives it only the tag's value
     * as a header.
     */
    public void bindTag(TagViewHolder viewHolder, int position) {
        Tag tag = tags.get(position);
        DefaultJsonAdapter item = new DefaultJsonAdapter();
        item.setNavigator(navigator);
        switch (tag.tagType()) {
            case 0:
                item.setNavigateTag(tag);
                break;
            case 14:
                item.setHeader(tag.tagValue());
                break;
            case 15:
                item.setNavigateTag(tag);
                break;
            default:
                break;
        }
        viewHolder.bind(item);
    }

    @Override
    public void setUpdatedData(List tags, String channel, int type) {

    }

    public static class TagViewHolder extends BaseViewHolder {

        public final ViewDataBinding binding;

        public TagViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * viewType is a layout id from getItemViewType, so it can go to inflate unchanged; false
         * leaves attaching the view to the RecyclerView.
         */
        public static TagViewHolder create(LayoutInflater inflater, ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
            return new TagViewHolder(binding);
        }

        public void bind(DefaultJsonAdapter item) {
            // 13 is the binding variable id the row layouts use for the item;
            // executePendingBindings applies it right away rather than on the next frame.
            binding.setVariable(13, item);
            binding.executePendingBindings();
        }

    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return TagViewHolder.create(LayoutInflater.from(viewGroup.getContext()), viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindTag((TagViewHolder) viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only types 0, 14 and 15 are handled; any other type throws here, so such a tag fails
        // when its row is laid out.
        Tag tag = tags.get(position);
        switch (tag.tagType()) {
            case 0:
                return R.layout.layout_navigate_area;
            case 14:
                return R.layout.layout_suggestion_header;
            case 15:
                return R.layout.layout_suggestion_item;
            default:
                throw new RuntimeException("Invalid Item View Type");
        }
    }
}
