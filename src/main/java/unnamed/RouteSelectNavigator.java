package unnamed;

import jp.co.valvilio.beauty.android.ui.search.tags.Tag;

/**
 * Receives a tapped tag of a tag list: onItemSelected for a tag, onMenuItemSelected for a menu tag
 * (only the search screen lists menu tags).
 */
public interface RouteSelectNavigator {
    void onItemSelected(Tag tag);

    default void onMenuItemSelected(Tag tag) {
    }
}
