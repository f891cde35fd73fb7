package unnamed;

import android.view.View;

/**
 * The sort dialog as its view model sees it: a tapped sort row, the submit button and closing.
 */
public interface SortNavigator {
    void onExitDialogClick();

    void onItemSelected(View v);

    void onSubmitClick();
}
