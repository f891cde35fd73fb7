package unnamed;

import android.widget.TextView;

/**
 * A staff member's role line on the salon pages: the role's text in the role's colour (0 keeps the
 * text colour).
 */
public final class SalonBindingAdapter {

    private SalonBindingAdapter() {
    }

    public static void setStaffInfo(TextView view, String role, int roleColor) {
        view.setText(role);
        if (roleColor != 0) {
            view.setTextColor(roleColor);
        }
    }
}
