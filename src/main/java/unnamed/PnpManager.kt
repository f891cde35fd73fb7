/*
 * Wraps a push-notification manager for the app. It pulls a deep-link URL out of launch intents,
 * reports notification opens to the tracking manager, and exchanges a login token for a push
 * access token. initializePnp requests that access token, and on success
 * updateAccessTokenAndUnregister stores it and runs unregister then register for the device, so
 * registration follows the token exchange. The suspend functions turn pushManager's success and
 * failure callbacks into coroutine results. pnpAccessToken is the shared state: the two init paths
 * set it and uninitializePnp clears it.
 */
package unnamed

import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

import java.net.MalformedURLException
import java.util.concurrent.Future

import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONObject

import r10.one.auth.Token
import r10.one.auth.session.SessionMediationOptions

class PnpManager(
    private val app: App,
    private val trackingManager: TrackingManager,
    private val pushManager: PushManager,
    private val tokenProvider: TokenProvider
) {

    private companion object {
        private val TAG = PnpManager::class.java.simpleName
    }

    /**
     * Holds the token from the last successful access-token request; only this class writes it.
     */
    var pnpAccessToken: String? = null
        private set

    init {
        // Set once at construction, before any other pushManager call this class makes.
        pushManager.setApiType(PushManager.PushManagerApiType.PushManagerAPITypeAPIC)
    }

    /**
     * A null or empty data string gives null without logging; a non-empty string that fails the
     * validity check is recorded as a MalformedURLException before null is returned.
     */
    fun getUrlFromIntentData(intent: Intent): String? {
        return intent.dataString?.takeIf { it.isNotEmpty() }?.takeIf {
            if (BeautyUrlUtils.isUrlStringValid(it)) {
                true
            } else {
                AppLog.recordException(MalformedURLException("PNP Url Invalid Format: $it"))
                false
            }
        }
    }


    fun getUrlFromIntentExtras(intent: Intent): String? {
        // The extra is looked up under the intent's action as key and must be JSON with a "url"
        // field. Bad JSON or a missing field throws, which is recorded and gives null; a missing
        // action or extra gives null with no exception.
        val url = try {
            val action = intent.action
            intent.extras?.getString(action)?.let { JSONObject(it).getString("url") }
        } catch (e: Exception) {
            AppLog.recordException(e)
            null
        }
        return url?.takeIf { it.isNotEmpty() }
            ?.takeIf {
                if (BeautyUrlUtils.isUrlStringValid(it)) {
                    true
                } else {
                    AppLog.recordException(MalformedURLException("PNP Url Invalid Format: $it"))
                    false
                }
            }
    }

    /**
     * Tracks the intent first, then prefers the data URL over the extras URL; with neither valid
     * the result is an empty string, never null.
     */
    fun getPnpUrl(intent: Intent): String {
        handlePushIntent(intent)
        // Both sources are read so that an invalid URL in either one is reported
        val dataUrl = getUrlFromIntentData(intent)
        val extrasUrl = getUrlFromIntentExtras(intent)
        return dataUrl ?: extrasUrl ?: ""
    }

    /**
     * Requests 300 entries from the given offset within the window that
     * calculateStartAndEndDate(-90) returns; a failure both resumes the caller with the exception
     * and is recorded.
     */
    suspend fun fetchPushedHistory(offset: String) = suspendCancellableCoroutine<MutableList<PushedHistory>> { cont ->
        // Callbacks are dropped on cancellation so that a late result is ignored
        var onSuccess: ((MutableList<PushedHistory>) -> Unit)? = { cont.resume(it) }
        var onFailure: ((Exception) -> Unit)? = { cont.resumeWithException(it) }

        val (startDate, endDate) = DateUtils.calculateStartAndEndDate(-90)
        pushManager.getPushedHistory(
            offset, 300, null, null, startDate, endDate,
            success = {
                onSuccess?.invoke(it)
            },
            failure = {
                onFailure?.invoke(it)
                AppLog.recordException(it)
            }
        )

        // After this runs both callbacks are null, so a result that arrives late resumes nothing.
        cont.invokeOnCancellation {
            onSuccess = null
            onFailure = null
            AppLog.logMessage("getPushedHistory", it?.message)
        }
    }

    /**
     * Passes straight through to pushManager; the returned Future is the caller's to wait on or
     * cancel.
     */
    fun fetchAccessTokenAsync(
        accessToken: String,
        success: ((Int) -> Unit)?,
        failure: ((Exception) -> Unit)?
    ): Future<*> {
        return pushManager.fetchAccessTokenAsync(accessToken, success, failure)
    }

    /**
     * Stores pnpAccessToken on success but, unlike initializePnp, does not unregister or register
     * the device. A failure is logged and resumes with an empty string, so a failed request does
     * not throw here.
     */
    suspend fun initAccessToken() {
        val token = tokenProvider.getToken(SessionMediationOptions.NO_MEDIATION)
        val tokenRequest = PushAPIParameters(token?.value, null, null)

        suspendCancellableCoroutine<String> { cont ->
            pushManager.requestAccessToken(tokenRequest, success = {
                pnpAccessToken = it
                AppLog.logLoginFlow("PNP initAccessToken Success")
                cont.resume(it)
            }, failure = {
                AppLog.logLoginFlowStep("initializePNP Failed: $it")
                AppLog.recordException(it)
                cont.resume("")
            })
        }
    }

    /**
     * For example, a valid token is sent as it is and a null one sends a null value; only an
     * expired token is replaced through tokenProvider. A failure resumes with an empty string, so
     * callers carry on.
     */
    suspend fun initializePnp(exchangeToken: Token?) {
        // A new token is only requested when the given one is present but expired
        val validToken = if (exchangeToken != null && exchangeToken.expired) {
            tokenProvider.getToken(SessionMediationOptions.NO_MEDIATION)
        } else {
            exchangeToken
        }
        val tokenRequest = PushAPIParameters(validToken?.value, null, null)

        suspendCancellableCoroutine<String> { cont ->
            pushManager.requestAccessToken(tokenRequest, success = {
                updateAccessTokenAndUnregister(it, app)
                AppLog.logLoginFlow("initializePNP Success")
                cont.resume(it)
            }, failure = {
                AppLog.logLoginFlowStep("initializePNP Failed: $it")
                AppLog.recordException(it)
                cont.resume("")
            })
        }
    }

    /**
     * Matches by substring, so any action containing the open-action name counts; a null or empty
     * action gives false.
     */
    fun isNotificationOpenAction(intent: Intent?): Boolean {
        return intent?.action?.takeIf { it.isNotEmpty() }
            ?.contains("jp.co.valvilio.beauty.android.ACTION_NOTIFICATION_OPEN") ?: false
    }

    /**
     * Tracks only when the data URL equals the fixed home URL, while the return value reports just
     * whether the action carries the open tag.
     */
    fun handleNotificationOpen(intent: Intent?): Boolean {
        if (intent == null) {
            return false
        }
        val action = intent.action
        if (action.isNullOrEmpty()) {
            return false
        }
        val containsNotificationTag = action.contains("jp.co.valvilio.beauty.android.ACTION_NOTIFICATION_OPEN")

        if (getUrlFromIntentData(intent) == "https://beauty.example/" && containsNotificationTag) {
            trackNotificationIntent(intent)
        }

        return containsNotificationTag
    }

    /**
     * Also a substring match; a null or empty action gives false.
     */
    fun isLaunchAppAction(intent: Intent?): Boolean {
        return intent?.action?.takeIf { it.isNotEmpty() }?.contains("launch_app")
            ?: false
    }

    fun registerPnp(notificationToken: String, context: Context) {
        val message = "pnpRegister "
        // When the user has turned notifications off, registration is skipped and nothing is
        // logged.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return
        }

        pushManager.register(notificationToken, success = {
            AppLog.logLoginFlow("${message}Register Successful")
        }, failure = {
            AppLog.logLoginFlowStep("${message}Register Unsuccessful: ${it.message}")
            AppLog.recordException(it)
        })
    }

    /**
     * Unregisters the token and registers it again, whether the unregistration succeeded or not.
     */
    fun unregisterPnp(notificationToken: String, context: Context) {
        val message = "pnpUnregister "

        // Both branches call registerPnp before logging, and its notification check can still stop
        // the registration.
        pushManager.unregister(notificationToken, success = {
            registerPnp(notificationToken, context)
            AppLog.logLoginFlow("${message}Unregister Successful")
            AppLog.logMessage(TAG, "Unregister Successful")
        }, failure = {
            registerPnp(notificationToken, context)
            AppLog.logLoginFlowStep("${message}Unregister Unsuccessful: ${it.message}")
        })
    }

    fun trackNotificationIntent(intent: Intent) {
        // generateNotificationMap may return null, and then nothing is tracked.
        trackingManager.generateNotificationMap(intent)?.let {
            trackingManager.trackRatNotification(it)
        }
    }

    /**
     * Null or empty tokens are ignored and leave pnpAccessToken unchanged; otherwise the same
     * string becomes pnpAccessToken and is passed to unregisterPnp as the notification token.
     */
    fun updateAccessTokenAndUnregister(accessToken: String?, context: Context) {
        accessToken
            ?.takeIf { it.isNotEmpty() }
            ?.let { token ->
                pnpAccessToken = accessToken
                unregisterPnp(token, context)
            }
    }

    /**
     * Sends offset and status with the other three fields null. Failures reach the caller as
     * exceptions but, unlike in fetchPushedHistory, are not recorded here.
     */
    suspend fun setReadStatus(offset: String, status: String?)  = suspendCancellableCoroutine<Unit> { cont ->
        // Callbacks are dropped on cancellation so that a late result is ignored
        var onSuccess: (() -> Unit)? = { cont.resume(Unit) }
        var onFailure: ((Exception) -> Unit)? = { cont.resumeWithException(it) }

        pushManager.setReadStatus(
            offset, status, null, null, null,
            success = {
                onSuccess?.invoke()
            },
            failure = {
                onFailure?.invoke(it)
            }
        )

        cont.invokeOnCancellation {
            onSuccess = null
            onFailure = null
            AppLog.logMessage("setReadStatus", it?.message)
        }
    }

    /**
     * A null intent is ignored; an intent that matches both the launch and the open action is
     * still tracked only once.
     */
    fun handlePushIntent(intent: Intent?) {
        intent?.let {
            val isNotificationLaunchAppAction = isLaunchAppAction(intent)
            val isNotificationOpenAction = isNotificationOpenAction(intent)

            if (isNotificationLaunchAppAction || isNotificationOpenAction) {
                trackNotificationIntent(intent)
            }
        }
    }

    /**
     * Only clears the stored token and logs; it makes no pushManager call.
     */
    fun uninitializePnp() {
        pnpAccessToken = null
        AppLog.logLoginFlow("unInitializePNP")
    }

}
