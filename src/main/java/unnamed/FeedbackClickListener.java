/*
 * Adds a feedback-click callback, which receives the clicked View, to the exit dialog listener.
 */
package unnamed;

import android.view.View;

public interface FeedbackClickListener extends ExitDialogListener{

    void onFeedBackClick(View view);
}
