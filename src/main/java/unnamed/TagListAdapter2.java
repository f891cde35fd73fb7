/*
 * Backs a RecyclerView of search suggestion rows with one mutable list of Tag objects, and picks
 * each row's layout from the tag's integer type. The add methods append tags and then re-sort the
 * whole list through TagUtils.sortTags. The remove methods find sections by type code and delete
 * them in place, notifying either exact ranges or a full refresh. Two flags record whether the
 * menu service and sub type headers are present, so each is added only once. Binding builds a
 * fresh SearchTagViewModel for each row, fills it according to type and hands it to the holder.
 */
package unnamed;

import android.util.AndroidRuntimeException;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag;
import jp.co.valvilio.beauty.android.ui.search.tags.GPSTag;
import jp.co.valvilio.beauty.android.ui.search.tags.HistoryHeaderTag;
import jp.co.valvilio.beauty.android.ui.search.tags.HistoryTag;
import jp.co.valvilio.beauty.android.ui.search.tags.MenuServiceHeaderTag;
import jp.co.valvilio.beauty.android.ui.search.tags.MenuTag;
import jp.co.valvilio.beauty.android.ui.search.tags.NavigateAreaTag;
import jp.co.valvilio.beauty.android.ui.search.tags.NavigateStationTag;
import jp.co.valvilio.beauty.android.ui.search.tags.SalonTag;
import jp.co.valvilio.beauty.android.ui.search.tags.StationTag;
import jp.co.valvilio.beauty.android.ui.search.tags.SubTypeHeaderTag;
import jp.co.valvilio.beauty.android.ui.search.tags.Tag;
import jp.co.valvilio.beauty.android.ui.search.tags.TagUtils;

public class TagListAdapter2 extends BaseListAdapter {

    /**
     * Set by addMenuServiceTags and cleared by clearAll or by removeTagsOfType with
     * includeMenuService, so that only one menu service header is added.
     */
    public boolean hasMenuServiceHeader = false;
    /**
     * Set by addSubTypeTags, which then ignores later calls until clearAll or removeSubTypeSection
     * resets it.
     */
    public boolean hasSubTypeHeader = false;

    public final List<Tag> tags;

    /**
     * Optional; while it is null, bound rows get no navigator.
     */
    public RouteSelectNavigator onItemClickListener;

    public TagListAdapter2() {
        tags = new ArrayList<>();
    }


    public void bindViewHolder(TagViewHolder holder, int position) {
        Tag tag = tags.get(position);

        // A new model for every bind, so no state carries over from a recycled row.
        SearchTagViewModel itemData = new SearchTagViewModel();

        // Types 3, 5, 7, 10, 13 and 14 get only the tag's value as header text. Types 11, 15, 16
        // and 19 are cast to their concrete tag classes, so tags with those types must be of those
        // classes. Any other type leaves the model empty apart from the navigator.
        switch (tag.tagType()) {
            case 0:
            case 1:
            case 2:
                itemData.setNavigateTag(tag);
                break;
            case 3:
            case 5:
            case 7:
            case 10:
            case 13:
            case 14:
                itemData.setHeader(tag.tagValue());
                break;
            case 4:
                itemData.setDateTag(tag);
                break;
            case 6:
                itemData.setSalonTypeTag(tag);
                break;
            case 8:
                itemData.setMenuTag(tag);
                break;
            case 9:
                itemData.setServiceTag(tag);
                break;
            case 11:
                itemData.setHistoryTag((HistoryTag) tag);
                break;
            case 12:
                itemData.setEmptySalonTag(tag);
                break;
            case 15:
                itemData.setAreaTag((AreaTag) tag);
                break;
            case 16:
                itemData.setSalonTag((SalonTag) tag);
                break;
            case 19:
                itemData.setStationTag((StationTag) tag);
                break;
            default:
                break;
        }

        if (this.onItemClickListener != null) {
            itemData.setNavigator(this.onItemClickListener);
        }

        holder.bind(itemData);
    }

    private boolean replaceTags(List<Tag> items) {
        // A null list leaves the tags untouched and returns false, so the caller skips the
        // refresh. An empty list clears all tags.
        if (items == null) {
            return false;
        }
        tags.clear();
        tags.addAll(items);

        return true;
    }

    @Override
    public void clearAll() {
        tags.clear();
        hasMenuServiceHeader = false;
        hasSubTypeHeader = false;
        notifyDataSetChanged();
    }

    /**
     * Inserts the new tags sorted, not at the end of the list.
     */
    public void addTags(List<Tag> newTags) {

        tags.addAll(newTags);
        TagUtils.sortTags(tags);
        // A full refresh, because the sort may also move rows that already existed.
        notifyDataSetChanged();

    }

    public void addHistoryTags(List<Tag> items, HistoryHeaderTag header) {
        // Any existing history section is removed first, so repeated calls replace the history
        // rather than stack it.
        if (!StringUtils.isEmptyCollection(tags)) {
            removeHistoryTags();
        }
        if (StringUtils.isEmptyCollection(items)) {
            return;
        }
        // offset is the index of the current last tag, or 0 when the list is empty. With 4 tags,
        // the items go in at index 3, ahead of the old last tag and the header; the sort then sets
        // their final positions.
        int offset = Math.max(0, tags.size() - 1);
        tags.add(header);
        tags.addAll(offset, items);
        TagUtils.sortTags(tags);
        // Reports one inserted block of items.size() + 1 rows, starting where the sort placed the
        // header.
        notifyItemRangeInserted(tags.indexOf(header), items.size() + 1);
    }

    public void addMenuServiceTags(MenuServiceHeaderTag header, Tag tag) {
        // The header is added only once, but the tag itself is added on every call, duplicates
        // included.
        if (!hasMenuServiceHeader) {
            tags.add(header);
            hasMenuServiceHeader = true;
        }
        tags.add(tag);
        TagUtils.sortTags(tags);
        notifyDataSetChanged();
    }

    public void addNavigateTags(NavigateAreaTag aTag, GPSTag gTag, NavigateStationTag sTag,
                                boolean allowGPS, int activeStations) {
        // When allowGPS is false, all three navigate tags are added. Otherwise only the station
        // tag is added, and only while activeStations is below 5. Neither path checks whether
        // these tags are already in the list.
        if (!allowGPS) {
            tags.add(gTag);
            tags.add(aTag);
            tags.add(sTag);
        } else if (activeStations < 5) {
            tags.add(sTag);
        }
        TagUtils.sortTags(tags);
        notifyDataSetChanged();
    }

    public void addSubTypeTags(SubTypeHeaderTag tag, List<Tag> subTypeTags) {
        // Does nothing once the sub type header is present, so sub type tags passed on later calls
        // are dropped.
        if (!hasSubTypeHeader) {
            hasSubTypeHeader = true;
            tags.add(tag);
            tags.addAll(subTypeTags);
            TagUtils.sortTags(tags);
            notifyDataSetChanged();
        }
    }

    /**
     * Picks the item layout resource id from the tag type.
     */
    @Override
    public int getItemViewType(int position) {
        Tag tag = tags.get(position);
        switch (tag.tagType()) {
            case 0:
            case 1:
            case 2:
                return R.layout.layout_navigate_area;

            case 3:
            case 5:
            case 7:
            case 10:
            case 14:
                return R.layout.layout_suggestion_header;

            case 4:
            case 6:
            case 9:
                return R.layout.layout_option_service;

            case 8:
                // Menu tags that have a header share the option row layout; only those without a
                // header use the menu suggestion item.
                if (((MenuTag) tag).getHeader() == null) {
                    return R.layout.layout_menu_suggestion_item;
                } else {
                    return R.layout.layout_option_service;
                }

            case 11:
                return R.layout.layout_history_item;

            case 12:
                return R.layout.layout_empty_salon_suggestion;

            case 13:
                return R.layout.layout_empty_suggestion;

            case 15:
            case 16:
            case 19:
                return R.layout.layout_suggestion_item;

            // Any type without a case, such as 17 or 18, throws here, so every tag type that is
            // added needs a layout case.
            default:
                throw new AndroidRuntimeException("Invalid Item");
        }
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is the layout resource id returned by getItemViewType, and it is inflated
        // directly as a data-binding layout.
        return TagViewHolder.inflate(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so the cast holds for this adapter.
        bindViewHolder((TagListAdapter2.TagViewHolder) holder, position);
    }

    public void removeStationTags() {
        for (int i = 0; i < tags.size(); i++) {
            if (3 == tags.get(i).tagType()) {
                // Removes the first type 3 tag plus up to three following rows, clipped at the
                // list end. For example, with the tag at index 6 in a list of 8, end is min(8, 10)
                // = 8, so two rows are removed.
                int end = Math.min(tags.size(), 3 + 1 + i);
                tags.subList(i, end).clear();
                notifyItemRangeRemoved(i, end - i);
                break;
            }
        }
    }

    /**
     * Removes history tags from the end of the list up to and including the recent history tag.
     */
    public final void removeHistoryTags() {
        int startIndex = -1;
        int count = 0;
        // Scans backward, deleting type 11 tags until it reaches the first type 10 tag, which is
        // also deleted and ends the loop.
        for (int i = tags.size() - 1; i >= 0; i--) {
            int type = tags.get(i).tagType();
            if (10 == type) {
                startIndex = i;
                tags.remove(i);
                count++;
                break;
            } else if (11 == type) {
                tags.remove(i);
                count++;
            }
        }
        // The range starts at the type 10 tag's old index and spans every removed tag. If no type
        // 10 tag was found, nothing is notified.
        if (startIndex > -1 && count > 0) {
            notifyItemRangeRemoved(startIndex, count);
        }
    }

    /**
     * Removes the date section: its header and every date row.
     */
    public void removeDateTags() {
        // Iterating from the end keeps the indices of tags not yet visited valid while removing.
        for (int i = tags.size() - 1; i >= 0; i--) {
            int type = tags.get(i).tagType();
            if (type == Tag.DATE_HEADER || type == Tag.DATE) {
                tags.remove(i);
            }
        }
        notifyDataSetChanged();
    }

    public void removeTagsOfType(int tagType, boolean includeMenuService) {
        // At most one matching tag is removed, or two when the type 7 header is also to go. The
        // backward scan stops once that count is reached, so a type with several tags loses only
        // the last ones.
        int expectedCount = includeMenuService ? 2 : 1;
        if (includeMenuService) {
            hasMenuServiceHeader = false;
        }

        int i = tags.size() - 1;
        int count = 0;
        while (i >= 0) {
            int type = tags.get(i).tagType();
            if (tagType == type || (includeMenuService && type == 7)) {
                tags.remove(i);
                // Each removal is notified at its own index; because removal runs from the end,
                // earlier indices stay unchanged.
                notifyItemRemoved(i);
                count++;
            }
            if (expectedCount == count) {
                break;
            }
            i--;

        }
    }

    /**
     * Removes the sub type section starting at its header tag: three items when sectionCount is 1,
     * two when sectionCount is 0 and refresh is set.
     */
    public void removeSubTypeSection(int sectionCount, boolean refresh) {
        for (int i = 0; i < tags.size(); i++) {
            if (5 == tags.get(i).tagType()) {
                if (sectionCount == 1) {
                    hasSubTypeHeader = false;
                    // subList needs i + 3 to be within the list size, otherwise it throws
                    // IndexOutOfBoundsException.
                    tags.subList(i, i + 3).clear();
                    notifyItemRangeRemoved(i, 3);
                } else {
                    // For any other sectionCount, or 0 without refresh, nothing is removed and the
                    // header flag stays set.
                    if (sectionCount == 0 && refresh) {
                        hasSubTypeHeader = false;
                        tags.subList(i, i + 2).clear();
                        notifyItemRangeRemoved(i, 2);
                    }
                }
                break;
            }
        }
    }

    public void setOnItemClickListener(RouteSelectNavigator onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void setUpdatedData(List items, String query, int mLength) {
        // Only a non-null list replaces the tags and triggers a full refresh.
        if (replaceTags(items)) {
            notifyDataSetChanged();
        }
    }

    public static class TagViewHolder extends BaseViewHolder {
        public final ViewDataBinding binding;

        public TagViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static TagViewHolder inflate(LayoutInflater inflater, ViewGroup viewGroup, int viewType) {
            // attachToParent is false because RecyclerView attaches the row view itself.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, viewGroup, false);
            return new TagViewHolder(binding);
        }

        public void bind(SearchTagViewModel data) {
            // 13 is the binding variable id of the item view model
            binding.setVariable(13, data);
            // Applies the model at once, so the row shows its data during this bind pass rather
            // than on a later frame.
            binding.executePendingBindings();
        }
    }
}
