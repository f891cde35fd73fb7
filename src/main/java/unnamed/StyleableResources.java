package unnamed;

import jp.co.valvilio.beauty.android.R;

/**
 * The custom views' styleable attribute sets (res/values/attrs_corejava.xml), read by index.
 */
public final class StyleableResources {
    /** 0 max text length, 1 insert at start, 2 no ellipsis, 3 ellipsize length. */
    public static final int[] RBFlexibleButtonLayout = R.styleable.RBFlexibleButtonLayout;

    /** 1 reverse order. */
    public static final int[] SuggestTagLayout = R.styleable.SuggestTagLayout;

    /** 0 hint text resource. */
    public static final int[] SearchEditTextView = R.styleable.SearchEditTextView;

    private StyleableResources() {
    }
}
