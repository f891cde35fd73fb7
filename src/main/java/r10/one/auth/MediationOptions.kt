package r10.one.auth

import android.app.PendingIntent

/**
 * How an interactive login runs, and the intent that receives its result.
 */
public data class MediationOptions(
    val requestedAuthenticationMethod: String?,
    val forceAccount: ForceAccount?,
    val guestLogin: Boolean?,
    val requiredPrompts: Set<Prompt>,
    val complete: PendingIntent,
)
