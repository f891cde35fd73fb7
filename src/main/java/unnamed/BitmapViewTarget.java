/*
 * Puts a loaded image into the wrapped ImageView: the untyped setResource casts its argument to
 * Bitmap and passes it to the typed overload.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapViewTarget extends AnimatableImageViewTarget {

    public BitmapViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(Object resource) {
        this.setResource((Bitmap) resource);
    }

    public void setResource(Bitmap resource) {
        ((ImageView) view).setImageBitmap(resource);
    }

}
