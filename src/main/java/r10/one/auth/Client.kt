package r10.one.auth

import androidx.fragment.app.FragmentActivity
import r10.one.auth.annotations.InternalIdSdkApi
import r10.one.auth.internal.coroutines.BackgroundJobScope
import kotlinx.coroutines.CoroutineScope

/**
 * Constructs sessions.
 *
 * @property [clientId] the client identifier.
 * @property [serviceConfiguration] the configuration of the user authorization service.
 * @property [securityPolicy] this client's security policy.
 */
public interface Client {
    public val clientId: String

    public val serviceConfiguration: ServiceConfiguration

    public val securityPolicy: SecurityPolicy

    /**
     * Defaults to BackgroundJobScope when an implementation does not override it; gated by
     * InternalIdSdkApi.
     */
    @InternalIdSdkApi
    public val coroutineScope: CoroutineScope get() = BackgroundJobScope

    /**
     * Constructs a [Session] object with
     * this client's parameters and the given [request].
     *
     * @param [request] details about the scope and method of the authentication request.
     * @return the constructed [Session].
     */
    public suspend fun session(request: SessionRequest): Session

    /**
     * Constructs a session with
     * this client's parameters and the given [request],
     * using the given [activity] and [options].
     *
     * Not supported by default.
     */
    public suspend fun session(
        request: SessionRequest,
        activity: FragmentActivity,
        options: MediationOptions
    ): Unit = TODO("This client does not support mediation")

    /**
     * Constructs a [Session] from the given [pendingSession].
     *
     * Not supported by default.
     */
    @Throws(ServiceDiscoveryError::class)
    public suspend fun session(pendingSession: PendingSession): Session = TODO("This client does not support mediation")


}
