/*
 * Produces a PnpManager on each get by pulling the app, tracking manager, push manager and token
 * provider from four providers and handing them to the module's providePnpManager. The result
 * passes through Preconditions.e. create is a static shorthand for the constructor.
 */
package unnamed;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;

public final class TrackingUseCaseFactory implements Provider2 {

    public final AppModule module;
    public final DependencyProvider appProvider;
    public final DependencyProvider trackingManagerProvider;
    public final DependencyProvider pushManagerProvider;
    public final DependencyProvider tokenProviderProvider;

    public TrackingUseCaseFactory(AppModule module, DependencyProvider appProvider, DependencyProvider trackingManagerProvider, DependencyProvider pushManagerProvider, DependencyProvider tokenProviderProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.pushManagerProvider = pushManagerProvider;
        this.tokenProviderProvider = tokenProviderProvider;
    }

    public static TrackingUseCaseFactory create(AppModule module, DependencyProvider appProvider, DependencyProvider trackingManagerProvider, DependencyProvider pushManagerProvider, DependencyProvider tokenProviderProvider) {
        return new TrackingUseCaseFactory(module, appProvider, trackingManagerProvider, pushManagerProvider, tokenProviderProvider);
    }

    /**
     * This static form takes the four dependencies already resolved, so a caller can build the
     * manager without providers.
     */
    public static PnpManager provideTrackingUseCase(AppModule module, App app, TrackingManager trackingManager, PushManager pushManager, TokenProvider tokenProvider) {
        return Preconditions.e(module.providePnpManager(app, trackingManager, pushManager, tokenProvider));
    }

    @Override
    public PnpManager get() {
        // The providers are queried in argument order on every call, and each value is cast to its
        // parameter type, so a provider of the wrong type throws ClassCastException.
        return provideTrackingUseCase(module, (App) appProvider.get(), (TrackingManager) trackingManagerProvider.get(), (PushManager) pushManagerProvider.get(), (TokenProvider) tokenProviderProvider.get());
    }
}
