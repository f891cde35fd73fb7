package unnamed

import android.content.Intent
import io.reactivex.Completable
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager

/**
 * Drives the start screen: reads the launch intent, starts the session and walks the first run
 * (onboarding, then men's mode) before the top screen. The navigator is the start activity, whose
 * ViewLifecycleListener callbacks show onboarding (onResume2), show men's mode (onDestroy2) and open
 * the top screen (onPause2). Shared with the onboarding and men's-mode fragments of the activity.
 */
class StartActivityViewModel(
    schedulerProvider: SchedulerProvider,
    private val sessionStore: PreferenceHolder,
    private val pnpManager: PnpManager,
    private val trackingManager: TrackingManager,
    private val appLinkHandler: AppLinkHandler
) : BaseViewModel3(schedulerProvider) {

    /**
     * The men's-mode switch while the men's-mode screen is shown; stored when it is left.
     */
    private var mensModeEnabled = false

    private val startNavigator: ViewLifecycleListener?
        get() = navigator as? ViewLifecycleListener

    /**
     * A notification-open intent goes to the push manager, which tracks it.
     */
    fun consumeNotificationIntent(intent: Intent): Boolean = pnpManager.handleNotificationOpen(intent)

    fun isDeepLink(intent: Intent): Boolean = appLinkHandler.isAppLinkIntent(intent)

    /**
     * The link itself: the top screen routes it by its scheme and host (a custom-scheme link's url
     * parameter is unwrapped only where a web page is opened).
     */
    fun extractDeepLink(intent: Intent): String =
        appLinkHandler.getStringExtra(intent, "url") ?: appLinkHandler.getDataUri(intent)?.toString().orEmpty()

    /**
     * Records the launch off the main thread, then, back on it (after the intent was read in
     * onResume), shows onboarding on the first run or opens the top screen.
     */
    fun startSession() {
        disposables.add(
            Completable.fromAction { trackingManager.trackLaunch("splash") }
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe({ showFirstScreen() }, { error ->
                    AppLog.recordException(error)
                    showFirstScreen()
                })
        )
    }

    private fun showFirstScreen() {
        if (!sessionStore.getDevicePreference().isOnBoardingShown()) {
            startNavigator?.onResume2()
        } else {
            startNavigator?.onPause2()
        }
    }

    /**
     * Called when onboarding ends: men's mode comes next unless it was already shown.
     */
    fun openTopScreen() {
        if (!sessionStore.getDevicePreference().isMensModeShown()) {
            startNavigator?.onDestroy2()
        } else {
            startNavigator?.onPause2()
        }
    }

    fun prepareMensMode() {
        mensModeEnabled = sessionStore.getDevicePreference().isModeEnabled()
    }

    fun setMensModeEnabled(enabled: Boolean) {
        mensModeEnabled = enabled
    }

    /**
     * Keeps the men's-mode choice, marks the first run done and opens the top screen.
     */
    fun exitMensMode() {
        val devicePreference = sessionStore.getDevicePreference()
        devicePreference.setModeEnabled(mensModeEnabled)
        devicePreference.markOnBoardingAndMensModeShown()
        startNavigator?.onPause2()
    }
}
