/*
 * Static helper that builds a ColorSpace.Rgb.TransferParameters, passing its seven coefficients a
 * to g through unchanged and in the same order.
 */
package unnamed;

import android.graphics.ColorSpace;

public abstract class ColorSpaceUtils {
    public static ColorSpace.Rgb.TransferParameters createTransferParameters(double a, double b, double c, double d, double e, double f, double g) {
        return new ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, g);
    }
}
