package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.manager.LifecycleListener;

/**
 * Receives the load callbacks for a resource and holds the request that loads it.
 */
public interface Target2 extends LifecycleListener {

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(Object resource, m86 transition);

    void onLoadCleared(Drawable placeholder);

    /**
     * May be null, so callers must handle a target that holds no request.
     */
    @Nullable
    Request2 getRequest();

    void setRequest(@Nullable Request2 request);

    /**
     * The result arrives through cb, not as a return value.
     */
    void getSize(yi5 cb);

    void removeCallback(yi5 cb);
}
