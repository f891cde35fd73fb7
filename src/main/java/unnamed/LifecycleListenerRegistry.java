/*
 * Bridges an androidx Lifecycle to Glide LifecycleListener objects. The constructor registers this
 * object as an observer, and start, stop and destroy events are forwarded to each listener in the
 * set. A listener added later is brought up to the current state at once. Callbacks iterate over
 * the list that BitmapUtils.snapshotOf returns for the set.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LifecycleListenerRegistry implements LifecycleListenerRegistry2, LifecycleObserver {
    /**
     * Because this is a HashSet, a listener added twice is kept once, though each addListener call
     * still replays the current state to it.
     */
    public final Set<LifecycleListener> listeners =
            new HashSet<LifecycleListener>();
    public final Lifecycle lifecycle;

    public LifecycleListenerRegistry(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void addListener(LifecycleListener listener) {
        listeners.add(listener);
        // DESTROYED maps to onDestroy, STARTED or RESUMED to onStart, and any earlier state
        // (INITIALIZED, CREATED) to onStop.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            listener.onDestroy();
        } else if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@NonNull LifecycleOwner owner) {
        for (LifecycleListener listener : (List<LifecycleListener>) BitmapUtils.snapshotOf(listeners)) {
            listener.onDestroy();
        }
        // After destroy the registry stops observing, so no further events arrive; the listeners
        // themselves stay in the set.
        owner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(@NonNull LifecycleOwner owner) {
        for (LifecycleListener listener : (List<LifecycleListener>) BitmapUtils.snapshotOf(listeners)) {
            listener.onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(@NonNull LifecycleOwner owner) {
        for (LifecycleListener listener : (List<LifecycleListener>) BitmapUtils.snapshotOf(listeners)) {
            listener.onStop();
        }
    }
}
