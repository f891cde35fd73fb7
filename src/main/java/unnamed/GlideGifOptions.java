package unnamed;

/**
 * Options for GIF decoding.
 */
public abstract class GlideGifOptions {
    /**
     * The format GIF frames are decoded to, {@link DecodeFormat#DEFAULT} unless set.
     */
    public static final CacheKey2<DecodeFormat> DECODE_FORMAT = CacheKey2.keyAndDefault(
            "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);

    /**
     * Disable animations.
     */
    public static final CacheKey2<Boolean> DISABLE_ANIMATION = CacheKey2.keyAndDefault(
            "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}
