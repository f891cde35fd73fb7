/*
 * Hands a tracking manager and two dependencies, in the given order, to
 * MessageInboxViewModelFactory and returns it as a ViewModelProvider.Factory, keeping no state of
 * its own.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager

class MessageInboxViewModelFactoryProvider {
    fun createFactory(
        trackingManager: TrackingManager,
        getMessageInboxUseCase: LocationProvider,
        getAppLinkUseCase: AppLinkHandler
    ): ViewModelProvider.Factory {
        return MessageInboxViewModelFactory(
            trackingManager,
            getMessageInboxUseCase,
            getAppLinkUseCase
        )
    }
}
