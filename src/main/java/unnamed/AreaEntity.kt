package unnamed

import java.util.Date

/**
 * A row of tab_area, the area search history before version 3 moved it into tab_history.
 */
class AreaEntity(
    val id: Long,
    val tagType: String?,
    val areaId: String?,
    val genreType: Int?,
    val timeStamp: Date?,
    val historyFilter: Int?
)
