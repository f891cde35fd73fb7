/*
 * Builds the push manager that the rest of the SDK calls, handing almost every request to one
 * PnpRegistrar and adapting its callbacks. The short constructor creates a dedicated
 * FirebaseMessaging from the sender ID, and the init block then builds the registrar and calls
 * init with the same messaging instance. Calls that create, fetch, update or delete a registration
 * send a non-null failure through handleError to the caller's onError. syncOptInOptOut compares
 * the local push-enabled flag with the server registration state and starts an automatic register
 * or unregister when they differ.
 */
package unnamed

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.valvilio.tech.mobile.push.PushDeviceTarget
import java.util.Date
import java.util.concurrent.Future
import okhttp3.OkHttpClient

/**
 * Implementation of PushManager.
 */
internal class PushManagerImpl constructor(
    context: Context,
    pnpClientId: String,
    pnpClientSecret: String,
    raeDomain: String,
    gcmSenderId: String,
    apicDomain: String,
    firebaseMessaging: FirebaseMessaging,
    pushDeviceTarget: PushDeviceTarget,
    okHttpClient: OkHttpClient
) : PushManager() {

    /**
     * Convenience constructor: builds the FirebaseMessaging from the sender ID through the
     * companion helper, uses a default PushDeviceTarget when options is null, and gives the
     * registrar a fresh OkHttpClient of its own.
     */
    internal constructor(
        context: Context,
        pnpClientId: String,
        pnpClientSecret: String,
        raeDomain: String,
        gcmSenderId: String,
        apicDomain: String,
        options: PushDeviceTarget?
    ) :
            this(
                context,
                pnpClientId,
                pnpClientSecret,
                raeDomain,
                gcmSenderId,
                apicDomain,
                firebaseMessaging(context, gcmSenderId),
                options ?: PushDeviceTarget(),
                OkHttpClient.Builder().build()
            )

    /**
     * Logs under the PushManager simple name rather than this class's name.
     */
    private val logger = Logger(PushManager::class.java.simpleName)
    /**
     * Created once in init and never replaced, so any client selection or optimization flag set on
     * it lasts for this manager's lifetime.
     */
    private val client: PnpRegistrar
    /**
     * Starts as RAE; setApiType changes it together with the client's selection.
     */
    private var apiType = PushManagerApiType.PushManagerAPITypeRAE

    /**
     * Property initializers and init blocks run top to bottom, so logger and apiType are already
     * set when this block runs.
     */
    init {
            client = PnpRegistrar(
                context,
                pnpClientId,
                pnpClientSecret,
                raeDomain,
                apicDomain,
                gcmSenderId,
                firebaseMessaging,
                pushDeviceTarget,
                okHttpClient)
            // Runs only after client is assigned.
            init(context, firebaseMessaging, gcmSenderId, pnpClientId)
    }

    /**
     * The when covers both enum values with no else branch, so a new PushManagerApiType value will
     * not compile until it gets its own string here. For example, APIC sends "apic" to the
     * registrar.
     */
    override fun setApiType(apiType: PushManagerApiType) {
        this.apiType = apiType
        val selectedClient = when (apiType) {
            PushManagerApiType.PushManagerAPITypeAPIC -> "apic"
            PushManagerApiType.PushManagerAPITypeRAE -> "rae"
        }
        client.setSelectedClient(selectedClient)
    }

    /**
     * Pure delegation: authentication is done by the registrar, and onSuccess receives the access
     * token it returns.
     */
    override fun sendRequest(
        pushAPIParameters: PushAPIParameters,
        onSuccess: ((accessToken: String) -> Unit)?,
        onError: ((Exception) -> Unit)?
    ) =
        client.authenticate(
            pushAPIParameters,
            onSuccess,
            onError
        )

    /**
     * Does nothing unless registration request optimization is on. With push enabled, it registers
     * only when no register call is in flight and the token is not current. With push disabled, it
     * unregisters only when no unregister call is in flight and the token is current. The
     * in-progress checks keep repeated calls from starting duplicate requests.
     */
    override fun syncOptInOptOut() {
        if (client.isRegistrationRequestsOptimized()) {
            logger.log(Thread.currentThread().toString() + " : syncOptInOptOut() called...")
            if (client.isPushEnabled()) {
                if (!client.isRegisterInProgress() && !isRegisteredOnServer())
                    autoRegister()
            } else {
                if (!client.isUnregisterInProgress() && isRegisteredOnServer())
                    autoUnregister()
            }
        }
    }

    /**
     * Routes a failed request's exception to onError. The onSuccess lambda is not called here.
     */
    private fun handleError(
        e: Exception,
        onSuccess: (accessToken: String?) -> Unit,
        onError: ((Exception) -> Unit)? = null
    ) {
        // Every failure reaches onError, also one without a message and an invalid access token
        // error ("access token expired, invalid_token"): no new access token is at hand here to
        // retry with, and a caller that is not told would wait for a callback that never comes.
        onError?.invoke(e)
    }

    /**
     * Being registered is judged by whether the registrar considers its registration token
     * current.
     */
    private fun isRegisteredOnServer(): Boolean = client.isRegistrationTokenCurrent()

    /**
     * A success is only logged. A failure that arrives with a null error is dropped by the ?.let
     * and produces no log line.
     */
    private fun autoRegister() {
        client.autoRegister { isRegistered, error ->
            if (isRegistered) logger.log(
                Thread.currentThread().toString() +
                        " : syncOptInOptOut : Auto Registered"
            ) else {
                error?.let {
                    handleError(
                        it,
                        { clientId ->
                            if (clientId != null) {
                                client.clearCachedRegistration(clientId)
                                logger.logError(it, "Retrying Auto register ...")
                                autoRegister()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Mirrors autoRegister for the opt-out side, with the same success logging and the same
     * handling of a null error.
     */
    private fun autoUnregister() {
        client.autoUnregister { isUnregistered, error ->
            if (isUnregistered) logger.log(
                Thread.currentThread().toString() +
                        " : syncOptInOptOut : Auto Unregistered"
            ) else {
                error?.let {
                    handleError(
                        it,
                        { clientId ->
                            if (clientId != null) {
                                client.clearCachedRegistration(clientId)
                                logger.logError(it, "Retrying Auto unregister ...")
                                autoUnregister()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Forwards to createRegistration. The trailing lambda is the registrar's error callback, and
     * onSuccess receives the client ID.
     */
    override fun updateTokenInfo(
        token: String,
        version: Int?,
        subVersion: Int?,
        deviceId: String?,
        registeredAt: Date?,
        updatedAt: Date?,
        onSuccess: ((clientID: String) -> Unit)?,
        onError: ((Exception) -> Unit)?
    ): Unit =
        client.createRegistration(
            token,
            version,
            subVersion,
            deviceId,
            registeredAt,
            updatedAt,
            onSuccess
        ) {
            // A null exception reaches neither onSuccess nor onError.
            if (it != null) {
                handleError(it, { clientId ->
                    if (clientId != null) {
                        updateTokenInfo(
                            clientId,
                            version,
                            subVersion,
                            deviceId,
                            registeredAt,
                            updatedAt,
                            onSuccess,
                            onError
                        )
                    }
                }, onError)
            }
        }

    /**
     * Forwards to fetchRegistration. Only a non-null exception is passed on to onError.
     */
    override fun fetchTokenInfo(
        token: String,
        onSuccess: ((response: String) -> Unit)?,
        onError: ((Exception) -> Unit)?
    ): Unit =
        client.fetchRegistration(
            token,
            onSuccess,
            onError = {
                if (it != null) {
                    handleError(it, { clientId ->
                        if (clientId != null) fetchTokenInfo(clientId, onSuccess, onError)
                    }, onError)
                }
            }
        )

    /**
     * This flag is what syncOptInOptOut checks before doing any work.
     */
    override fun setRegistrationRequestsOptimization(enableOptimization: Boolean) =
        client.setRegistrationRequestsOptimization(enableOptimization)

    /**
     * Deletion goes through the registrar's updateRegistration. Its error lambda has no null
     * check, so every exception it delivers is routed to onError.
     */
    override fun deleteToken(
        token: String,
        onSuccess: ((response: String) -> Unit)?,
        onError: ((Exception) -> Unit)?
    ): Unit = client.updateRegistration(
        token, onSuccess
    ) { e ->
        handleError(e, { clientId ->
            if (clientId != null) deleteToken(clientId, onSuccess, onError)
        }, onError)
    }

    /**
     * Forwards to sendRegistrationRequest, which takes a hashed token as well as the plain one.
     * onSuccess takes no arguments.
     */
    override fun updateTokenData(
        token: String,
        deviceId: String?,
        hashedToken: String?,
        registeredAt: Date?,
        updatedAt: Date?,
        onSuccess: (() -> Unit)?,
        onError: ((Exception) -> Unit)?
    ): Unit =
        client.sendRegistrationRequest(
            token,
            deviceId,
            hashedToken,
            registeredAt,
            updatedAt,
            onSuccess
        ) {
            if (it != null) {
                handleError(it, { clientId ->
                    if (clientId != null) {
                        updateTokenData(
                            clientId,
                            deviceId,
                            hashedToken,
                            registeredAt,
                            updatedAt,
                            onSuccess,
                            onError
                        )
                    }
                }, onError)
            }
        }

    /**
     * Returns the registrar's Future so the caller can wait for the deletion or cancel it. A null
     * exception is ignored, as in the other registration calls.
     */
    override fun unregister(
        token: String,
        onSuccess: (() -> Unit)?,
        onError: ((Exception) -> Unit)?
    ): Future<*> {
        logger.log("Un-registering for push notifications")
        return client.deleteRegistration(
            token,
            onSuccess,
            onError = {
                if (it != null) {
                    handleError(it, { clientId ->
                        if (clientId != null) unregister(clientId, onSuccess, onError)
                    }, onError)
                }
            })
    }

    /**
     * Straight delegation. Null paging, type or date arguments go to the registrar unchanged, and
     * any failure goes directly to errorListener.
     */
    override fun fetchHistory(
        fcmToken: String,
        page: Int?,
        limit: Int?,
        type: String?,
        fromDate: Date?,
        toDate: Date?,
        successListener: ((Any) -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ): Future<*> = client.fetchHistory(fcmToken, page, limit, type, fromDate, toDate, successListener, errorListener)

    /**
     * Straight delegation with the same argument handling as fetchHistory.
     */
    override fun updateStatus(
        fcmToken: String,
        requestId: String?,
        status: String?,
        fromDate: Date?,
        toDate: Date?,
        successListener: (() -> Unit)?,
        errorListener: ((Exception) -> Unit)?
    ): Future<*> = client.updateStatus(fcmToken, requestId, status, fromDate, toDate, successListener, errorListener)

    /**
     * Calls the registrar's fetchUnreadCount with the given access token, and success receives its
     * Int result.
     */
    override fun fetchAccessTokenAsync(
        accessToken: String,
        success: ((Int) -> Unit)?,
        failure: ((Exception) -> Unit)?
    ): Future<*> = client.fetchUnreadCount(accessToken, success, failure)

    /**
     * Straight delegation. The result arrives as a PushTypeResult.
     */
    override fun getDenyType(
        accessToken: String,
        success: ((PushTypeResult) -> Unit)?,
        failure: ((Exception) -> Unit)?
    ): Future<*> = client.getDenyType(accessToken, success, failure)

    /**
     * Sends the whole pushFilter map in one registrar call.
     */
    override fun setDenyType(
        accessToken: String,
        pushFilter: Map<String, PushType>,
        success: (() -> Unit)?,
        failure: ((Exception) -> Unit)?
    ): Future<*> = client.setDenyType(accessToken, pushFilter, success, failure)

    companion object {
        // Mutable so tests can change the name. It is used only when a Firebase app already
        // exists.
        @VisibleForTesting
        internal var firebaseAppName = "RAKUTEN_PUSH_SDK"

        // Picks between two paths depending on whether any FirebaseApp is already initialized in
        // this process. The sender ID is always set from the argument.
        private fun firebaseMessaging(context: Context, gcmSenderId: String): FirebaseMessaging {
            val builder = FirebaseOptions.Builder().setGcmSenderId(gcmSenderId)
            val instanceId: FirebaseApp
            // With no app yet, this creates the default app, using the package name as application
            // ID and a placeholder API key.
            if (FirebaseApp.getApps(context).isEmpty()) {
                builder.setApplicationId(context.packageName).setApiKey("none")
                instanceId = FirebaseApp.initializeApp(context, builder.build())
            } else { // Firebase is already initialized: reuse its options under a separate app name
                // Copies the application ID, project ID and API key of the first registered app.
                val existingApp = FirebaseApp.getApps(context)[0]
                builder.setApplicationId(existingApp.options.applicationId)
                    .setProjectId(existingApp.options.projectId)
                    .setApiKey(existingApp.options.apiKey)
                // A distinct name is needed because initializing a second app under the default
                // name fails. Calling this again in the same process with the same name would
                // clash with the app created here.
                instanceId = FirebaseApp.initializeApp(context, builder.build(), firebaseAppName)
            }
            // Falls back to the default FirebaseMessaging instance if the app returns none.
            return instanceId.get(FirebaseMessaging::class.java) ?: FirebaseMessaging.getInstance()
        }
    }
}
