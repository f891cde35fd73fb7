package unnamed

import java.util.Date

/**
 * A row of tab_location, the location search history that version 3 emptied.
 */
class LocationEntity(
    val id: Long,
    val tagLocation: String?,
    val areaId: String?,
    val genreType: Int?,
    val timeStamp: Date?
)
