/*
 * Holds the resolved RAE settings that the adapter reads when requesting a token.
 */
package r10.one.auth.rae

import android.net.Uri

public data class Configuration(
    val baseUrl: Uri,
    val service: String,
    val scope: Set<String>,
    val expiry: Expiration?,
    val audience: String
)
