/*
 * Builds the ShopViewModel and the salon, staff, hair and nail favorites view models for
 * ViewModelProvider, all from one fixed set of injected dependencies. The factory holds the app,
 * browsing and shop repositories, the tracking manager and the login helper, then passes the ones
 * each model needs when the provider calls create. Any other class is rejected with an exception,
 * so a new view model type must get its own branch here before it can be requested through this
 * factory.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.hair.HairFavoriteViewModel
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.nail.FavoriteNailViewModel
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.salon.SalonFavoritesViewModel
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.staff.StaffFavoritesViewModel

class FavoritesViewModelFactory(
    private val app: App,
    private val homeManager: BrowsingRepository,
    private val favoritesManager: ShopDataRepository,
    private val trackingManager: TrackingManager,
    private val getLoginUseCase: AuthSessionHelper
) : ViewModelProvider.Factory {

    /**
     * Matching uses exact class equality, so a subclass of any listed type falls through to the
     * else branch and throws IllegalArgumentException. The cast to T is unchecked, but it holds
     * because each branch builds exactly the requested class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass == ShopViewModel::class.java -> {
                // ShopViewModel gets only the login helper, unlike the favorites models below.
                ShopViewModel(getLoginUseCase) as T
            }
            // The salon, staff, hair and nail models all take the same five named arguments, so a
            // change to that shared constructor shape must be made in all four branches.
            modelClass == SalonFavoritesViewModel::class.java -> {
                SalonFavoritesViewModel(
                        homeManager = homeManager,
                        favoritesManager = favoritesManager,
                        trackingManager = trackingManager,
                        app = app,
                        getLoginUseCase = getLoginUseCase
                ) as T
            }
            modelClass == StaffFavoritesViewModel::class.java -> {
                StaffFavoritesViewModel(
                        homeManager = homeManager,
                        favoritesManager = favoritesManager,
                        trackingManager = trackingManager,
                        app = app,
                        getLoginUseCase = getLoginUseCase
                ) as T
            }
            modelClass == HairFavoriteViewModel::class.java -> {
                HairFavoriteViewModel(
                        homeManager = homeManager,
                        favoritesManager = favoritesManager,
                        trackingManager = trackingManager,
                        app = app,
                        getLoginUseCase = getLoginUseCase
                ) as T
            }
            modelClass == FavoriteNailViewModel::class.java -> {
                FavoriteNailViewModel(
                        homeManager = homeManager,
                        favoritesManager = favoritesManager,
                        trackingManager = trackingManager,
                        app = app,
                        getLoginUseCase = getLoginUseCase
                ) as T
            }
            else -> throw IllegalArgumentException("Requested view model is not meant to be initialized from this factory")
        }
    }

}
