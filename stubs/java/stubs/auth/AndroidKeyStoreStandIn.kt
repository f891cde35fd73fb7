// Stand-in for the platform's "AndroidKeyStore" security provider, which Robolectric does not
// have: an in-memory key store that generates the RSA key pairs and HMAC keys the sign-in SDK asks
// it for, and the AES key the rewards SDK asks for (by the alias in their KeyGenParameterSpec), with
// the JDK's own providers.
package stubs.auth

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.PrivateKey
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

object AndroidKeyStoreStandIn {
    private val entries = mutableMapOf<String, Any>()

    /** Registers the provider (again), so it belongs to the running test's class loader. */
    @JvmStatic
    fun install() {
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(StandInProvider())
    }

    private class PublicKeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey) = Unit
        override fun verify(key: PublicKey, sigProvider: String) = Unit
        override fun toString() = "Certificate of ${key.algorithm} key"
        override fun getPublicKey(): PublicKey = key
    }

    private class StandInProvider : Provider("AndroidKeyStore", "1.0", "In-memory AndroidKeyStore for tests") {
        init {
            service("KeyStore", "AndroidKeyStore") { Store() }
            service("KeyPairGenerator", "RSA") { PairGenerator() }
            service("KeyGenerator", "HmacSHA256") { SecretGenerator("HmacSHA256") }
            service("KeyGenerator", "AES") { SecretGenerator("AES") }
        }

        private fun service(type: String, algorithm: String, create: () -> Any) =
            putService(object : Service(this, type, algorithm, create()::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = create()
            })
    }

    private class Store : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineGetKey(alias: String, password: CharArray?): Key? = synchronized(entries) {
            when (val entry = entries[alias]) {
                is KeyPair -> entry.private
                is SecretKey -> entry
                else -> null
            }
        }
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            when (val key = engineGetKey(alias, null)) {
                is SecretKey -> KeyStore.SecretKeyEntry(key)
                is PrivateKey -> KeyStore.PrivateKeyEntry(key, engineGetCertificateChain(alias))
                else -> null
            }
        override fun engineGetCertificate(alias: String): Certificate? = synchronized(entries) {
            (entries[alias] as? KeyPair)?.let { PublicKeyCertificate(it.public) }
        }
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = engineGetCertificate(alias)?.let { arrayOf(it) }
        override fun engineGetCreationDate(alias: String): Date? = if (engineContainsAlias(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            synchronized(entries) { entries[alias] = if (key is PrivateKey) KeyPair(chain!![0].publicKey, key) else key }
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { synchronized(entries) { entries.remove(alias) } }
        override fun engineAliases(): Enumeration<String> = synchronized(entries) { Collections.enumeration(entries.keys.toList()) }
        override fun engineContainsAlias(alias: String): Boolean = synchronized(entries) { alias in entries }
        override fun engineSize(): Int = synchronized(entries) { entries.size }
        override fun engineIsKeyEntry(alias: String): Boolean = engineContainsAlias(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
    }

    private class PairGenerator : KeyPairGeneratorSpi() {
        private lateinit var spec: KeyGenParameterSpec

        override fun initialize(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }
        override fun generateKeyPair(): KeyPair {
            val pair = KeyPairGenerator.getInstance("RSA", "SunRsaSign")
                .apply { initialize(if (spec.keySize > 0) spec.keySize else 2048) }
                .generateKeyPair()
            synchronized(entries) { entries[spec.keystoreAlias] = pair }
            return pair
        }
    }

    private class SecretGenerator(private val algorithm: String) : KeyGeneratorSpi() {
        private lateinit var spec: KeyGenParameterSpec

        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineGenerateKey(): SecretKey {
            val key = KeyGenerator.getInstance(algorithm, "SunJCE").generateKey()
            synchronized(entries) { entries[spec.keystoreAlias] = key }
            return key
        }
    }
}
