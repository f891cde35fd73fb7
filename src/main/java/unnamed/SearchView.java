package unnamed;

import java.util.HashMap;

import jp.co.valvilio.beauty.android.ui.search.tags.DateTag;
import jp.co.valvilio.beauty.android.ui.search.tags.Tag;

/**
 * The search activity as the search view model sees it: opens a salon, the calendar and the next
 * screens, asks for the location, and ends with the chosen genre and tags.
 */
public interface SearchView extends ScreenNavigator {
    void openSalonTop(String salonId, String urlSlug);

    void showCalendar(DateTag dateTag);

    void requestLocation();

    void finishWithSelection(int genreIndex, HashMap<Integer, Tag> selectedTags);

    void showErrorMessage(String message);
}
