package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date helpers.
 */
object DateUtils {
    /** The object itself, under the name callers reach it by. */
    @JvmField
    val helper: DateUtils = this

    /**
     * ISO-8601 in UTC, e.g. "2024-05-01T09:30:00Z". SimpleDateFormat is not thread-safe, so
     * callers on several threads share it only for formatting small values.
     */
    @JvmField
    val UTCDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * The range from now moved by offsetDays to now, earlier date first. For example -90 gives
     * (90 days ago, now).
     */
    @JvmStatic
    fun calculateStartAndEndDate(offsetDays: Int): Pair<Date, Date> {
        val now = Date()
        val other = Calendar.getInstance().apply { time = now; add(Calendar.DAY_OF_YEAR, offsetDays) }.time
        return if (other.before(now)) Pair(other, now) else Pair(now, other)
    }

    /**
     * Formats epoch milliseconds in the device's time zone.
     */
    @JvmStatic
    fun epochTimeToJavaDateString(epochMillis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(epochMillis))

    object Checker {
        /**
         * Backend and point API access tokens live an hour from issued_at (epoch seconds).
         */
        private const val ACCESS_TOKEN_LIFETIME_SECONDS = 3600L

        private fun isAccessTokenExpired(issuedAt: Int?): Boolean? =
            issuedAt?.let { System.currentTimeMillis() / 1000 >= it + ACCESS_TOKEN_LIFETIME_SECONDS }

        fun isBackendTokenExpired(issuedAt: Int?): Boolean? = isAccessTokenExpired(issuedAt)

        fun isPointTokenExpired(issuedAt: Int?): Boolean? = isAccessTokenExpired(issuedAt)
    }
}
