/*
 * Listener for selecting an AreaTag by position and for clearing the selection, extending
 * ScreenNavigator.
 */
package unnamed;

import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag;

public interface AreaTagListener2 extends ScreenNavigator {
    void onAreaTagSelected(int position, AreaTag tag);

    void clearSelection();
}
