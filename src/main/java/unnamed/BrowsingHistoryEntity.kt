/*
 * Holds one browsing-history record: a shop id, a genre type and a timestamp.
 */
package unnamed

import java.util.Date

data class BrowsingHistoryEntity(
    val shopExId: String,
    val genreType: Int,
    val timeStamp: Date
)
