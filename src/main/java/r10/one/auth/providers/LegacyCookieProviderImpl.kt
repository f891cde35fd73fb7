/*
 * Wraps a session's ra and rz cookie fetchers as one LegacyCookieProvider. One provider per
 * service id is built at construction, and every lookup, bulk fetch and cookie read goes through
 * those providers.
 */
package r10.one.auth.providers

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import r10.one.auth.Cookie
import r10.one.auth.session.SessionMediationOptions
import r10.one.auth.session.SessionProvider

internal class LegacyCookieProviderImpl(
    sessionProvider: SessionProvider,
    override val serviceIds: Set<String> = setOf()
) : LegacyCookieProvider {
    /**
     * Built once from serviceIds, so ra returns null for any id not given here.
     */
    private val raProviders = serviceIds.associate { Pair(it, sessionProvider.artifacts.raCookie(it).provider()) }
    private val rzProvider = sessionProvider.artifacts.rzCookie.provider()

    override suspend fun allRa(mediation: SessionMediationOptions): Map<String, Result<Cookie>> {
        return coroutineScope {
            // Runs each service's fetch concurrently; coroutineScope waits for all, and an
            // exception from one cancels the rest.
            raProviders.map { async { Pair(it.key, it.value.artifact(mediation)) } }.awaitAll().toMap()
        }
    }

    override val rz: Cookie?
        get() = rzProvider.cookie

    override val validRa: Map<String, Cookie>
        get() = raProviders.mapNotNull {
            // Services whose provider has no cookie are left out of the map.
            val cookie = it.value.cookie
            cookie?.let { c -> Pair(it.key, c) }
        }.toMap()

    override suspend fun ra(
        serviceId: String,
        mediation: SessionMediationOptions
    ): Result<Cookie>? = raProviders[serviceId]?.artifact(mediation)

    override suspend fun rz(mediation: SessionMediationOptions): Result<Cookie> =
        rzProvider.artifact(mediation)
}
