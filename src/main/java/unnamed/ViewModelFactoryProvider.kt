/*
 * Builds a ViewModelProvider.Factory by passing every argument, by name, to
 * FavoritesViewModelFactory. The provider holds no state, so each call returns a new factory.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import unnamed.AuthSessionHelper as FeatureToggle
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager

class ViewModelFactoryProvider {
    /**
     * getLoginUseCase is typed through the import alias FeatureToggle, which stands for
     * AuthSessionHelper.
     */
    fun createViewModelFactory(
        app: App,
        homeManager: BrowsingRepository,
        favoritesManager: ShopDataRepository,
        trackingManager: TrackingManager,
        getLoginUseCase: FeatureToggle
    ): ViewModelProvider.Factory = FavoritesViewModelFactory(
        app = app,
        homeManager = homeManager,
        favoritesManager = favoritesManager,
        trackingManager = trackingManager,
        getLoginUseCase = getLoginUseCase
    )
}
