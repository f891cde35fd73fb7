/*
 * A calendar date-time split into fields, plus a timestamp that alone decides ordering. Two dates
 * with equal timestamps compare as 0, even though data-class equality checks every field.
 */
package unnamed

data class GmtDate(
    val seconds: Int,
    val minutes: Int,
    val hours: Int,
    val dayOfWeek: DayOfWeek,
    val dayOfMonth: Int,
    val dayOfYear: Int,
    val month: Month,
    val year: Int,
    val timestamp: Long,
) : Comparable<GmtDate> {
    fun compareTimestamp(other: GmtDate): Int {
        return timestamp.compareTo(other.timestamp)
    }

    override fun compareTo(other: GmtDate): Int {
        return compareTimestamp(other)
    }

    override fun toString(): String {
        return "GMTDate(seconds=$seconds, minutes=$minutes, hours=$hours, dayOfWeek=$dayOfWeek, dayOfMonth=$dayOfMonth, dayOfYear=$dayOfYear, month=$month, year=$year, timestamp=$timestamp)"
    }

    companion object {

        /**
         * START is the date that gmtDate builds from timestamp 0.
         */
        val START: GmtDate = gmtDate(0L)
    }
}
