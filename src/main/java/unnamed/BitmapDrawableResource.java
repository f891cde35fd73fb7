/*
 * Adapts a Resource of Bitmap into a Resource of BitmapDrawable. Size, recycling and
 * initialization are delegated to the wrapped bitmap resource, and each get builds a drawable from
 * the shared Resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Initializable;

public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    /**
     * A null bitmapResource returns null instead of reaching the constructor's checkNotNull calls.
     */
    public static Resource<BitmapDrawable> create(Resources resources, Resource<Bitmap> bitmapResource) {
        return bitmapResource == null ? null : new BitmapDrawableResource(resources, bitmapResource);
    }

    public BitmapDrawableResource(Resources resources, Resource<Bitmap> bitmapResource) {
        this.resources = Preconditions.checkNotNull(resources);
        this.bitmapResource = (Resource) Preconditions.checkNotNull(bitmapResource);
    }

    @Override
    @NonNull
    public Class<android.graphics.drawable.BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    @NonNull
    public BitmapDrawable get() {
        // Each call creates a new BitmapDrawable around the bitmap currently held by
        // bitmapResource, so nothing is cached between calls.
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }

    @Override
    public int getSize() {
        return this.bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        this.bitmapResource.recycle();
    }

    @Override
    public void initialize() {
        // Forwards only when the wrapped resource is itself Initializable; otherwise nothing
        // happens.
        if (this.bitmapResource instanceof Initializable) {
            ((Initializable)this.bitmapResource).initialize();
        }

    }
}
