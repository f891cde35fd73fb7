package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

/**
 * Lifecycle that treats every listener as started as soon as it is added.
 */
public class ImmediateLifecycle implements LifecycleListenerRegistry2 {

  @Override
  public void removeListener(LifecycleListener listener) {
    // no-op
  }

  @Override
  public void addListener(LifecycleListener listener) {
    // Starts each listener at once; nothing is stored, so onStop and onDestroy never follow.
    listener.onStart();
  }
}
