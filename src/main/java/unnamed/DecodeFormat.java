package unnamed;

/**
 * An option for configuring the preferred {@link android.graphics.Bitmap.Config} when decoding Bitmaps.
 */
public enum DecodeFormat {
    /**
     * Prefer decoding bitmaps in {@link android.graphics.Bitmap.Config#ARGB_8888} so they contain
     * all information with 8-bit precision.
     */
    PREFER_ARGB_8888,
    /**
     * Prefer decoding bitmaps in {@link android.graphics.Bitmap.Config#RGB_565} for reduced memory
     * usage.
     */
    PREFER_RGB_565;

    /**
     * Default is ARGB_8888, so callers not asking otherwise get full 8-bit precision.
     */
    public static final DecodeFormat DEFAULT = DecodeFormat.PREFER_ARGB_8888;
}
