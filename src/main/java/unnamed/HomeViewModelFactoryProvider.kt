/*
 * Builds a ViewModelProvider.Factory by passing the four given dependencies unchanged, in order,
 * to HomeViewModelFactory. Its parameter types are import aliases of AppLinkHandler and
 * AuthSessionHelper.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import unnamed.AppLinkHandler as GetAppLinkUseCase
import unnamed.AuthSessionHelper as FeatureToggle

class HomeViewModelFactoryProvider {
    fun createFactory(
        homeManager: BrowsingRepository,
        schedulerProvider: SchedulerProvider,
        getAppLinkUseCase: GetAppLinkUseCase,
        getLoginUseCase: FeatureToggle,
    ): ViewModelProvider.Factory {
        return HomeViewModelFactory(
            homeManager,
            schedulerProvider,
            getAppLinkUseCase,
            getLoginUseCase
        )
    }
}
