package unnamed;

import dagger.internal.Factory;
import org.greenrobot.eventbus.EventBus;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;

public abstract class TrackingViewModelProvider implements Factory {
    /**
     * The cast assumes that the value passed back through checkNotNullFromProvides is a UrlActionResolver. Any other
     * type throws ClassCastException here.
     */
    public static UrlActionResolver createViewModel( final ReservationViewModelModule viewModelModule, final App app, final TrackingManager trackingManager, final EventBus eventBus, final SessionManager2 sessionManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(viewModelModule.provideReservationViewModelFactory(app, trackingManager, eventBus, sessionManager));
    }
}
