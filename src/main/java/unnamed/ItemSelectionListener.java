package unnamed;

import java.util.LinkedHashMap;

import jp.co.valvilio.beauty.android.ui.search.tags.Tag;

public interface ItemSelectionListener {
    /**
     * Gets the final selection keyed by string, in the map's insertion order.
     */
    void onItemsSelectionDone(LinkedHashMap<String, Tag> selectedItems);
}
