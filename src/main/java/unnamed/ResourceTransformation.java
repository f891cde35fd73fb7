/*
 * Transforms a resource to a target width and height; also Digestible.
 */
package unnamed;

import android.content.Context;

public interface ResourceTransformation extends Digestible {
   Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
