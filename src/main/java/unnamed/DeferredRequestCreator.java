/*
 * Waits until an ImageView has been laid out with a positive width and height, then passes those
 * sizes, the view and the callback to the picasso chain once. Attach and detach events add and
 * remove a pre-draw listener. The view is held only weakly, and either cancel or a successful
 * measurement removes both listeners and clears the reference.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class DeferredRequestCreator implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
  public final com.squareup.picasso.q picasso;
  public final WeakReference<ImageView> viewRef;
  public ResultCallback callback;

  public DeferredRequestCreator(com.squareup.picasso.q picasso, ImageView imageView, ResultCallback callback) {
    this.picasso = picasso;
    this.viewRef = new WeakReference<>(imageView);
    this.callback = callback;

    imageView.addOnAttachStateChangeListener(this);

    // A view that is already attached gets no attach event, so the pre-draw listener is added at
    // once.
    if (imageView.getWindowToken() != null) {
      onViewAttachedToWindow(imageView);
    }
  }

  public void cancel() {
    picasso.b();
    callback = null;
    ImageView view = viewRef.get();
    if (view == null) {
      return;
    }
    viewRef.clear();
    view.removeOnAttachStateChangeListener(this);
    ViewTreeObserver vto = view.getViewTreeObserver();
    // Removing a listener from a dead observer throws, so liveness is checked first.
    if (vto.isAlive()) {
      vto.removeOnPreDrawListener(this);
    }
  }

  @Override public boolean onPreDraw() {
    ImageView vt = viewRef.get();
    if (vt == null) {
      return true;
    }

    ViewTreeObserver vto = vt.getViewTreeObserver();
    if (!vto.isAlive()) {
      return true;
    }

    int width = vt.getWidth();
    int height = vt.getHeight();

    // A zero size means layout is not done; returning true lets this frame draw, and the listener
    // waits for the next pass.
    if (width <= 0 || height <= 0) {
      return true;
    }

    // Listeners and the reference are dropped before the chain runs, so any later pre-draw pass
    // finds no view and returns at once.
    vt.removeOnAttachStateChangeListener(this);
    vto.removeOnPreDrawListener(this);
    this.viewRef.clear();

    picasso.i().h(width, height).e(vt, callback);

    return true;
  }

  @Override public void onViewAttachedToWindow(View view) {
    view.getViewTreeObserver().addOnPreDrawListener(this);
  }

  @Override public void onViewDetachedFromWindow(View view) {
    view.getViewTreeObserver().removeOnPreDrawListener(this);
  }
}
