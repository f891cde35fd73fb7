package unnamed;

import android.view.View;

/**
 * The rate-the-app prompt. The navigator is the dialog: an answer goes to onFeedBackClick with the
 * tapped view, the close button to onExitDialogClick.
 */
public class RatingDialogViewModel extends BaseViewModel3 {

    public void onClick(View view) {
        ((FeedbackClickListener) navigator).onFeedBackClick(view);
    }

    public void onDismiss() {
        ((FeedbackClickListener) navigator).onExitDialogClick();
    }
}
