/*
 * Wraps a Drawable as a resource whose size is estimated from its intrinsic dimensions; recycle
 * releases nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableResource2 extends h31<Drawable> {
  public DrawableResource2(Drawable drawable) {
    super(drawable);
  }

  public static ri4<Drawable> wrap(Drawable drawable) {
    // Returns null, not a wrapper, for a null drawable.
    return drawable != null ? new DrawableResource2(drawable) : null;
  }

  @SuppressWarnings("unchecked")
  @Override public Class<Drawable> getResourceClass() {
    return (Class<Drawable>) a.getClass();
  }

  @Override public int getSize() {
    // Counts 4 bytes per pixel, so a 100x50 drawable gives 20000. Math.max raises a product of 0
    // or below to 1.
    return Math.max(1, a.getIntrinsicWidth() * a.getIntrinsicHeight() * 4);
  }

  @Override public void recycle() {
    // Do nothing.
  }
}
