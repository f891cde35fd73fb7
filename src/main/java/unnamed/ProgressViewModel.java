/*
 * View model that exposes a progress value and the progress bar's visibility as ObservableInts for
 * bound views to observe. The bar starts hidden (View.GONE) at progress 0.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ObservableInt;

public class ProgressViewModel extends BaseViewModel3 {

    public final ObservableInt progressBarVisibility = new ObservableInt(View.GONE);
    public final ObservableInt progress = new ObservableInt(0);

    public void setProgressBarVisibility(int state) {
        progressBarVisibility.set(state);
    }

    public void setProgress(int progress) {
        this.progress.set(progress);
    }
}
