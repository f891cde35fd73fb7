package unnamed

import android.content.Context

/** The base screen's name for the in-app messaging entry. */
typealias AnalyticsTracker3 = AnalyticsTrackerManager

/**
 * The in-app messaging SDK's entry point, as far as the app uses it: the app configures it with
 * its context, hands it the logged-in user and decides, screen by screen, whether a campaign may
 * show. Campaigns come from the messaging service, which is not reachable here, so none arrive.
 */
class AnalyticsTrackerManager private constructor() {
    private var verifyContext: ((List<String>, String) -> Boolean)? = null
    private var userInfo: TextProvider? = null

    /**
     * Asked before a campaign for the given screen names and title is shown.
     */
    fun setOnVerifyContext(verify: (screenNames: List<String>, deliveryTitle: String) -> Boolean) {
        verifyContext = verify
    }

    fun setUserInfo(userInfo: TextProvider) {
        this.userInfo = userInfo
    }

    /**
     * Whether a campaign for these screens with this title may show now.
     */
    fun canShow(screenNames: List<String>, deliveryTitle: String): Boolean =
        verifyContext?.invoke(screenNames, deliveryTitle) ?: true

    /** The screen now showing, where a campaign would be drawn; null while none is resumed. */
    var currentActivity: android.app.Activity? = null
        private set

    fun onActivityResumed(activity: android.app.Activity) {
        currentActivity = activity
    }

    fun onActivityPaused() {
        currentActivity = null
    }

    /** The top screen's name for [onActivityPaused]: no campaign is drawn until a screen resumes. */
    fun flush() = onActivityPaused()

    /** The latest events logged (up to 100), which campaign triggers are matched against. */
    val loggedEvents: MutableList<Any> = ArrayList()

    fun logEvent(event: Any) {
        if (loggedEvents.size >= 100) loggedEvents.removeAt(0)
        loggedEvents.add(event)
    }

    /** The top screen's name for [logEvent]. */
    fun sendEvent(event: Any) = logEvent(event)

    companion object {
        private val instance = AnalyticsTrackerManager()
        /** Receives the SDK's errors (ResponseUtils.logError); set with [setErrorCallback]. */
        var errorCallback: ((Exception) -> Unit)? = null
            private set
        private var configured = false

        @JvmStatic
        fun instance(): AnalyticsTrackerManager = instance

        @JvmStatic
        fun setErrorCallback(callback: ((Exception) -> Unit)?) {
            errorCallback = callback
        }

        /**
         * Returns whether the SDK is ready; it is once it has an application context.
         */
        @JvmStatic
        fun configure(context: Context): Boolean {
            configured = context.applicationContext != null
            return configured
        }
    }
}

/**
 * The SDK's companion as its response helpers reach it (`AnalyticsTracker.AnalyticsTrackerManager`),
 * for the error callback.
 */
val AnalyticsTracker.Companion.AnalyticsTrackerManager: unnamed.AnalyticsTrackerManager.Companion
    get() = unnamed.AnalyticsTrackerManager.Companion
