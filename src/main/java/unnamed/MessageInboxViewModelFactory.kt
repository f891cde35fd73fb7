package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager

class MessageInboxViewModelFactory constructor(
    val trackingManager: TrackingManager,
    val getMessageInboxUseCase: LocationProvider,
    val getAppLinkUseCase: AppLinkHandler
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the message inbox's view model is made here.
        require(modelClass == MyPageMessageViewModel::class.java) {
            "Requested view model is not meant to be initialized from this factory"
        }
        return MyPageMessageViewModel(trackingManager, getMessageInboxUseCase, getAppLinkUseCase) as T
    }
}
