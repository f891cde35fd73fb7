/*
 * Supplies a Coil ImageLoader for a given Android Context.
 */
package unnamed;

import android.content.Context;

import coil.ImageLoader;

public interface ImageLoaderProvider {
    ImageLoader getImageLoader(Context context);
}
