/*
 * Dagger module for the reservation web view pieces. It builds a UrlActionResolver from the app,
 * tracking, event bus and session manager, and Dagger then passes that resolver into the
 * BeautyWebViewClient provider. It also provides a ProgressWebChromeClient and a
 * ViewModelProvider.Factory backed by WebViewViewModelFactory.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager

@Module
class ReservationViewModelModule {
    @Provides
    @JvmName("createReservationConfirmViewModel")
    internal fun createReservationConfirmViewModel(
        factory: UrlActionResolver,
        eventBus: EventBus,
        trackingManager: TrackingManager,
        ignoreSslErrors: Boolean,
        app: App,
        rewardManager: RewardsManager,
        reservationManager: Preferences,
    ): BeautyWebViewClient {
        // The arguments are positional, and the constructor takes rewardManager before
        // ignoreSslErrors, so this order differs from the parameter list above and must be kept
        // when editing.
        return BeautyWebViewClient(
            factory,
            eventBus,
            trackingManager,
            rewardManager,
            ignoreSslErrors,
            app,
            reservationManager,
        )
    }

    @Provides
    @JvmName("provideReservationConfirmStore")
    internal fun provideReservationConfirmStore(): ProgressWebChromeClient {
        return ProgressWebChromeClient()
    }

    @Provides
    @JvmName("provideReservationViewModelFactory")
    internal fun provideReservationViewModelFactory(
        app: App,
        trackingManager: TrackingManager,
        eventBus: EventBus,
        authManager: SessionManager2
    ): UrlActionResolver {
        // This resolver is the factory argument consumed by createReservationConfirmViewModel, so
        // both bindings draw App, TrackingManager and EventBus from the graph.
        return UrlActionResolver(app, trackingManager, eventBus, authManager)
    }

    @Provides
    fun provideWebViewViewModelFactory(
        webViewManager: ViewModelOwner,
        getAppLinkUseCase: AppLinkHandler,
        getLoginUseCase: AuthSessionHelper
    ): ViewModelProvider.Factory {
        return WebViewViewModelFactory(webViewManager, getAppLinkUseCase, getLoginUseCase)
    }
}
