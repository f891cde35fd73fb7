package unnamed;

import java.util.LinkedHashMap;

public interface ItemSelectionListener {
    /**
     * Gets the final menu-category selection, code to text, in the map's insertion order.
     */
    void onItemsSelectionDone(LinkedHashMap<Integer, String> selectedItems);
}
