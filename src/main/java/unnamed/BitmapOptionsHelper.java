/*
 * Writes the given config into the outConfig field of caller-supplied decode options.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class BitmapOptionsHelper {
  public static void setOutConfig(BitmapFactory.Options opts, Bitmap.Config config) {
    opts.outConfig = config;
  }
}
