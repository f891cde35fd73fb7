package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WebViewViewModelFactory constructor(
    val webViewManager: ViewModelOwner,
    val getAppLinkUseCase: AppLinkHandler,
    val getLoginUseCase: AuthSessionHelper
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The web view screen's view model is the only one this factory builds.
        require(modelClass == ShopViewModel2::class.java) {
            "Requested view model is not meant to be initialized from this factory"
        }
        return ShopViewModel2(webViewManager, getAppLinkUseCase, getLoginUseCase) as T
    }
}
