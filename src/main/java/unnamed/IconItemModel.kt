/*
 * Holds a status plus an optional font stream and entity tag, both defaulting to null.
 */
package unnamed

import java.io.InputStream

data class IconItemModel(
    val updatedStatus: EmptyState,
    val fontInputStream: InputStream? = null,
    val eTag: String? = null
)
