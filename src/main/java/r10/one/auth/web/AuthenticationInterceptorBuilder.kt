/*
 * Collects interceptor configuration through a small DSL, then `build()` turns it into an
 * `AuthenticationInterceptorImpl`. JID services are added with `services { jid { ... } }`, each
 * keyed by its `serviceId`. The legacy cookie provider must be set before `build()` is called.
 */
package r10.one.auth.web

import android.content.Context
import r10.one.auth.providers.LegacyCookieProvider
import r10.one.auth.session.SessionMediationOptions
import r10.one.auth.web.jid.JIDServiceBuilder
import r10.one.auth.web.jid.JIDWebService

class AuthenticationInterceptorBuilder internal constructor(private val context: Context) {

    /**
     * Keyed by `serviceId` so `jid()` can spot a repeated id; `mutableMapOf` keeps insertion
     * order, which carries into the list handed to `build()`.
     */
    private val jidWebServices = mutableMapOf<String, JIDWebService>()

    /**
     * `requireNotNull` throws `IllegalArgumentException` with the given message if
     * `legacyCookieProvider` was never assigned.
     */
    internal fun build(): AuthenticationInterceptor {
        return AuthenticationInterceptorImpl(
            context = context,
            legacyCookieProvider = requireNotNull(legacyCookieProvider) {
                "legacyCookieProvider must be specified"
            },
            jidWebServices = jidWebServices.values.toList(),
            mediation = mediation
        )
    }

    var mediation: SessionMediationOptions = SessionMediationOptions.NO_MEDIATION

    val services = Services()
    var legacyCookieProvider: LegacyCookieProvider? = null

    inner class Services {
        /**
         * Lets callers write `services { ... }` directly on the property.
         */
        operator fun invoke(block: Services.() -> Unit) = block()

        fun jid(block: JIDServiceBuilder.() -> Unit) {
            val jidService = JIDServiceBuilder().apply(block).build()

            // Checked before insertion, so a repeated `serviceId` throws and the first
            // registration stays.
            if (jidService.serviceId in jidWebServices) {
                throw IllegalArgumentException("Service with serviceId=${jidService.serviceId} already exists!")
            }

            jidWebServices[jidService.serviceId] = jidService
        }
    }
}
