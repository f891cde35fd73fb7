package unnamed;

import androidx.annotation.DrawableRes;

/**
 * Drawable resource ids. The values must match the app's generated resource table.
 */
public abstract class RoktDrawable {

    @DrawableRes
    public static final int rokt_background_popop_dark_mode = 2131231225;

    @DrawableRes
    public static final int rokt_background_popup_light_mode = 2131231226;

    @DrawableRes
    public static final int rokt_ic_back = 2131231227;

    @DrawableRes
    public static final int rokt_ic_circle_background;

    @DrawableRes
    public static final int rokt_ic_clear = 2131231229;

    @DrawableRes
    public static final int rokt_ic_close = 2131231230;

    @DrawableRes
    public static final int rokt_ic_close_thin;

    @DrawableRes
    public static final int rokt_ic_forward = 2131231232;

    @DrawableRes
    public static final int rokt_ic_lock = 2131231233;

    @DrawableRes
    public static final int rokt_ic_more = 2131231234;

    @DrawableRes
    public static final int rokt_ic_refresh = 2131231235;

    static {
        // Fields assigned here are not compile-time constants: they are not inlined into callers
        // and cannot be switch case labels.
        rokt_ic_circle_background = 2131231228;
        rokt_ic_close_thin = 2131231231;
    }

}
