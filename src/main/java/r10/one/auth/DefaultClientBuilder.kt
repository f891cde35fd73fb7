/*
 * Collects the settings for a Client and turns them into a DefaultClient in build(context). The
 * service location is resolved from serviceUrl, then env's base URL, then serviceConfiguration.
 * The public setters reject having both serviceUrl and serviceConfiguration set. An unset
 * httpClient or keystore falls back to the shared lazy defaultHttpClient or AndroidKeystore.
 * clientId is lateinit, so it must be assigned before build is called or reading it throws.
 */
package r10.one.auth

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpResponseValidator
import java.io.IOException
import r10.one.auth.annotations.InternalIdSdkApi
import r10.one.auth.environment.AuthorizationServiceEnvironment
import r10.one.auth.internal.AndroidKeystore
import r10.one.auth.internal.SDKKeyStore
import r10.one.auth.network.jsonContent
import r10.one.auth.network.retryOnNetworkError

/**
 * Constructs the SDK Client
 */
@ClientRequestDsl
public class DefaultClientBuilder {
    private var _serviceUrl: String? = null
    private var _serviceConfiguration: ServiceConfiguration? = null
    // Nullables for DefaultClientBuilder
    @InternalIdSdkApi
    internal var httpClient: HttpClient? = null

    /**
     * Optionally selects an environment
     *
     * @see AuthorizationServiceEnvironment
     */
    public var env: AuthorizationServiceEnvironment? = null
    internal var keystore: SDKKeyStore? = null
    /**
     * Starts as the policy an untouched SecurityPolicyBuilder produces and is replaced as a whole
     * by securityPolicy { }.
     */
    private var _securityPolicy: SecurityPolicy = SecurityPolicyBuilder().build()
    /**
     * Passed to DefaultClient unchanged; no range check is done here.
     */
    public var storedSessionRefreshTtlPercentage: Double = 80.0

    @OptIn(InternalIdSdkApi::class)
    internal fun build(context: Context): Client {
        // An explicit serviceUrl wins over env, and serviceConfiguration is used only when both
        // are null. For example, with env and serviceConfiguration both set, the env URL is used
        // and the configuration is ignored, because the setters only guard against serviceUrl.
        val serviceUrl = (_serviceUrl ?: env?.authorizationServiceBaseUrl)?.toServiceConfigurationProvider() ?:
                            _serviceConfiguration?.toServiceConfigurationProvider()
        // Throws IllegalArgumentException when none of the three sources is set.
        requireNotNull(serviceUrl) { "Either env, serviceUrl or serviceConfiguration must be set" }

        return DefaultClient(
            context = context,
            clientId = clientId,
            storedSessionRefreshTtlPercentage = storedSessionRefreshTtlPercentage,
            serviceConfigurationProvider = serviceUrl,
            securityPolicy = _securityPolicy,
            httpClient = httpClient ?: defaultHttpClient,
            keyStore = keystore ?: AndroidKeystore,
        )
    }

    /**
     * Defines the Client ID
     */
    public lateinit var clientId: String

    /**
     * Configures the security policy
     */
    public fun securityPolicy(block: SecurityPolicyBuilder.() -> Unit) {
        // Each call starts from a fresh builder, so settings from an earlier securityPolicy block
        // are discarded rather than merged.
        _securityPolicy = SecurityPolicyBuilder().apply(block).build()
    }

    public var serviceConfiguration: ServiceConfiguration?
        get() = _serviceConfiguration
        set(value) {
            // Assigning null is always allowed, so a caller can clear serviceUrl first and then
            // set a configuration.
            if (value != null && _serviceUrl != null) {
                throw IllegalArgumentException("Cannot set both serviceUrl and serviceConfiguration")
            }
            _serviceConfiguration = value
        }

    public var serviceUrl: String?
        get() = _serviceUrl
        set(value) {
            if (value != null && _serviceConfiguration != null) {
                throw IllegalArgumentException("Cannot set both serviceUrl and serviceConfiguration")
            }
            _serviceUrl = value
        }

    @InternalIdSdkApi
    public companion object {
        /**
         * Created on first access and then shared by every built client that was not given its own
         * httpClient.
         */
        public val defaultHttpClient: HttpClient by lazy {
            HttpClient(OkHttp) {
                jsonContent()
                HttpResponseValidator {
                    // Only IOExceptions are rewrapped as IOError (with an empty message if none);
                    // other exceptions pass through as they are.
                    handleResponseExceptionWithRequest { exception, _ ->
                        if (exception is IOException) {
                            throw IOError(exception.localizedMessage ?: "", exception)
                        }
                    }
                }
                retryOnNetworkError(2)
            }
        }
    }

}
