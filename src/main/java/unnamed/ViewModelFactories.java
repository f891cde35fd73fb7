/*
 * Static helper returning the module's ViewModelProvider.Factory after passing it through
 * Preconditions.e.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public abstract class ViewModelFactories implements ValueSupplier {
    public static ViewModelProvider.Factory viewModelFactory(ViewModelModule module) {
        return Preconditions.e(module.provideViewModelFactory());
    }
}
