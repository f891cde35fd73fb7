/*
 * Wraps a single Drawable for resource use. initialize warms the bitmap behind it ahead of
 * drawing, and get hands out a fresh Drawable from the shared constant state when one exists.
 * Subclasses supply the size and the resource class.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public abstract class DrawableHolder implements ri4, h22 {
    public final Drawable drawable;

    public DrawableHolder(Drawable drawable) {
        // The stored value is whatever gu3.d returns, cast back to Drawable.
        this.drawable = (Drawable)gu3.d(drawable);
    }

    @Override
    public void initialize() {
        Drawable drawable = this.drawable;
        // Only BitmapDrawable and ao1 are warmed, ao1 through its first frame; any other Drawable
        // type is left as is.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable)drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof ao1) {
            ((ao1)drawable).getFirstFrame().prepareToDraw();
        }
    }

    @Override
    @NonNull
    public final Drawable get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // Without a constant state no copy can be made, so every caller shares this one instance
        // and its mutable bounds and alpha.
        if (constantState == null) {
            return this.drawable;
        }
        // newDrawable gives a separate instance backed by the same constant state, so one caller's
        // bounds or alpha changes do not reach the others.
        return constantState.newDrawable();
    }

    @Override
    public abstract int getSize();

    @Override
    @NonNull
    public abstract Class getResourceClass();
}
