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

    /** Date-times as the reservation and coupon APIs send them, e.g. "2024-05-01T09:30:00+09:00". */
    const val SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX"

    /** Date-times as the reservation screens show them. */
    const val DISPLAY_DATE_TIME_FORMAT = "yyyy/MM/dd HH:mm"

    /** Dates as the coupon screens show them. */
    const val DISPLAY_DATE_FORMAT = "yyyy/MM/dd"

    @JvmStatic
    fun getCurrentDateInMillis(): Long = System.currentTimeMillis()

    /**
     * Re-formats a date-time read with inputFormat (its own offset, if any) in the device's time
     * zone. Null when the text does not parse.
     */
    @JvmStatic
    fun convertDateTimeToDeviceTimezone(value: String?, inputFormat: String, outputFormat: String): String? {
        if (value.isNullOrEmpty()) return null
        return try {
            val date = SimpleDateFormat(inputFormat, Locale.US).parse(value) ?: return null
            SimpleDateFormat(outputFormat, Locale.getDefault()).format(date)
        } catch (e: java.text.ParseException) {
            null
        }
    }

    /** The upper bound of past reservations to look up: now, in the server's format. */
    @JvmStatic
    fun getReservationHistoryTime(): String =
        SimpleDateFormat(SERVER_DATE_TIME_FORMAT, Locale.US).format(Date(getCurrentDateInMillis()))

    /** "start - end" of a coupon's validity; a part that does not parse is left out. */
    @JvmStatic
    fun formatDisplayCouponDate(startDate: String?, endDate: String?): String = listOfNotNull(
        convertDateTimeToDeviceTimezone(startDate, SERVER_DATE_TIME_FORMAT, DISPLAY_DATE_FORMAT),
        convertDateTimeToDeviceTimezone(endDate, SERVER_DATE_TIME_FORMAT, DISPLAY_DATE_FORMAT)
    ).joinToString(" - ")

    /** "start - end" of a coupon's visit period, as formatDisplayCouponDate. */
    @JvmStatic
    fun formatDisplayCouponVisitDate(startDate: String?, endDate: String?): String =
        formatDisplayCouponDate(startDate, endDate)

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

/** The coupon and salon screens' name for the date helpers. */
typealias CouponDateFormat = DateUtils
