package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.NumberFormat;

/**
 * The salon menu row's formatting: its top margin, and the price and duration written through the
 * format string resources the row is given (0 leaves the text empty).
 */
public final class MenuBindingAdapters {

    private MenuBindingAdapters() {
    }

    public static void setLayoutMenuMarginTop(View view, float marginTop) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = (int) marginTop;
            view.setLayoutParams(params);
        }
    }

    public static void setFormattedAmountValue(TextView view, int formatRes, int amount) {
        view.setText(formatRes == 0 ? null
                : view.getContext().getString(formatRes, NumberFormat.getIntegerInstance().format(amount)));
    }

    public static void setFormattedDurationValue(TextView view, int formatRes, int minutes) {
        view.setText(formatRes == 0 ? null : view.getContext().getString(formatRes, minutes));
    }
}
