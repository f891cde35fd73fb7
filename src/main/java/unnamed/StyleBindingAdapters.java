package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Colours given as text ("#RRGGBB", as the emergency notices carry them); an empty or unreadable
 * colour leaves the view as it is.
 */
public final class StyleBindingAdapters {

    private StyleBindingAdapters() {
    }

    public static void setBackground(View view, String color) {
        Integer parsed = parse(color);
        if (parsed != null) {
            view.setBackgroundColor(parsed);
        }
    }

    public static void setTextColor(TextView view, String color) {
        Integer parsed = parse(color);
        if (parsed != null) {
            view.setTextColor(parsed);
        }
    }

    static Integer parse(String color) {
        if (TextUtils.isEmpty(color)) {
            return null;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
