/*
 * Signs HTTP requests with an Ed25519 key pair. getSignature builds a header carrying the client
 * id, the public key x, a random salt and a hex timestamp. getSignatureValue has
 * composeMessageToBeSigned serialise that header, the method, the path and query, the content
 * type, the lengths, the body and the aad. It then hashes that message with SHA-512, prefixes
 * WONDER, signs the result and base64url-encodes the signature. The output is "Signature
 * <header>.<value>", and each call draws a new salt and time.
 */
package r10.one.auth

import android.net.Uri
import io.ktor.http.HttpMethod
import java.security.MessageDigest
import java.security.SecureRandom
import r10.one.auth.internal.ByteWriter
import r10.one.auth.internal.Ed25519KeyPair
import r10.one.auth.internal.base64.base64UrlSafe

/**
 * The ephemeral key used to sign artifacts
 */
internal class EphemeralKey(
    private val keyPair: Ed25519KeyPair,
) {
    /**
     * Composes the message to be signed
     *
     * @param body The body in plain text
     * @param aad The authenticated additional data
     */
    internal fun composeMessageToBeSigned(
        contentType: String,
        httpMethod: String,
        body: String,
        aad: ByteArray? = null,
        signatureHeader: String,
        url: String,
    ): ByteArray {
        val uri = Uri.parse(url) ?: throw NotImplementedError("The service doesn't implement an artifact endpoint")
        val path = uri.path ?: throw NotImplementedError("The service doesn't implement an artifact endpoint")

        // The '?' is always kept, even with no query: "/token" becomes "/token?" and "/token?a=1"
        // stays "/token?a=1". The query is taken in its encoded form.
        val pathAndQueryString = when {
            uri.encodedQuery.isNullOrEmpty() -> "$path?"
            else -> "$path?${uri.encodedQuery}"
        }

        val bodyBytes = body.toByteArray(Charsets.UTF_8)

        // Layout: four strings, each ended by a zero byte, then the body and aad lengths as longs,
        // then the body bytes and the aad bytes. The length fields mark where the body ends and
        // the aad begins. For a body of "{}", the first long is 2.
        return ByteWriter().apply {
            writeAscii(signatureHeader)
            writeZero()
            writeAscii(httpMethod)
            writeZero()
            writeAscii(pathAndQueryString)
            writeZero()
            writeAscii(contentType)
            writeZero()
            writeLong(bodyBytes.size.toLong())
            // A null aad and an empty aad both write length 0 and no trailing bytes, so the
            // EMPTY_BYTE_ARRAY default in getSignatureValue yields the same message as null.
            writeLong(aad?.size?.toLong() ?: 0L)
            writeBytes(bodyBytes)
            aad?.let { writeBytes(aad) }
        }.toByteArray()
    }

    /**
     * Gets the signature value
     *
     * @param httpRequestBody The body in plain text
     */
    internal fun getSignatureValue(
        contentType: String,
        httpRequestBody: String,
        url: String,
        signatureHeader: String,
        aad: ByteArray = EMPTY_BYTE_ARRAY,
    ): String {
        val updatedSignatureHeader = signatureHeader
        val messageToSign = composeMessageToBeSigned(
            contentType,
            HttpMethod.Post.value,
            httpRequestBody,
            aad,
            updatedSignatureHeader,
            url,
        )

        // The 64-byte SHA-512 digest follows the 64-byte WONDER prefix, so 128 bytes are signed.
        val messageDigest = MessageDigest.getInstance("SHA-512").digest(messageToSign)

        // The digest is prefixed with a fixed byte sequence before signing
        val wrappedMessage = WONDER + messageDigest
        return signMessageBody(wrappedMessage).base64UrlSafe()
    }

    /**
     * Gets the signature header in plain text, which format is the following:
     * `1a.<client-id>.<ephemeral-key>.<salt>.<unix-ts-in-hex>`
     */
    internal fun getSignatureHeader(
        clientId: String,
        salt: String = ByteArray(16)
            .also {
                // Sixteen random bytes are base64url-encoded. The default ts is whole seconds in
                // lowercase hex, e.g. 1700000000 becomes "6553f100".
                SecureRandom().nextBytes(it)
            }.base64UrlSafe(),
        ts: String = "%x".format(System.currentTimeMillis() / 1000),
    ): String = "1a".let { alg ->
        "$alg.$clientId.${keyPair.x}.$salt.$ts"
    }

    /**
     * Gets the signature for a the given http body
     *
     * @param httpRequestBody The body in plain text
     */
    internal fun getSignature(
        clientId: String,
        contentType: String,
        httpRequestBody: String,
        url: String,
    ): String {
        val signatureHeader = getSignatureHeader(clientId)
        val signatureValue = getSignatureValue(contentType, httpRequestBody, url, signatureHeader)
        // The value is joined to the header with a dot, giving the five header fields followed by
        // the signature.
        return "Signature $signatureHeader.$signatureValue"
    }

    internal fun signMessageBody(messageBody: ByteArray): ByteArray =
        keyPair.sign(messageBody)

    companion object {
        val WONDER = byteArrayOf(
            0x16, 0xf1.toByte(), 0xf8.toByte(), 0x8f.toByte(), 0xea.toByte(), 0x21, 0x5f, 0xa9.toByte(),
            0xac.toByte(), 0x30, 0xbb.toByte(), 0x05, 0xd3.toByte(), 0xc9.toByte(), 0x05, 0x8d.toByte(),
            0x12, 0xcd.toByte(), 0x2f, 0x60, 0x9a.toByte(), 0x84.toByte(), 0xec.toByte(), 0x12,
            0x25, 0xa3.toByte(), 0x08, 0x5e, 0xd2.toByte(), 0x9b.toByte(), 0x69, 0x41,
            0x1d, 0x81.toByte(), 0xf3.toByte(), 0xc8.toByte(), 0xdb.toByte(), 0x5f, 0xc0.toByte(), 0x05,
            0x67, 0x9d.toByte(), 0xbd.toByte(), 0x06, 0xed.toByte(), 0x37, 0x02, 0x1b,
            0x32, 0x90.toByte(), 0xfb.toByte(), 0x0b, 0xa6.toByte(), 0xba.toByte(), 0xf8.toByte(), 0xc2.toByte(),
            0x5b, 0x82.toByte(), 0xc8.toByte(), 0xf0.toByte(), 0x5f, 0xce.toByte(), 0xee.toByte(), 0x6a,
        )
    }
}

/**
 * The default aad for getSignatureValue; it contributes nothing to the signed message.
 */
private val EMPTY_BYTE_ARRAY = ByteArray(0)
