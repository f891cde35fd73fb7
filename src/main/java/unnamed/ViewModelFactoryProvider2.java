/*
 * Abstract supplier type whose static helper builds a ViewModelProvider.Factory from five
 * dependencies by delegating to a ViewModelFactoryProvider.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;

public abstract class ViewModelFactoryProvider2 implements ValueSupplier<ViewModelProvider.Factory> {
    /**
     * Arguments are passed through in the same order, and a null factory makes
     * checkNotNullFromProvides throw NullPointerException.
     */
    public static ViewModelProvider.Factory createViewModelFactory(ViewModelFactoryProvider viewModelFactoryProvider, App app, BrowsingRepository browsingRepository, ShopDataRepository shopDataRepository, TrackingManager trackingManager, AuthSessionHelper authSessionHelper) {
        // The factory's result passes through checkNotNullFromProvides before the cast.
        return dagger.internal.Preconditions.checkNotNullFromProvides(viewModelFactoryProvider.createViewModelFactory(app, browsingRepository, shopDataRepository, trackingManager, authSessionHelper));
    }
}
