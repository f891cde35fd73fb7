/*
 * Gets a GridLayoutManager from the ViewFactory for the given context and returns it after
 * Preconditions.checkNotNullFromProvides.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public abstract class GridLayoutUtils implements ValueSupplier {
    public static GridLayoutManager findGridLayoutManager(ViewFactory viewFactory, Context context) {
        return Preconditions.checkNotNullFromProvides(viewFactory.createGridLayoutManager(context));
    }
}
