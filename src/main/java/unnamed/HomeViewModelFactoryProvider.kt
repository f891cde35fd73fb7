package unnamed

import androidx.lifecycle.ViewModelProvider

class HomeViewModelFactoryProvider {
    fun createFactory(
        homeManager: BrowsingRepository,
        schedulerProvider: SchedulerProvider,
        getAppLinkUseCase: GetAppLinkUseCase,
        getLoginUseCase: FeatureToggle,
    ): ViewModelProvider.Factory {
        // Arguments are passed by position, so their order must match the HomeViewModelFactory
        // constructor.
        return HomeViewModelFactory(
            homeManager,
            schedulerProvider,
            getAppLinkUseCase,
            getLoginUseCase
        )
    }
}
