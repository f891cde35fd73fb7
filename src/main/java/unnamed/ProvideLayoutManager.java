/*
 * Supplies a RecyclerView layout manager by calling the factory's grid-layout method and passing
 * the result through ProvisionChecks.checkNotNull.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ProvideLayoutManager implements ValueSupplier {

	public static RecyclerView.LayoutManager createLayoutManager(
		final LayoutManagerFactory instance,
		final Context context
	) {
		return ProvisionChecks.checkNotNull(instance.createGridLayoutManager(context));
	}
}
