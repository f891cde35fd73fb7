/*
 * Keeps one process-wide Analytics object in the companion: init builds a BaseTracker and stores
 * it, and instance() hands it out. If init has not run yet, instance() reports an
 * AnalyticsException through the error callback. The error callback and the track-event handler
 * live in BaseTracker.settings, so setting them needs no instance. The abstract members are the
 * tracker contract that BaseTracker fills in.
 */
package unnamed

import android.content.Context
import com.valvilio.tech.mobile.analytics.Event
import java.net.HttpCookie

/**
 * An easy-to-use singleton analytics initializer.
 */
@Suppress("UNUSED")
abstract class Analytics {
    companion object {
        @JvmStatic
        var errorCallback: ((Exception) -> Unit)?
            get() = BaseTracker.settings.errorCallback
            set(value) {
                BaseTracker.settings.errorCallback = value
            }

        @JvmStatic
        fun setShouldTrackEventHandler(handler: (String) -> Boolean) {
            BaseTracker.settings.trackEventHandler = handler
        }

        internal fun init(context: Context, isTrackingEnabled: Boolean = false) {
            // Each call replaces the stored instance, and tracking stays off unless the caller
            // passes true.
            instance = BaseTracker(context, isTrackingEnabled)
        }

        @JvmStatic
        fun instance(): Analytics? {
            // Report a missing initialization through the error callback
            if (instance == null) {
                BaseTracker.settings.errorCallback?.invoke(AnalyticsException("Analytics SDK was not initialized."))
            }
            // Null is still returned after the report, so callers must handle a missing instance.
            return instance
        }

        internal var instance: Analytics? = null
    }

    abstract fun getDeviceIdentifier(): String
    abstract fun trackEvent(event: Event)
    abstract fun setEndpoint(endpoint: String)
    abstract fun setUserId(userId: String?)
    abstract fun setMemberIdentifier(memberIdentifier: String)
    abstract fun setCookieConfig(cookie: Labeled?)
    abstract fun setMemberError(memberError: Exception)
    abstract fun setLocationTrackingEnabled(isEnabled: Boolean)

    abstract fun start()
    abstract fun stop()

    abstract fun flush()

    abstract fun setRatCookiesGlobally(isEnabled: Boolean)
    abstract fun setTrackingEnabled(isEnabled: Boolean)
    abstract fun setWebViewAppUserAgentEnabled(isEnabled: Boolean = true)
    abstract fun setEventCallbacks(onSuccess: (HttpCookie?) -> Unit, onError: ((Exception) -> Unit)?)
}
