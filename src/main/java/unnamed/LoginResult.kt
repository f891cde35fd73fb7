/*
 * Holds a login outcome: the login type, the auth data, or the exception that failed it.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.model.AuthData

class LoginResult(
    val loginType: Int? = 0,
    val authData: AuthData? = null,
    val error: Exception? = null
)
