/*
 * Computes how far a source image must be shrunk or scaled to meet a destination size under a FILL
 * or FIT rule. Method a returns a power-of-two subsampling factor from integer sizes. Methods b, c
 * and d return a plain scale ratio from double, int and float sizes. All methods are static and
 * share no state, and the a_4 instance holds no fields.
 */
package unnamed;

import coil.size.Scale;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ranges.RangesKt;

public final class DecodeUtils {
    public static final DecodeUtils a_4 = new DecodeUtils();

    /**
     * Integer division happens before highestOneBit, so each ratio is rounded down to a power of
     * two. For example, 1000x600 into 300x300 gives 3, rounded to 2, and 2, kept as 2. FILL takes
     * the smaller factor, so neither side ends up under its target. FIT takes the larger factor
     * and shrinks more. A zero dstWidth or dstHeight throws ArithmeticException.
     */
    public static final int a(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale) {
        int highestOneBit = Integer.highestOneBit(srcWidth / dstWidth);
        int highestOneBit2 = Integer.highestOneBit(srcHeight / dstHeight);
        int sampleSize;
        switch (scale) {
            case FILL:
                sampleSize = Math.min(highestOneBit, highestOneBit2);
                break;
            case FIT:
                sampleSize = Math.max(highestOneBit, highestOneBit2);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // A source smaller than its target gives a quotient of 0 and a highestOneBit of 0, so the
        // factor is raised to 1.
        return RangesKt.coerceAtLeast(sampleSize, 1);
    }

    /**
     * Each axis ratio is destination over source. FILL keeps the larger ratio so the result covers
     * the target on both axes, and FIT keeps the smaller. For example, 200x100 into 100x100 gives
     * 0.5 and 1.0, so FILL returns 1.0 and FIT returns 0.5. A zero source size gives infinity or
     * NaN instead of an exception.
     */
    public static final double b(double srcWidth, double srcHeight, double dstWidth, double dstHeight, Scale scale) {
        double widthScale = dstWidth / srcWidth;
        double heightScale = dstHeight / srcHeight;
        double result;
        switch (scale) {
            case FILL:
                result = Math.max(widthScale, heightScale);
                break;
            case FIT:
                result = Math.min(widthScale, heightScale);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    public static final double c(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale) {
        // The cast to double keeps the int division from truncating.
        double widthScale = (double) dstWidth / srcWidth;
        double heightScale = (double) dstHeight / srcHeight;
        double result;
        switch (scale) {
            case FILL:
                result = Math.max(widthScale, heightScale);
                break;
            case FIT:
                result = Math.min(widthScale, heightScale);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    /**
     * Float version of the same ratio rule.
     */
    public static final float d(float srcWidth, float srcHeight, float dstWidth, float dstHeight, Scale scale) {
        float widthScale = dstWidth / srcWidth;
        float heightScale = dstHeight / srcHeight;
        float result;
        switch (scale) {
            case FILL:
                result = Math.max(widthScale, heightScale);
                break;
            case FIT:
                result = Math.min(widthScale, heightScale);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }
}
