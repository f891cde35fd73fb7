/*
 * Extends Glide's LifecycleListener, so a target hears start, stop and destroy events alongside
 * the load callbacks and size requests declared here.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

/**
 * Receives the load callbacks for a resource and holds the request that loads it.
 */
public interface Target2 extends LifecycleListener {

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(Object resource, Transition transition);

    void onLoadCleared(Drawable placeholder);

    /**
     * Both accessors allow null: a target may hold no request, and setRequest can drop the current
     * one.
     */
    @Nullable
    Request getRequest();

    void setRequest(@Nullable Request request);

    /**
     * The size arrives through cb rather than as a return value, and removeCallback withdraws a
     * callback passed here.
     */
    void getSize(SizeReadyCallback cb);

    void removeCallback(SizeReadyCallback cb);
}
