package unnamed;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * The sort dialog's state: the chosen sort, and whether the distance sort (a location is known)
 * and the relevancy sort (a free word is searched) are offered. The layout binds the same fields
 * under its own names.
 */
public class SortFragmentViewModel extends BaseViewModel3 {
    public final ObservableField<ShopSort> shopSort = new ObservableField<>();
    public final ObservableBoolean geoLocation = new ObservableBoolean(false);
    public final ObservableBoolean hasFreeWord = new ObservableBoolean(false);

    public final ObservableField<ShopSort> selectedSortOrder = shopSort;
    public final ObservableBoolean distanceOptionVisible = geoLocation;
    public final ObservableBoolean relevancyOptionVisible = hasFreeWord;

    public void onSortItemClick(View v) {
        ((SortNavigator) navigator).onItemSelected(v);
    }

    public void confirm() {
        ((SortNavigator) navigator).onSubmitClick();
    }

    public void close() {
        ((SortNavigator) navigator).onExitDialogClick();
    }
}
