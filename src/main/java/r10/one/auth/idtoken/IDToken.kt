package r10.one.auth.idtoken

import java.security.Key
import javax.crypto.Mac
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import r10.one.auth.internal.base64.base64UrlSafe
import r10.one.auth.internal.base64.decodeBase64UrlSafe

/**
 * An OpenID Connect ID token (a JWT); [claims] are read from its payload.
 */
@Serializable(with = IDToken.Serializer::class)
public class IDToken(public val raw: String) : java.io.Serializable {

    public val claims: JsonObject
        get() = Json.parseToJsonElement(raw.split('.')[1].decodeBase64UrlSafe().toString(Charsets.UTF_8)).jsonObject

    internal fun longClaim(name: String): Long? = claims[name]?.jsonPrimitive?.longOrNull

    /**
     * An HMAC over the given claims' values, so tokens of one identity get the same identifier
     * without the claims themselves being stored.
     */
    public fun identifier(claimSet: Set<StandardClaim>, key: Key): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(key) }
        val text = claimSet.joinToString("\n") { "$it=${claims[it.toString()]}" }
        return mac.doFinal(text.toByteArray()).base64UrlSafe()
    }

    internal object Serializer : KSerializer<IDToken> {
        override val descriptor = PrimitiveSerialDescriptor("IDToken", PrimitiveKind.STRING)
        override fun serialize(encoder: Encoder, value: IDToken) = encoder.encodeString(value.raw)
        override fun deserialize(decoder: Decoder) = IDToken(decoder.decodeString())
    }
}
