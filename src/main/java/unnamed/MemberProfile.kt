package unnamed

import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import r10.one.auth.idtoken.IDToken

/**
 * The signed-in member's profile as the sign-in's ID token states it (OpenID Connect claims; the
 * kana readings are the names' "#ja-Kana-JP" forms). Without a token every field is null.
 */
class MemberProfile(idToken: IDToken?) {
    private val claims = idToken?.claims

    private fun claim(name: String): String? = claims?.get(name)?.jsonPrimitive?.contentOrNull

    val id: String? = claim("sub")
    val firstName: String? = claim("given_name")
    val firstNameKana: String? = claim("given_name#ja-Kana-JP")
    val lastName: String? = claim("family_name")
    val lastNameKana: String? = claim("family_name#ja-Kana-JP")
    val email: String? = claim("email")
    val phoneNumber: String? = claim("phone_number")
    val gender: String? = claim("gender")
    val birthday: String? = claim("birthdate")
}
