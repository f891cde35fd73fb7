package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * A search result card's review line and its click: the score as stars and as text, and the
 * number of reviews.
 */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setRating(RatingBar view, String score) {
        view.setRating(parseScore(score));
    }

    public static void setReviewScoreText(TextView view, String score) {
        view.setText(TextUtils.isEmpty(score) ? null : score);
    }

    public static void setReviewCountText(TextView view, String count) {
        view.setText(TextUtils.isEmpty(count) ? null
                : view.getContext().getString(R.string.review_count_format, count));
    }

    static float parseScore(String score) {
        if (TextUtils.isEmpty(score)) {
            return 0f;
        }
        try {
            return Float.parseFloat(score);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
