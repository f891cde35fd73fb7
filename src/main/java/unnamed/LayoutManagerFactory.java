/*
 * createItemDecoration returns a new CatalogSearchAdapter, and the grid layout manager takes its
 * column count from a resource.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagerFactory {
   public CatalogSearchAdapter createItemDecoration() {
      return new CatalogSearchAdapter();
   }

   public RecyclerView.LayoutManager createGridLayoutManager(Context context) {
      // The column count comes from the integer resource number_columns, so it can vary by device
      // configuration.
      return new GridLayoutManager(context, context.getResources().getInteger(R.integer.number_columns));
   }
}
