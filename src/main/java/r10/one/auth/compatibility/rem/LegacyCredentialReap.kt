package r10.one.auth.compatibility.rem

import android.content.Context
import r10.one.auth.LegacyCredential

/**
 * Reads the login kept by the older SDK, or null when there is none.
 */
public suspend fun LegacyCredential.Companion.reap(context: Context): LegacyCredential? {
    val loginState = context.getSharedPreferences("jp.co.valvilio.sdtd.user.login_state", Context.MODE_PRIVATE)
    val user = context.getSharedPreferences("user_legacy", Context.MODE_PRIVATE)
    if (!loginState.getBoolean("logged_in", false)) return null
    val userId = user.getString("user_id", null) ?: return null
    val password = user.getString("password", null) ?: return null
    return LegacyCredential(userId, password)
}
