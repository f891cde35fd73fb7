/*
 * Exposes drawable resource ids from R.drawable as constants of this class, so other code can
 * refer to them through one holder. Each field only copies an id; no drawable is loaded here.
 */
package unnamed;

import androidx.annotation.DrawableRes;

public abstract class RoktDrawable {

    @DrawableRes
    public static final int rokt_background_popop_dark_mode = R.drawable.rokt_background_popop_dark_mode;

    @DrawableRes
    public static final int rokt_background_popup_light_mode = R.drawable.rokt_background_popup_light_mode;

    @DrawableRes
    public static final int rokt_ic_back = R.drawable.rokt_ic_back;

    @DrawableRes
    public static final int rokt_ic_circle_background;

    @DrawableRes
    public static final int rokt_ic_clear = R.drawable.rokt_ic_clear;

    @DrawableRes
    public static final int rokt_ic_close = R.drawable.rokt_ic_close;

    @DrawableRes
    public static final int rokt_ic_close_thin;

    @DrawableRes
    public static final int rokt_ic_forward = R.drawable.rokt_ic_forward;

    @DrawableRes
    public static final int rokt_ic_lock = R.drawable.rokt_ic_lock;

    @DrawableRes
    public static final int rokt_ic_more = R.drawable.rokt_ic_more;

    @DrawableRes
    public static final int rokt_ic_refresh = R.drawable.rokt_ic_refresh;

    static {
        // Two of the ids are assigned in the static initializer rather than inline; both forms run
        // when the class is first loaded, so every constant is set before any use.
        rokt_ic_circle_background = R.drawable.rokt_ic_circle_background;
        rokt_ic_close_thin = R.drawable.rokt_ic_close_thin;
    }

}
