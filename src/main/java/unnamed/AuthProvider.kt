package unnamed

import android.content.Intent
import r10.one.auth.LegacyCredential

/**
 * The app's view of the login state and of the intents that the login flow sends back.
 */
interface AuthProvider {
    fun isValidAuthIntent(intent: Intent?): Boolean

    fun isAuthCallbackIntent(intent: Intent?): Boolean

    fun isLoggedIn(): Boolean

    /**
     * Whether a login kept by the older SDK may be migrated into the session.
     */
    fun isMediationEnabled(): Boolean

    suspend fun fetchCredential(): LegacyCredential?

    suspend fun invalidate()

    suspend fun logout()
}
