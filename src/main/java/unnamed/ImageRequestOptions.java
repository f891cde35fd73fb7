/*
 * Narrows the chainable setters of v74 to this final subclass. Every override calls the same
 * method on super and casts the result, so a chain of calls keeps the ImageRequestOptions type and
 * needs no cast at each step. No override adds logic, so behavior, side effects and any copying
 * are decided entirely in v74. The casts hold only while super returns this object or another
 * ImageRequestOptions. Otherwise each cast throws ClassCastException at the call site.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Cloneable is declared here so that a clone reaching Object.clone through the parent chain does
 * not throw CloneNotSupportedException for this type.
 */
public final class ImageRequestOptions extends v74
        implements Cloneable {


    @Override
    public ImageRequestOptions a(hp priority) {
        return (ImageRequestOptions) super.a(priority);
    }

    @Override
    public ImageRequestOptions b() {
        return (ImageRequestOptions) super.b();
    }

    /**
     * The copy's runtime class is whatever super.clone builds, and the cast expects
     * ImageRequestOptions.
     */
    @Override
    public ImageRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public ImageRequestOptions d(Class resourceClass) {
        return (ImageRequestOptions) super.d(resourceClass);
    }

    @Override
    public ImageRequestOptions e(l01 diskCacheStrategy) {
        return (ImageRequestOptions) super.e(diskCacheStrategy);
    }

    @Override
    public ImageRequestOptions g(o21 transformation) {
        return (ImageRequestOptions) super.g(transformation);
    }

    @Override
    public ImageRequestOptions h(Bitmap.CompressFormat bitmapFormat) {
        return (ImageRequestOptions) super.h(bitmapFormat);
    }

    @Override
    public ImageRequestOptions i(int width) {
        return (ImageRequestOptions) super.i(width);
    }

    @Override
    public ImageRequestOptions j(int height) {
        return (ImageRequestOptions) super.j(height);
    }

    @Override
    public ImageRequestOptions k(zt0 decoder) {
        return (ImageRequestOptions) super.k(decoder);
    }

    @Override
    public ImageRequestOptions w() {
        return (ImageRequestOptions) super.w();
    }

    @Override
    public ImageRequestOptions x() {
        return (ImageRequestOptions) super.x();
    }

    @Override
    public ImageRequestOptions y() {
        return (ImageRequestOptions) super.y();
    }

    @Override
    public ImageRequestOptions z() {
        return (ImageRequestOptions) super.z();
    }

    /**
     * Both ints go to super.C unchanged, in the same order, so any range checks on them happen in
     * the parent.
     */
    @Override
    public ImageRequestOptions C(int width, int height) {
        return (ImageRequestOptions) super.C(width, height);
    }

    @Override
    public ImageRequestOptions D(Drawable content) {
        return (ImageRequestOptions) super.D(content);
    }

    @Override
    public ImageRequestOptions E(dv3 encoder) {
        return (ImageRequestOptions) super.E(encoder);
    }

    /**
     * Passes the key and value pair straight to super.I, so the parent alone decides how a
     * repeated key or a null value is handled.
     */
    @Override
    public ImageRequestOptions I(CacheKey2 key, Object value) {
        return (ImageRequestOptions) super.I(key, value);
    }

    /**
     * The Digestible passed here can be a composite such as DataCacheKey, whose digest covers both
     * of its parts.
     */
    @Override
    public ImageRequestOptions J(Digestible signature) {
        return (ImageRequestOptions) super.J(signature);
    }

    @Override
    public ImageRequestOptions K(float value) {
        return (ImageRequestOptions) super.K(value);
    }

    @Override
    public ImageRequestOptions L(boolean onlyFromCache) {
        return (ImageRequestOptions) super.L(onlyFromCache);
    }

    @Override
    public ImageRequestOptions M(int size) {
        return (ImageRequestOptions) super.M(size);
    }

    @Override
    public ImageRequestOptions O(t76 theme) {
        return (ImageRequestOptions) super.O(theme);
    }

    /**
     * Like every setter above, this returns the parent's result cast to this type rather than a
     * new instance created here.
     */
    @Override
    public ImageRequestOptions R(boolean cacheAndSign) {
        return (ImageRequestOptions) super.R(cacheAndSign);
    }
}
