package r10.one.auth.internal

import android.content.Context
import java.security.Key
import java.security.KeyPair

/**
 * The keys the SDK keeps on the device.
 */
public interface SDKKeyStore {
    /**
     * The key that hashes identities in stored session metadata.
     */
    fun getMetadataKey(context: Context): Key

    /**
     * The key pair that encrypts stored sessions.
     */
    fun getStorageKeyPair(context: Context, userPresenceGracePeriod: Int, userPresenceDisabled: Boolean): KeyPair

    fun createEd25519KeyPair(context: Context): Ed25519KeyPair

    /**
     * The ephemeral key stored under [keyTag], or null when there is none.
     */
    fun getEphemeralKey(keyTag: String, context: Context): Ed25519KeyPair?

    fun invalidateKeys(context: Context)
}
