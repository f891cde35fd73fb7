/*
 * Casts any object to a header-decoded listener; a non-listener argument throws
 * ClassCastException.
 */
package unnamed;

import android.graphics.ImageDecoder;

public abstract class ImageDecoderListeners {
   public static ImageDecoder.OnHeaderDecodedListener asHeaderDecodedListener(Object listener) {
      return (ImageDecoder.OnHeaderDecodedListener)listener;
   }
}
