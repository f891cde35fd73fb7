package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Callbacks for the stages of a drawable load; every method is optional.
 */
public interface DrawableCallback {
    /**
     * Every method has an empty default, so implementers override only the stages they need.
     */
    default void onStart(Drawable drawable) { }

    default void onSuccess(Drawable drawable) { }

    default void onError(Drawable drawable) { }
}
