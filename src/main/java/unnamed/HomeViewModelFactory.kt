/*
 * Creates view models for the lifecycle provider and accepts only MyCouponsViewModel. Any other
 * class fails require with IllegalArgumentException before anything is built.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HomeViewModelFactory constructor(
    val homeManager: BrowsingRepository,
    val schedulerProvider: SchedulerProvider,
    val getAppLinkUseCase: AppLinkHandler,
    val getLoginUseCase: AuthSessionHelper
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass == MyCouponsViewModel::class.java) {
            "Requested view model is not meant to be initialized from this factory"
        }
        // The unchecked cast holds because require matched modelClass exactly.
        return MyCouponsViewModel(homeManager, schedulerProvider, getAppLinkUseCase, getLoginUseCase) as T
    }
}
