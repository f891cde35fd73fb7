package unnamed

object GenreUtils {
    /**
     * The Pitari target id of an area or station id: its digits, e.g. "13" for "SA13"; an id
     * without digits is used as it is.
     */
    fun getAreaOrStationIdForPitari(id: String): String = id.filter { it.isDigit() }.ifEmpty { id }
}
