/*
 * Builds a view-model factory for the message inbox by passing the tracking manager and the two
 * use-case arguments to the given provider. The result goes through NotNullChecks.checkNotNull
 * before it is returned.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;

public abstract class ViewModelFactories7 implements ValueSupplier {
    public static ViewModelProvider.Factory createFactory(MessageInboxViewModelFactoryProvider factoryProvider, TrackingManager trackingManager, LocationProvider getMessageInboxUseCase, AppLinkHandler getAppLinkUseCase) {
        return NotNullChecks.checkNotNull(factoryProvider.createFactory(trackingManager, getMessageInboxUseCase, getAppLinkUseCase));
    }
}
