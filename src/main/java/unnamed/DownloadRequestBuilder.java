/*
 * Subclass of f74 whose overrides change only the return type. Each calls the superclass method
 * and casts the result to DownloadRequestBuilder, so a chain of option calls keeps this type and
 * can end in this class's own members. If the superclass returned any other type, the cast would
 * throw ClassCastException. All state lives in f74; this class adds no fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

public class DownloadRequestBuilder
extends f74
implements Cloneable {
    /**
     * Passes a new resource class and an existing f74 straight to the superclass.
     * getDownloadOnlyRequest uses this form to derive a File-typed builder from the current one.
     */
    public DownloadRequestBuilder(Class resourceClass, f74 other) {
        super(resourceClass, other);
    }

    /**
     * The Glide instance, the s74, the resource class and the Context all go to the superclass
     * unchanged.
     */
    public DownloadRequestBuilder(Glide glide, s74 manager, Class resourceClass, Context context) {
        super(glide, manager, resourceClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    public DownloadRequestBuilder getDownloadOnlyRequest() {
        // Returns a separate instance rather than this one: its resource class is File, it is
        // built from this builder through the two-argument constructor, and it then has f74.R
        // applied through a(). Callers must use the returned value.
        return new DownloadRequestBuilder(File.class, this).a(f74.R);
    }

    @Override
    public DownloadRequestBuilder x() {
        return (DownloadRequestBuilder)super.x();
    }

    @Override
    public DownloadRequestBuilder y() {
        return (DownloadRequestBuilder)super.y();
    }

    @Override
    public DownloadRequestBuilder z() {
        return (DownloadRequestBuilder)super.z();
    }

    @Override
    public DownloadRequestBuilder C(int first, int second) {
        return (DownloadRequestBuilder)super.C(first, second);
    }

    @Override
    public DownloadRequestBuilder D(Drawable drawable) {
        return (DownloadRequestBuilder)super.D(drawable);
    }

    @Override
    public DownloadRequestBuilder E(dv3 value) {
        return (DownloadRequestBuilder)super.E(value);
    }

    @Override
    public DownloadRequestBuilder I(gi3 key, Object value) {
        return (DownloadRequestBuilder)super.I(key, value);
    }

    @Override
    public DownloadRequestBuilder J(j92 value) {
        return (DownloadRequestBuilder)super.J(value);
    }

    @Override
    public DownloadRequestBuilder K(float value) {
        return (DownloadRequestBuilder)super.K(value);
    }

    @Override
    public DownloadRequestBuilder L(boolean value) {
        return (DownloadRequestBuilder)super.L(value);
    }

    @Override
    public DownloadRequestBuilder m0(f74 other) {
        return (DownloadRequestBuilder)super.m0(other);
    }

    @Override
    public DownloadRequestBuilder M(int value) {
        return (DownloadRequestBuilder)super.M(value);
    }

    @Override
    public DownloadRequestBuilder O(t76 value) {
        return (DownloadRequestBuilder)super.O(value);
    }

    @Override
    public DownloadRequestBuilder R(boolean value) {
        return (DownloadRequestBuilder)super.R(value);
    }

    @Override
    public DownloadRequestBuilder S(RequestListener requestListener) {
        return (DownloadRequestBuilder)super.S(requestListener);
    }

    /**
     * a() is also the call getDownloadOnlyRequest makes, so this cast keeps that chain typed as
     * DownloadRequestBuilder.
     */
    @Override
    public DownloadRequestBuilder a(hp options) {
        return (DownloadRequestBuilder)super.a(options);
    }

    /**
     * The Cloneable declaration matters if the superclass chain reaches Object.clone, which throws
     * CloneNotSupportedException for classes without it. The result is cast like every other
     * override.
     */
    @Override
    public DownloadRequestBuilder clone() {
        return (DownloadRequestBuilder)super.clone();
    }

    @Override
    public DownloadRequestBuilder d(Class resourceClass) {
        return (DownloadRequestBuilder)super.d(resourceClass);
    }

    @Override
    public DownloadRequestBuilder e(l01 value) {
        return (DownloadRequestBuilder)super.e(value);
    }

    @Override
    public DownloadRequestBuilder f() {
        return (DownloadRequestBuilder)super.f();
    }

    @Override
    public DownloadRequestBuilder g(o21 value) {
        return (DownloadRequestBuilder)super.g(value);
    }

    @Override
    public DownloadRequestBuilder j(int value) {
        return (DownloadRequestBuilder)super.j(value);
    }

    /**
     * Z and m0 both take another f74. Like the rest, they narrow only the return type.
     */
    @Override
    public DownloadRequestBuilder Z(f74 other) {
        return (DownloadRequestBuilder)super.Z(other);
    }

    @Override
    public DownloadRequestBuilder a0(Object value) {
        return (DownloadRequestBuilder)super.a0(value);
    }

    @Override
    public DownloadRequestBuilder i0(Object value) {
        return (DownloadRequestBuilder)super.i0(value);
    }

    @Override
    public DownloadRequestBuilder j0(String text) {
        return (DownloadRequestBuilder)super.j0(text);
    }

    @Override
    public DownloadRequestBuilder w() {
        return (DownloadRequestBuilder)super.w();
    }
}
