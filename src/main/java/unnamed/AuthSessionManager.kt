/*
 * Answers auth questions: whether an intent carries auth data, reading a legacy credential, and
 * checking, invalidating or ending the mediator's current session, which is read fresh on every
 * call.
 */
package unnamed

import android.content.Context
import android.content.Intent
import r10.one.auth.LegacyCredential
import r10.one.auth.compatibility.rem.reap
import r10.one.auth.getPendingSession
import r10.one.auth.session.getSessionUpdated

internal class AuthSessionManager(
    private val context: Context,
    private val authConfigProvider: AuthConfig,
    private val iAuthSessionProvider: SessionMediator
) : AuthProvider {

    override fun isValidAuthIntent(intent: Intent?): Boolean =
        intent.let {
            // A null intent gives false; otherwise a pending session or the session-updated flag
            // makes it true.
            it != null && (it.getPendingSession() != null ||
                    it.getSessionUpdated())
        }

    override fun isAuthCallbackIntent(intent: Intent?): Boolean =
        intent?.extras?.getString("r10.one.auth.event").let { it == "login_completed" }

    override fun isMediationEnabled(): Boolean {
        // Mediation is on only for this exact version code, not for any range.
        return authConfigProvider.versionCode == 372
    }

    override suspend fun fetchCredential() = LegacyCredential.Companion.reap(context)

    override fun isLoggedIn(): Boolean {
        // With no session, the user counts as logged out; invalidate and logout then do nothing.
        return iAuthSessionProvider.sessionProvider.session?.valid ?: false
    }

    override suspend fun invalidate() {
        iAuthSessionProvider.sessionProvider.session?.invalidate()
    }

    override suspend fun logout() {
        iAuthSessionProvider.sessionProvider.session?.logout()
    }

    companion object
}
