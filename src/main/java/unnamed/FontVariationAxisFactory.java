/*
 * Creates a FontVariationAxis from an axis tag and a value.
 */
package unnamed;

import android.graphics.fonts.FontVariationAxis;

public abstract class FontVariationAxisFactory {
    public static FontVariationAxis create(String tag, float styleValue) {
        return new FontVariationAxis(tag, styleValue);
    }
}
