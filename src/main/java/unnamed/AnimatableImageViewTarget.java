/*
 * Bridges a Glide image load into an ImageView and keeps any animated result running only while it
 * is shown. The load callbacks all go through setResourceInternal, which hands the resource to the
 * subclass's setResource and then records and starts it if it is Animatable. The animatable field
 * is the shared state: startIfAnimatable sets or clears it, and the lifecycle and clear callbacks
 * start or stop whatever it holds.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class AnimatableImageViewTarget extends ViewTarget implements Transition.ViewAdapter {
  public Animatable animatable;

  public AnimatableImageViewTarget(ImageView view) {
    super(view);
  }

  @Override
  public void onResourceReady(Object resource, @Nullable Transition transition) {
    // A null transition, or one that returns false, means nothing displayed the resource, so it is
    // set directly; otherwise the transition has shown it and only the animation needs starting.
    if (transition == null || !transition.transition(resource, this)) {
      setResourceInternal(resource);
    } else {
      startIfAnimatable(resource);
    }
  }

  public abstract void setResource(@Nullable Object resource);

  @Override
  public void onLoadFailed(Drawable errorDrawable) {
    // setResourceInternal(null) clears animatable because null is never an Animatable, then
    // setDrawable shows the error image over whatever setResource(null) left.
    super.onLoadFailed(errorDrawable);
    setResourceInternal(null);
    setDrawable(errorDrawable);
  }

  @Override
  public void onLoadCleared(Drawable placeholder) {
    super.onLoadCleared(placeholder);
    // Stops the running animation before the field is cleared, because clearing drops the only
    // reference that could stop it later.
    if (this.animatable != null) {
      this.animatable.stop();
    }
    setResourceInternal(null);
    setDrawable(placeholder);
  }

  @Override
  public void onLoadStarted(Drawable placeholder) {
    super.onLoadStarted(placeholder);
    setResourceInternal(null);
    setDrawable(placeholder);
  }

  @Override
  @Nullable
  public Drawable getCurrentDrawable() {
    return ((ImageView) this.view).getDrawable();
  }

  @Override
  public void onStart() {
    // Resumes the animation recorded by the last startIfAnimatable call when the target's
    // lifecycle starts.
    if (this.animatable != null) {
      this.animatable.start();
    }
  }

  @Override
  public void onStop() {
    if (this.animatable != null) {
      this.animatable.stop();
    }
  }

  @Override
  public void setDrawable(Drawable drawable) {
    ((ImageView) this.view).setImageDrawable(drawable);
  }

  private void setResourceInternal(@Nullable Object resource) {
    setResource(resource);
    startIfAnimatable(resource);
  }

  /**
   * Any non-Animatable resource, including null, resets the field so that onStart and onStop leave
   * a previous animation alone.
   */
  public final void startIfAnimatable(Object resource) {
    if (resource instanceof Animatable) {
      this.animatable = (Animatable) resource;
      this.animatable.start();
    } else {
      this.animatable = null;
    }
  }
}
