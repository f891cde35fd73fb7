package r10.one.auth

import android.content.Context
import r10.one.auth.idtoken.IDToken
import r10.one.auth.internal.JsonKeys
import r10.one.auth.internal.SDKKeyStore

/**
 * Key-value storage for sessions.
 */
internal interface Storage {
    fun clear()
    fun fetch(key: String): String?
    fun keys(): Set<String>
    fun remove(key: String)
    fun save(key: String, value: String)
}

/**
 * The metadata of every stored session; entries that cannot be read are skipped.
 */
internal fun Storage.fetchAllSessions(): List<SessionMetadata> =
    keys().filter { it.contains("*metadata") }.mapNotNull { key ->
        fetch(key)?.let { runCatching { JsonKeys.ignoreUnknownKeys.decodeFromString(SessionMetadata.serializer(), it) }.getOrNull() }
    }

private fun Storage.removeSession(metadata: SessionMetadata) {
    remove(metadata.refreshTokenKey())
    remove(metadata.idTokenKey())
    remove(metadata.kidKey())
    remove(metadata.metadataKey())
}

/**
 * Removes this client's stored sessions that belong to another identity than [pendingSession].
 */
internal fun Storage.invalidateIdleSessions(clientId: String, keyStore: SDKKeyStore, pendingSession: PendingSession, context: Context) {
    val metadataKey = keyStore.getMetadataKey(context)
    fetchAllSessions()
        .filter { it.clientId == clientId && !it.checkReusability(clientId, SessionRequest(idToken = IDToken(pendingSession.idToken)), metadataKey) }
        .forEach { removeSession(it) }
}

/**
 * Removes every stored session.
 */
internal fun invalidateAllSessions(sessionStore: Storage, keyStore: SDKKeyStore, context: Context) {
    sessionStore.clear()
}

/**
 * Storage that lasts only as long as the process.
 */
internal class InMemorySession : Storage {
    private val values = mutableMapOf<String, String>()

    override fun clear() = synchronized(values) { values.clear() }
    override fun fetch(key: String) = synchronized(values) { values[key] }
    override fun keys() = synchronized(values) { values.keys.toSet() }
    override fun remove(key: String) { synchronized(values) { values.remove(key) } }
    override fun save(key: String, value: String) { synchronized(values) { values[key] = value } }
}
