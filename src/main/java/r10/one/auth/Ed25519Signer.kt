package r10.one.auth

public interface Ed25519Signer {
    public val publicKey: ByteArray
    public fun sign(bytes: ByteArray): ByteArray
}
