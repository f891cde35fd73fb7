/*
 * Keeps an Android app's push-registration state in a private SharedPreferences file named after
 * the package plus ".push", and decides when subclasses must resend the device registration. init
 * must run first: it fills the lateinit preference, Firebase Messaging and context fields, loads a
 * stored optimization flag, and starts an FCM token fetch whose result is cached under
 * "fcm.current_token". checkRegistration waits for the device target's RP cookie, stores it, then
 * compares the cached token with the last registered one and calls the subclass's
 * updateRegistration when they differ or no cookie arrived. The server calls themselves are
 * abstract.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Base64
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.valvilio.tech.mobile.push.PushDeviceTarget
import com.valvilio.tech.mobile.push.model.RegistrationModel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Future

abstract class BasePushManager {
    /**
     * Defaults to true; init overwrites it only when "is_optimize_reg_requests" exists, so a
     * missing key keeps true instead of getBooleanPref's false default.
     */
    internal var optimizeRegistrationRequests: Boolean = true
    /**
     * Cleared in the complete listener, which fires on both success and failure, so a failed fetch
     * does not block later calls to requestFcmToken.
     */
    private var tokenRequestPending = false
    private var senderId: String? = null
    private var clientId: String? = null
    internal var registrationModel: RegistrationModel? = null
    private val logger = Logger(PushManager::class.java.simpleName)
    private lateinit var pnpCache: SharedPreferences
    private lateinit var firebaseMessaging: FirebaseMessaging
    private lateinit var context: Context

    /**
     * Must run before any pref, token or notification method, because those read lateinit fields
     * that throw UninitializedPropertyAccessException until set here.
     */
    fun init(ctx: Context, firebaseMessaging: FirebaseMessaging, gcmSenderId: String, clienId: String) {
        context = ctx
        pnpCache = ctx.getSharedPreferences("${ctx.packageName}.push", Context.MODE_PRIVATE)
        senderId = gcmSenderId
        this.firebaseMessaging = firebaseMessaging
        clientId = clienId
        if (hasPref("is_optimize_reg_requests")) {
            optimizeRegistrationRequests = getBooleanPref("is_optimize_reg_requests")
        }
        // The device's FCM token is cached for the registrations that send it as the device id.
        requestFcmToken()
    }

    fun hasPref(key: String): Boolean {
        return pnpCache.contains(key)
    }

    fun putBooleanPref(key: String, value: Boolean) {
        pnpCache.edit().putBoolean(key, value).apply()
    }

    /**
     * A missing key reads as false.
     */
    fun getBooleanPref(key: String): Boolean {
        return pnpCache.getBoolean(key, false)
    }

    fun putStringPref(key: String, value: String?) {
        pnpCache.edit()?.putString(key, value)?.apply()
    }

    fun getStringPref(key: String): String? {
        return pnpCache.getString(key, null)
    }

    /**
     * Stays an empty string until a token fetch succeeds, so a checkRegistration run right after
     * init can compare and send "".
     */
    internal val fcmToken: String
        get() = getStringPref("fcm.current_token") ?: ""

    // Fetches the FCM token and caches it; ignored while a request is still running
    fun requestFcmToken() {
        if (tokenRequestPending) {
            return
        }
        tokenRequestPending = true
        firebaseMessaging.token
            .addOnSuccessListener { fcmToken -> putStringPref("fcm.current_token", fcmToken) }
            .addOnCompleteListener { tokenRequestPending = false }
    }

    fun checkRegistration(pushDeviceTarget: PushDeviceTarget) {
        pushDeviceTarget.setRpCookieFetchListener(object : PushDeviceTarget.RpCookieFetchListener {
            override fun onFetchComplete(rpCookie: String?) {
                // The cookie is written before the comparison, so a null result also replaces the
                // previously stored cookie.
                PnpMetaReader.submit(Callable {
                    val currentToken = fcmToken
                    putStringPref("rat.last_registered_rp_cookie", rpCookie)
                    // Sends the registration when it changed, and again when no RP cookie was fetched
                    if (!isRegistrationUnchanged(getStringPref("fcm.last_registered_user_id"), currentToken,
                            getStringPref("fcm.last_registered_token")) || rpCookie == null) {
                        // Passes no listeners, so the outcome of this registration reaches only
                        // the subclass's own handling.
                        updateRegistration(currentToken, null, null)
                    }
                }, {
                    logger.debug("Successfully checked device registration")
                }, exceptionHandler = { exception ->
                    logger.error(exception, "Error while checking registration")
                })
            }
        })
        pushDeviceTarget.scheduleFetch()
    }

    fun getPreviousDeviceId(registeredFcmToken: String): String? {
        // With hashing enabled the stored previous id is returned as saved; otherwise it is
        // recomputed from the client id and the given token.
        return if (getBooleanPref("rat.is_hash_enabled"))
            getStringPref("fcm.previous_device_id")
        else
            previousDeviceId(registeredFcmToken)
    }

    /**
     * Both values must be stored in the same form getHashedToken produces, or the token check
     * never matches and every check resends the registration.
     */
    fun isRegistrationUnchanged(userId: String?, currentFcmToken: String, lastToken: String?): Boolean {
        // Check last registered userId and token
        return (TextUtils.equals(userId, getStringPref("fcm.last_registered_user_id"))
                && TextUtils.equals(lastToken, getHashedToken(currentFcmToken)))
    }

    fun getHashedToken(token: String): String {
        // Returns the raw token when "rat.is_hash_enabled" is false or absent.
        return if (getBooleanPref("rat.is_hash_enabled"))
            HashUtils.hash(token)
        else
            token
    }

    fun previousDeviceId(registeredFcmToken: String, algo: String = "SHA-256"): String? {
        return try {
            val digest = MessageDigest.getInstance(algo)
            val idBytes = HashUtils.toBytes(clientId + "@android:" + registeredFcmToken)
            Base64.encodeToString(digest.digest(idBytes), Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
        } catch (e: NoSuchAlgorithmException) {
            null
        }
    }

    fun areNotificationsEnabled2(): Boolean {
        // Reflects whether notifications for this app are enabled in the system settings, read
        // through the context stored by init.
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    abstract fun fetchHistory(fcmToken: String, page: Int?, limit: Int?, type: String?, fromDate: Date?, toDate: Date?, successListener: ((Any) -> Unit)?, errorListener: ((Exception) -> Unit)?): Future<*>?

    abstract fun updateStatus(fcmToken: String, requestId: String?, status: String?, fromDate: Date?, toDate: Date?, successListener: (() -> Unit)?, errorListener: ((Exception) -> Unit)?): Future<*>?

    abstract fun deleteRegistration(fcmToken: String, successListener: (() -> Unit)?, errorListener: ((Exception) -> Unit)?): Future<*>?

    abstract fun fetchRegistration(fcmToken: String, successListener: ((RegistrationModel) -> Unit)?, errorListener: ((Exception) -> Unit)?): Future<*>?

    abstract fun updateRegistration(fcmToken: String, successListener: ((RegistrationModel) -> Unit)?, errorListener: ((Exception) -> Unit)?): Future<*>?

    abstract fun setRegistrationRequestsOptimization(enable: Boolean)

    /**
     * Returns the in-memory flag, which init may have replaced from preferences.
     */
    fun isOptimizeRegistrationRequests() = optimizeRegistrationRequests

    /**
     * Success and error listeners of a push request
     */
    data class PushCallback(val successListener: (() -> Unit)?, val errorListener: ((Exception) -> Unit)?)
}
