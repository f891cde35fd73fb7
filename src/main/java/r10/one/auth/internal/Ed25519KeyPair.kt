package r10.one.auth.internal

import java.security.KeyPair
import java.security.Signature
import r10.one.auth.internal.base64.base64UrlSafe

/**
 * An ephemeral Ed25519 key pair, known to the server by [kid].
 */
public class Ed25519KeyPair internal constructor(val kid: String, private val keyPair: KeyPair) {
    /**
     * The raw 32-byte public key, base64url: the last 32 bytes of its X.509 encoding.
     */
    val x: String = keyPair.public.encoded.takeLast(32).toByteArray().base64UrlSafe()

    fun sign(bytes: ByteArray): ByteArray =
        Signature.getInstance("Ed25519").apply { initSign(keyPair.private) }.run {
            update(bytes)
            sign()
        }

    /**
     * The public key as sent to the server (X.509, base64url).
     */
    fun publicKeyExchangeFormat(): String = keyPair.public.encoded.base64UrlSafe()
}
