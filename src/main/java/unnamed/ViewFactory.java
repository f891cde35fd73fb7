/*
 * Creates a grid layout manager whose column count comes from the number_columns integer resource,
 * and creates a new CatalogSearchAdapter on each call.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class ViewFactory {

    public GridLayoutManager createGridLayoutManager(Context context) {
        // The column count is read from resources on each call, so it follows the value for the
        // current configuration.
        return new GridLayoutManager(context,
                context.getResources().getInteger(R.integer.number_columns)
        );
    }

    public CatalogSearchAdapter createOptions() {
        return new CatalogSearchAdapter();
    }
}
