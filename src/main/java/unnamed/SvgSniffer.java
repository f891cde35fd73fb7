package unnamed;

public abstract class SvgSniffer {
    public static final ByteString LT;
    public static final ByteString SVG_TAG;

    // The source must start with '<' and contain "<svg" within its first 1024 bytes
    public static final boolean isSvg(ScaleCalculator scaleCalculator, BufferSource2 bufferSource2) {
        // scaleCalculator is not consulted. The first byte must be '<', and "<svg" must start
        // within the first 1024 bytes.
        return bufferSource2.rangeEquals(0L, LT) && ImageUtils.indexOfBytes(bufferSource2, SVG_TAG, 0L, 1024L) != -1;
    }

    static {
        ByteString.Companion companion = ByteString.companion;
        SVG_TAG = companion.encodeUtf8("<svg");
        LT = companion.encodeUtf8("<");
    }
}
