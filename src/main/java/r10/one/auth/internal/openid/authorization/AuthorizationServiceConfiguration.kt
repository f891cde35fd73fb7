package r10.one.auth.internal.openid.authorization

import android.net.Uri
import org.json.JSONObject

/**
 * The two endpoints of the authorization code flow.
 */
public class AuthorizationServiceConfiguration(
    @JvmField public val authorizationEndpoint: Uri,
    @JvmField public val tokenEndpoint: Uri,
) {
    public fun toJson(): JSONObject = JSONObject()
        .put("authorizationEndpoint", authorizationEndpoint.toString())
        .put("tokenEndpoint", tokenEndpoint.toString())

    public companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = AuthorizationServiceConfiguration(
            Uri.parse(json.getString("authorizationEndpoint")),
            Uri.parse(json.getString("tokenEndpoint")),
        )
    }
}
