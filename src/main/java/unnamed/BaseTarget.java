/*
 * Base for Target2 implementations whose load and destroy callbacks do nothing, so subclasses
 * override only the ones they need. It keeps whatever Request setRequest receives, null included,
 * and getRequest returns it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;

public abstract class BaseTarget implements Target2 {
    public Request request;

    public BaseTarget() {
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable failed) {
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void setRequest(@Nullable Request request) {
        this.request = request;
    }

    @Nullable
    @Override
    public Request getRequest() {
        return request;
    }
}
