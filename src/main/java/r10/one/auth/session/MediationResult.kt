package r10.one.auth.session

import r10.one.auth.PendingSession

/**
 * How an interactive login ended.
 */
internal sealed class MediationResult

internal data class MediationSucceeded(val pendingSession: PendingSession) : MediationResult()

internal data class MediationFailed(val error: Throwable) : MediationResult()
