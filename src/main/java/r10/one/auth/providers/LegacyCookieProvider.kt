package r10.one.auth.providers

import r10.one.auth.Cookie
import r10.one.auth.session.SessionMediationOptions

interface LegacyCookieProvider {
    val rz: Cookie?

    /**
     * Returns cookie promise for the given [serviceId]
     * Will return `null` if the serviceId was not defined
     * when the instance of [LegacyCookieProvider] was created.
     */
    suspend fun ra(
        serviceId: String,
        mediation: SessionMediationOptions = SessionMediationOptions.NO_MEDIATION,
    ): Result<Cookie>?
    suspend fun rz(
        mediation: SessionMediationOptions = SessionMediationOptions.NO_MEDIATION,
    ): Result<Cookie>
    /**
     * Holds only the ra cookies whose provider currently has one; service IDs without a cookie are
     * left out.
     */
    val validRa: Map<String, Cookie>
    val serviceIds: Set<String>
    /**
     * Has one entry for each ID in serviceIds.
     */
    suspend fun allRa(
        mediation: SessionMediationOptions = SessionMediationOptions.NO_MEDIATION,
    ): Map<String, Result<Cookie>>
}
