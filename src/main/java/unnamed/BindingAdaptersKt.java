package unnamed;

import android.widget.TextView;

/**
 * The salon top's review count line, written as the search result cards write theirs.
 */
public final class BindingAdaptersKt {

    private BindingAdaptersKt() {
    }

    public static void setReviewCountText(TextView view, String count) {
        ViewBindingAdapters.setReviewCountText(view, count);
    }
}
