/*
 * Wraps an already decoded Drawable as a resource without decoding it, ignoring the requested size
 * and options.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class DrawableImageDecoder implements ResourceDecoder {
    @Override
    public Resource decode(Object obj, int i, int i2, Options options) {
        return decode((Drawable) obj, i, i2, options);
    }

    @Override
    public boolean handles(Object obj, Options options) {
        return handles((Drawable) obj, options);
    }

    public Resource decode(Drawable drawable, int i, int i2, Options options) {
        return DrawableResource2.wrap(drawable);
    }

    public boolean handles(Drawable drawable, Options options) {
        // Accepts every Drawable and checks neither its type nor the options.
        return true;
    }
}
