package unnamed

import java.util.Date

/**
 * A row of tab_free_word, the free-word search history before version 3 moved it into
 * tab_history.
 */
class FreeWordEntity(
    val id: Long,
    val tagType: String?,
    val freeWord: String?,
    val genreType: Int?,
    val timeStamp: Date?,
    val historyFilter: Int?
)
