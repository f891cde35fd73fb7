package unnamed

import java.util.Date
import jp.co.valvilio.beauty.android.ui.search.tags.Tag

/**
 * One row of the search history (tab_history): the searched tag under its id, per genre, with
 * the kind of search it was (historyFilter: 1 area or station, 2 free word, 3 salon).
 */
class HistoryEntity(
    val historyId: String,
    val historyTag: Tag?,
    val genreType: Int,
    val historyFilter: Int?,
    val timeStamp: Date?
) {
    /** How many rows of one kind are kept per genre. */
    val maxCount: Int
        get() = MAX_COUNT

    companion object {
        const val MAX_COUNT = 6
    }
}
