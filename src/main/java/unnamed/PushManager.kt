package unnamed

import android.content.Context
import com.valvilio.tech.mobile.push.PushDeviceTarget
import com.valvilio.tech.mobile.push.model.RegistrationModel
import java.util.Date
import java.util.concurrent.Future

/**
 * The PNP push SDK's entry point. PushInitContentProvider initializes it from the manifest
 * meta-data; the app reaches it through instance(). Registration, the access token, the pushed
 * history with its read status, the unread count and the deny types all go to the PNP API.
 */
abstract class PushManager : BasePushManager() {

    enum class PushManagerApiType {
        PushManagerAPITypeRAE,
        PushManagerAPITypeAPIC
    }

    /**
     * What errorCallback receives for a failure inside the SDK.
     */
    class SdkError(message: String, cause: Exception) : Exception(message, cause)

    abstract fun setApiType(apiType: PushManagerApiType)

    abstract fun sendRequest(
        pushAPIParameters: PushAPIParameters,
        onSuccess: ((accessToken: String) -> Unit)?,
        onError: ((Exception) -> Unit)?
    )

    abstract fun syncOptInOptOut()

    abstract fun updateTokenInfo(
        token: String,
        version: Int?,
        subVersion: Int?,
        deviceId: String?,
        registeredAt: Date?,
        updatedAt: Date?,
        onSuccess: ((clientID: String) -> Unit)?,
        onError: ((Exception) -> Unit)?
    )

    abstract fun fetchTokenInfo(
        token: String,
        onSuccess: ((response: String) -> Unit)?,
        onError: ((Exception) -> Unit)?
    )

    abstract fun deleteToken(
        token: String,
        onSuccess: ((response: String) -> Unit)?,
        onError: ((Exception) -> Unit)?
    )

    abstract fun updateTokenData(
        token: String,
        deviceId: String?,
        hashedToken: String?,
        registeredAt: Date?,
        updatedAt: Date?,
        onSuccess: (() -> Unit)?,
        onError: ((Exception) -> Unit)?
    )

    abstract fun unregister(token: String, success: (() -> Unit)?, failure: ((Exception) -> Unit)?): Future<*>

    /**
     * The unread count of the pushed history, for the given PNP access token.
     */
    abstract fun fetchAccessTokenAsync(
        accessToken: String,
        success: ((Int) -> Unit)?,
        failure: ((Exception) -> Unit)?
    ): Future<*>

    abstract fun getDenyType(accessToken: String, success: ((PushTypeResult) -> Unit)?, failure: ((Exception) -> Unit)?): Future<*>

    abstract fun setDenyType(
        accessToken: String,
        pushFilter: Map<String, PushType>,
        success: (() -> Unit)?,
        failure: ((Exception) -> Unit)?
    ): Future<*>

    fun register(token: String, success: (() -> Unit)?, failure: ((Exception) -> Unit)?) =
        updateTokenInfo(token, null, null, null, null, null, { success?.invoke() }, failure)

    fun requestAccessToken(
        request: PushAPIParameters,
        success: ((accessToken: String) -> Unit)?,
        failure: ((Exception) -> Unit)?
    ) = sendRequest(request, success, failure)

    /**
     * The history pushed to this user between the two dates, newest first. type filters by push
     * type; null asks for every type.
     */
    @Suppress("UNCHECKED_CAST")
    fun getPushedHistory(
        accessToken: String,
        limit: Int?,
        page: Int?,
        type: String?,
        fromDate: Date?,
        toDate: Date?,
        success: ((MutableList<PushedHistory>) -> Unit)?,
        failure: ((Exception) -> Unit)?
    ): Future<*>? =
        fetchHistory(accessToken, page, limit, type, fromDate, toDate, { success?.invoke(it as MutableList<PushedHistory>) }, failure)

    /**
     * Marks one pushed message (requestId) as read.
     */
    fun setReadStatus(
        accessToken: String,
        requestId: String?,
        pushType: String?,
        fromDate: Date?,
        toDate: Date?,
        success: (() -> Unit)?,
        failure: ((Exception) -> Unit)?
    ): Future<*>? = updateStatus(accessToken, requestId, pushType, fromDate, toDate, success, failure)

    /**
     * Brings the server registration in line with the user's notification setting whenever an
     * activity resumes.
     */
    fun onResume() = syncOptInOptOut()

    override fun deleteRegistration(
        fcmToken: String,
        successListener: (() -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ): Future<*>? = unregister(fcmToken, successListener, errorListener)

    override fun fetchRegistration(
        fcmToken: String,
        successListener: ((RegistrationModel) -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ): Future<*>? {
        fetchTokenInfo(fcmToken, { successListener?.invoke(RegistrationModel(it)) }, errorListener)
        return null
    }

    override fun updateRegistration(
        fcmToken: String,
        successListener: ((RegistrationModel) -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ): Future<*>? {
        deleteToken(fcmToken, { successListener?.invoke(RegistrationModel(it)) }, errorListener)
        return null
    }

    companion object {
        @JvmStatic
        var errorCallback: ((Exception) -> Unit)? = null

        private var debug = false
        private var instance: PushManager? = null

        @JvmStatic
        fun setDebug(isDebug: Boolean) {
            debug = isDebug
        }

        /**
         * Throws when the SDK was not initialized, which the init provider does at process start.
         */
        @JvmStatic
        fun instance(): PushManager =
            instance ?: throw IllegalStateException("PushManager is not initialized")

        @JvmStatic
        fun initialize(
            app: Context,
            clientId: String,
            clientSecret: String,
            pnpUrl: String,
            senderId: String,
            apicUrl: String,
            options: PushDeviceTarget?
        ) {
            instance = PushManagerImpl(app, clientId, clientSecret, pnpUrl, senderId, apicUrl, options)
        }
    }
}
