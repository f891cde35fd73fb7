/*
 * Lets a transformation written for bitmaps run on drawable resources. transform converts the
 * drawable to a bitmap resource with DrawableBitmapConverter and runs the wrapped transformation
 * on it. A changed result is wrapped back into a drawable resource. Equality, hashing and the
 * cache digest all depend on the wrapped transformation alone.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

/**
 * Applies a bitmap transformation to a drawable: the drawable is converted to a bitmap, the wrapped
 * transformation is applied, and the result is wrapped in a new drawable resource.
 */
public class BitmapDrawableTransformation implements ResourceTransformation {

    public final ResourceTransformation wrapped;
    /**
     * Chooses what happens when the drawable cannot become a bitmap: throw, or hand back the
     * original resource.
     */
    public final boolean throwIfUnconvertible;

    public BitmapDrawableTransformation(
            ResourceTransformation wrapped, boolean throwIfUnconvertible) {
        this.wrapped = wrapped;
        this.throwIfUnconvertible = throwIfUnconvertible;
    }

    @Override
    public Resource transform(
            Context context, Resource resource, int outWidth, int outHeight) {
        // The bitmap pool obtained from the context is handed to the converter for the temporary
        // bitmap.
        BitmapPool bitmapPool = com.bumptech.glide.a.c(context).getBitmapPool();
        final Drawable drawable = (Drawable) resource.get();
        Resource bitmapResource =
                DrawableBitmapConverter.convert(bitmapPool, drawable, outWidth, outHeight);

        Resource transformed;
        if (bitmapResource != null) {
            transformed = wrapped.transform(context, bitmapResource, outWidth, outHeight);
            // A result equal to the input means the wrapped transformation changed nothing. In
            // that case the temporary bitmap is recycled and the caller gets its original drawable
            // resource back.
            if (!transformed.equals(bitmapResource)) {
                return wrapDrawable(context, transformed);
            }
            transformed.recycle();
            return resource;
        } else if (throwIfUnconvertible) {
            throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
        } else {
            return resource;
        }
    }

    /**
     * throwIfUnconvertible is left out of the digest, so two instances that differ only in that
     * flag share cache entries. This matches equals and hashCode.
     */
    @Override
    public void updateDigest(MessageDigest digest) {
        wrapped.updateDigest(digest);
    }

    public ResourceTransformation asTransformation() {
        return this;
    }

    public final Resource wrapDrawable(Context context, Resource bitmapResource) {
        return BitmapDrawableResource.create(context.getResources(), bitmapResource);
    }

    @Override
    public boolean equals(Object o) {
        // Ignores throwIfUnconvertible, which keeps it consistent with hashCode and updateDigest.
        if (o instanceof BitmapDrawableTransformation) {
            BitmapDrawableTransformation other = (BitmapDrawableTransformation) o;
            return wrapped.equals(other.wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }
}
