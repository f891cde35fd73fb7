package r10.one.auth

import kotlinx.serialization.Serializable

/**
 * A user id and password kept by an older login; a session request carrying one migrates it.
 */
@Serializable
public data class LegacyCredential(
    val userId: String,
    val password: String,
    val isMigrating: Boolean = true,
) : java.io.Serializable {
    public companion object

    @ClientRequestDsl
    public class Builder {
        public var userId: String? = null
        public var password: String? = null

        internal fun build(): LegacyCredential = LegacyCredential(
            requireNotNull(userId) { "userId must be set" },
            requireNotNull(password) { "password must be set" },
        )
    }
}
