package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.valvilio.tech.mobile.push.PushDeviceTarget
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.OkHttpClient

/**
 * The PNP API client behind PushManagerImpl. Each request runs on PnpMetaReader's executor and
 * reports on the main thread. Requests go to the RAE domain or, once "apic" is selected, to the
 * API-C domain; the device is identified by its FCM token, cached in the "<package>.push"
 * preferences by BasePushManager.
 */
internal class PnpRegistrar(
    context: Context,
    private val clientId: String,
    private val clientSecret: String,
    private val raeDomain: String,
    private val apicDomain: String,
    gcmSenderId: String,
    firebaseMessaging: FirebaseMessaging,
    pushDeviceTarget: PushDeviceTarget,
    private val okHttpClient: OkHttpClient
) {
    private val appContext = context.applicationContext
    private val prefs = context.getSharedPreferences("${context.packageName}.push", Context.MODE_PRIVATE)
    private var selectedClient = "rae"
    private val registerInProgress = AtomicBoolean(false)
    private val unregisterInProgress = AtomicBoolean(false)

    fun setSelectedClient(client: String) {
        selectedClient = client
    }

    private val domain: String get() = if (selectedClient == "apic") apicDomain else raeDomain

    private val fcmToken: String get() = prefs.getString("fcm.current_token", null) ?: ""

    private fun api(accessToken: String?, deviceId: String? = null): ApiClient2 =
        ApiClient2.builder()
            .okHttpClient(okHttpClient)
            .domain(domain)
            .clientId(clientId)
            .clientSecret(clientSecret)
            .deviceId(deviceId ?: fcmToken.ifEmpty { null })
            .accessToken(accessToken)
            .clientType(selectedClient)
            .memberType(MembershipType.MEMBER)
            .build()

    /**
     * Exchanges the login's exchange token for a PNP access token.
     */
    fun authenticate(parameters: PushAPIParameters, onSuccess: ((String) -> Unit)?, onError: ((Exception) -> Unit)?) {
        PnpMetaReader.submit(Callable {
            TokenExchangeClient.builder()
                .withOkHttpClient(okHttpClient)
                .withDomain(domain)
                .withExchangeToken(parameters.exchangeToken)
                .withMemberType(MembershipType.MEMBER)
                .build()
                .getAccessToken()
        }, { token ->
            prefs.edit().putString("pnp.access_token", token).apply()
            onSuccess?.invoke(token)
        }, exceptionHandler = onError)
    }

    fun isRegistrationRequestsOptimized(): Boolean = prefs.getBoolean("is_optimize_reg_requests", true)

    fun setRegistrationRequestsOptimization(enable: Boolean) {
        prefs.edit().putBoolean("is_optimize_reg_requests", enable).apply()
    }

    fun isPushEnabled(): Boolean = NotificationManagerCompat.from(appContext).areNotificationsEnabled()

    fun isRegisterInProgress(): Boolean = registerInProgress.get()

    fun isUnregisterInProgress(): Boolean = unregisterInProgress.get()

    /**
     * True when the current FCM token is the one last registered.
     */
    fun isRegistrationTokenCurrent(): Boolean =
        fcmToken.isNotEmpty() && fcmToken == prefs.getString("fcm.last_registered_token", null)

    fun clearCachedRegistration(clientId: String) {
        prefs.edit().remove("fcm.last_registered_token").apply()
    }

    fun createRegistration(
        token: String,
        version: Int?,
        subVersion: Int?,
        deviceId: String?,
        registeredAt: Date?,
        updatedAt: Date?,
        onSuccess: ((String) -> Unit)?,
        onError: (Exception?) -> Unit
    ) {
        registerInProgress.set(true)
        PnpMetaReader.submit(Callable {
            val api = api(token, deviceId)
            api.sendVoidRequest(RegistrationRequest.register(version, subVersion, registeredAt, updatedAt))
            api.deviceId
        }, { registered ->
            registerInProgress.set(false)
            prefs.edit().putString("fcm.last_registered_token", registered)
                .putString("pnp.access_token", token).apply()
            onSuccess?.invoke(clientId)
        }, exceptionHandler = {
            registerInProgress.set(false)
            onError(it)
        })
    }

    fun deleteRegistration(token: String, onSuccess: (() -> Unit)?, onError: (Exception?) -> Unit): Future<*> {
        unregisterInProgress.set(true)
        return PnpMetaReader.submit(Callable {
            api(token).sendVoidRequest(RegistrationRequest.unregister())
        }, {
            unregisterInProgress.set(false)
            prefs.edit().remove("fcm.last_registered_token").apply()
            onSuccess?.invoke()
        }, exceptionHandler = {
            unregisterInProgress.set(false)
            onError(it)
        })
    }

    fun fetchRegistration(token: String, onSuccess: ((String) -> Unit)?, onError: (Exception?) -> Unit) {
        PnpMetaReader.submit(Callable {
            api(token).sendJsonRequest(JsonRequest.registration()).json.toString()
        }, { onSuccess?.invoke(it) }, exceptionHandler = { onError(it) })
    }

    /**
     * Registers the device again and returns the registration the server now holds.
     */
    fun updateRegistration(token: String, onSuccess: ((String) -> Unit)?, onError: (Exception) -> Unit) {
        PnpMetaReader.submit(Callable {
            val api = api(token)
            api.sendVoidRequest(RegistrationRequest.register(null, null, null, Date()))
            api.sendJsonRequest(JsonRequest.registration()).json.toString()
        }, { onSuccess?.invoke(it) }, exceptionHandler = onError)
    }

    fun sendRegistrationRequest(
        token: String,
        deviceId: String?,
        hashedToken: String?,
        registeredAt: Date?,
        updatedAt: Date?,
        onSuccess: (() -> Unit)?,
        onError: (Exception?) -> Unit
    ) {
        PnpMetaReader.submit(Callable {
            api(token, deviceId ?: hashedToken)
                .sendVoidRequest(RegistrationRequest.register(null, null, registeredAt, updatedAt))
        }, { onSuccess?.invoke() }, exceptionHandler = { onError(it) })
    }

    /**
     * Registers with the access token of the last login, if any; reports false otherwise.
     */
    fun autoRegister(callback: (Boolean, Exception?) -> Unit) {
        val token = prefs.getString("pnp.access_token", null)
        if (token.isNullOrEmpty() || fcmToken.isEmpty()) {
            callback(false, null)
            return
        }
        createRegistration(token, null, null, null, null, null, { callback(true, null) }) { callback(false, it) }
    }

    fun autoUnregister(callback: (Boolean, Exception?) -> Unit) {
        val token = prefs.getString("pnp.access_token", null)
        if (token.isNullOrEmpty()) {
            callback(false, null)
            return
        }
        deleteRegistration(token, { callback(true, null) }) { callback(false, it) }
    }

    fun fetchHistory(
        token: String,
        page: Int?,
        limit: Int?,
        type: String?,
        fromDate: Date?,
        toDate: Date?,
        onSuccess: ((Any) -> Unit)?,
        onError: ((Exception) -> Unit)?
    ): Future<*> = PnpMetaReader.submit(Callable {
        PushedHistory.listFrom(api(token).sendJsonRequest(JsonRequest.history(page, limit, type, fromDate, toDate)).json)
    }, { onSuccess?.invoke(it) }, exceptionHandler = onError)

    fun updateStatus(
        token: String,
        requestId: String?,
        pushType: String?,
        fromDate: Date?,
        toDate: Date?,
        onSuccess: (() -> Unit)?,
        onError: ((Exception) -> Unit)?
    ): Future<*> = PnpMetaReader.submit(Callable {
        api(token).setHistoryStatusRead(requestId, pushType, fromDate, toDate)
    }, { onSuccess?.invoke() }, exceptionHandler = onError)

    fun fetchUnreadCount(token: String, onSuccess: ((Int) -> Unit)?, onError: ((Exception) -> Unit)?): Future<*> =
        PnpMetaReader.submit(Callable { api(token).fetchByKey(null).count }, { onSuccess?.invoke(it) }, exceptionHandler = onError)

    fun getDenyType(token: String, onSuccess: ((PushTypeResult) -> Unit)?, onError: ((Exception) -> Unit)?): Future<*> =
        PnpMetaReader.submit(Callable { api(token).getDenyType() }, { onSuccess?.invoke(it) }, exceptionHandler = onError)

    fun setDenyType(
        token: String,
        pushFilter: Map<String, PushType>,
        onSuccess: (() -> Unit)?,
        onError: ((Exception) -> Unit)?
    ): Future<*> = PnpMetaReader.submit(Callable { api(token).setDenyType(pushFilter) }, { onSuccess?.invoke() }, exceptionHandler = onError)
}
