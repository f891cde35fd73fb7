/*
 * Creates one auth client from the configured service URL and client id, then holds a session
 * provider built on that client. At construction the provider's request carries only the
 * configured scope. applyCredential replaces the provider with one whose request also carries a
 * legacy user id and password. mediateSession and getSessionProvider act on whichever provider was
 * set last.
 */
package unnamed

import android.content.Context
import r10.one.auth.Client
import r10.one.auth.LegacyCredential
import r10.one.auth.SessionRequestBuilder
import r10.one.auth.defaultClient
import r10.one.auth.session.SessionMediationOptions
import r10.one.auth.session.SessionProvider
import r10.one.auth.session.sessionContainer

/**
 * Builds the auth client and keeps the session provider for the current credential
 */
class SessionManager(
    context: Context,
    private val authConfigProvider: AuthConfig
) : SessionMediator {

    private val client: Client = defaultClient(context) {
        serviceUrl = authConfigProvider.rbServiceUrl
        clientId = authConfigProvider.rbClientId
        securityPolicy {
            disableUserPresence()
        }
    }

    private var sessionProvider: SessionProvider

    init {
        val request = SessionRequestBuilder().apply {
            scope = authConfigProvider.getScopeSetSessionRequest()
        }.build()

        sessionProvider = sessionContainer(client, request)
    }

    override fun applyCredential(rbLegacyCredential: LegacyCredential) {
        val request = SessionRequestBuilder().apply {
            scope = authConfigProvider.getScopeSetSessionRequest()

            legacyCredential {
                userId = rbLegacyCredential.userId
                password = rbLegacyCredential.password
            }
        }.build()

        // Only the provider changes; the same client is reused, and the previous provider is no
        // longer reachable from here.
        sessionProvider = sessionContainer(client, request)
    }

    override suspend fun mediateSession(options: SessionMediationOptions) {
        sessionProvider.session(options)
    }

    override fun getSessionProvider(): SessionProvider {
        return sessionProvider
    }
}
