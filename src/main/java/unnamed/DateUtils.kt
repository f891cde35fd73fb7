package unnamed

import com.prolificinteractive.materialcalendarview.CalendarDay
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import jp.co.valvilio.beauty.android.domain.model.SalonBusinessConfig

/**
 * Date helpers.
 */
object DateUtils {
    /** The object itself, under the name callers reach it by. */
    @JvmField
    val helper: DateUtils = this

    /** The Checker object, under the name callers reach it by. */
    @JvmField
    val checker: Checker = Checker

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

    /** Japan time, in which salons give their dates and times. */
    @JvmField
    val JAPAN_TIME_ZONE: TimeZone = TimeZone.getTimeZone("Asia/Tokyo")

    /** A reservation's visit date and start time joined by a space, e.g. "2025-05-01 10:30". */
    @JvmField
    val JAPAN_DATE_PARSE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN)

    /** A visit date and time as the reservation cards show it, e.g. "5/1(木) 10:30". */
    @JvmField
    val REQUIRED_DATE_FORMAT = SimpleDateFormat("M/d(E) HH:mm", Locale.JAPAN)

    private fun dayLabel(date: Date): String = SimpleDateFormat("M/d(E)", Locale.JAPAN).format(date)

    private fun daysFromToday(days: Int): Date =
        Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time

    /** The next day of this weekday, counting today. */
    private fun nextWeekday(dayOfWeek: Int): Date {
        val calendar = Calendar.getInstance()
        while (calendar.get(Calendar.DAY_OF_WEEK) != dayOfWeek) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return calendar.time
    }

    @JvmStatic
    fun getTomorrowDate(): Date = daysFromToday(1)

    @JvmStatic
    fun getSaturdayDate(): Date = nextWeekday(Calendar.SATURDAY)

    @JvmStatic
    fun getSundayDate(): Date = nextWeekday(Calendar.SUNDAY)

    /** The day toggles' labels, e.g. "5/1(木)". */
    @JvmStatic
    fun getToday(): String = dayLabel(Date())

    @JvmStatic
    fun getTomorrow(): String = dayLabel(getTomorrowDate())

    @JvmStatic
    fun getSaturday(): String = dayLabel(getSaturdayDate())

    @JvmStatic
    fun getSunday(): String = dayLabel(getSundayDate())

    /** Today is a Saturday, a Sunday or a national holiday. */
    @JvmStatic
    fun isHoliday(): Boolean {
        val today = Calendar.getInstance()
        return Checker.isSaturday(today) || Checker.isSunday(today) || Checker.isNationalHoliday(today)
    }

    /** Date-times as the reservation and coupon APIs send them, e.g. "2024-05-01T09:30:00+09:00". */
    const val SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX"

    /** Date-times as the reservation screens show them. */
    const val DISPLAY_DATE_TIME_FORMAT = "yyyy/MM/dd HH:mm"

    /** Dates as the coupon screens show them. */
    const val DISPLAY_DATE_FORMAT = "yyyy/MM/dd"

    /** A slot's date and time joined as the salon pages hold them, e.g. "2024-05-3114:30". */
    const val INPUT_DATE_TIME_FORMAT = "yyyy-MM-ddHH:mm"

    /** A booking's start time as the booking page takes it, e.g. "202405311430". */
    const val OUTPUT_DATE_TIME_FORMAT = "yyyyMMddHHmm"

    /** The reservation steps' name for INPUT_DATE_TIME_FORMAT (a slot's date and time joined). */
    const val dateTimeInputFormat = INPUT_DATE_TIME_FORMAT

    /** A chosen slot as the reservation steps show it, e.g. "2024/05/31(Fri) 14:30". */
    const val timeOutputFormat = "yyyy/MM/dd(E) HH:mm"

    /** Checker's conversion, as the reservation steps call it. */
    @JvmStatic
    fun convertDateTimeToRequiredFormat(value: String, inputFormat: String, outputFormat: String): String =
        Checker.convertDateTimeToRequiredFormat(value, inputFormat, outputFormat)

    /** Today's date (local midnight) in millis: the rating prompt tells days apart by it. */
    @JvmStatic
    fun getCurrentDateInMillis(): Long = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** A search filter's date as the queries take it, e.g. "2024-05-31"; null gives null. */
    @JvmStatic
    fun formatDate(date: Date?): String? = date?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) }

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
        SimpleDateFormat(SERVER_DATE_TIME_FORMAT, Locale.US).format(Date())

    /** A date written as "yyyyMMdd", e.g. "20210722", at midnight local time. */
    @JvmStatic
    @Throws(ParseException::class)
    fun parse(date: String): Date = SimpleDateFormat("yyyyMMdd", Locale.US).parse(date)!!

    object Checker {
        /**
         * The salon has the calendar day off: one of its business configs (SalonBusinessConfig)
         * marks that date ("yyyy-MM-dd") as a day off. A null list has no days off.
         */
        @JvmStatic
        fun checkIfCalendarDateIsSalonDayOff(day: CalendarDay, salonDaysOff: List<*>?): Boolean {
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.date)
            return salonDaysOff.orEmpty().any {
                it is SalonBusinessConfig && it.isDayOff == true && it.targetDate?.startsWith(date) == true
            }
        }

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

        fun isSunday(calendar: Calendar): Boolean = calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY

        fun isSaturday(calendar: Calendar): Boolean = calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY

        /**
         * Japan's national holidays: the fixed days, the Monday holidays, the equinoxes (formula
         * valid 1980-2099), and a substitute holiday on the first non-holiday after a holiday on a
         * Sunday.
         */
        fun isNationalHoliday(calendar: Calendar): Boolean {
            if (isHolidayByRule(calendar)) return true
            // Substitute holiday: walk back over holidays to a Sunday holiday.
            val day = calendar.clone() as Calendar
            do {
                day.add(Calendar.DAY_OF_YEAR, -1)
                if (!isHolidayByRule(day)) return false
            } while (!isSunday(day))
            return true
        }

        private fun isHolidayByRule(calendar: Calendar): Boolean {
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val mondayOrdinal = if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) (day - 1) / 7 + 1 else 0
            val leap = (year - 1980) / 4
            val spring = (20.8431 + 0.242194 * (year - 1980)).toInt() - leap
            val autumn = (23.2488 + 0.242194 * (year - 1980)).toInt() - leap
            return when (month) {
                1 -> day == 1 || mondayOrdinal == 2
                2 -> day == 11 || day == 23
                3 -> day == spring
                4 -> day == 29
                5 -> day in 3..5
                7 -> mondayOrdinal == 3
                8 -> day == 11
                9 -> day == autumn || mondayOrdinal == 3
                10 -> mondayOrdinal == 2
                11 -> day == 3 || day == 23
                else -> false
            }
        }

        /** A period in days as whole months of 30 days. */
        fun getMonthFromDays(days: Int): Int = days / 30

        /**
         * Backend and point API access tokens live an hour from issued_at (epoch seconds).
         */
        private const val ACCESS_TOKEN_LIFETIME_SECONDS = 3600L

        private fun isAccessTokenExpired(issuedAt: Int?): Boolean? =
            issuedAt?.let { System.currentTimeMillis() / 1000 >= it + ACCESS_TOKEN_LIFETIME_SECONDS }

        fun isBackendTokenExpired(issuedAt: Int?): Boolean? = isAccessTokenExpired(issuedAt)

        fun isPointTokenExpired(issuedAt: Int?): Boolean? = isAccessTokenExpired(issuedAt)

        // The salon pages' date texts (CouponDateFormat is this object).

        /** A coupon's expiry as the API sends it, e.g. "2024-05-31T23:59:59+09:00". */
        const val API_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX"

        /** The expiry as shown, e.g. "2024/05/31". */
        const val DISPLAY_DATE_FORMAT = "yyyy/MM/dd"

        /** The search date handed to the salon page: java.util.Date's own text, e.g. "Fri May 31 00:00:00 JST 2024". */
        const val SEARCH_DATE_FORMAT = "EEE MMM dd HH:mm:ss zzz yyyy"

        /** The date the salon queries take, e.g. "2024-05-31". */
        const val REQUEST_DATE_FORMAT = "yyyy-MM-dd"

        /**
         * value read with inputFormat and written with outputFormat (both in US/Japan conventions:
         * Locale.US names, the device's zone). A text that doesn't parse comes back unchanged.
         */
        @JvmStatic
        fun convertDateTimeToRequiredFormat(value: String, inputFormat: String, outputFormat: String): String =
            try {
                val date = SimpleDateFormat(inputFormat, Locale.US).parse(value)
                if (date == null) value else SimpleDateFormat(outputFormat, Locale.US).format(date)
            } catch (e: java.text.ParseException) {
                value
            }

        /** A "yyyy-MM-dd" date as a Calendar at midnight; a text that doesn't parse gives today. */
        @JvmStatic
        fun getCalendarFromStringDate(date: String?): Calendar {
            val calendar = Calendar.getInstance()
            try {
                date?.let { SimpleDateFormat(REQUEST_DATE_FORMAT, Locale.US).parse(it) }?.let { calendar.time = it }
            } catch (e: java.text.ParseException) {
                // today
            }
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar
        }

        /** The slot grid's name for getCalendarFromStringDate. */
        @JvmStatic
        fun convertStringDateToCalendar(date: String?): Calendar = getCalendarFromStringDate(date)

        /**
         * The web pages' from/to check-in parameters: "yyyy-MM-ddTHH:mm" each. A missing check-out
         * date is the check-in date; a blank end time is the start time.
         */
        @JvmStatic
        fun createCheckInTimeUrl(checkInDate: String?, startTime: String, checkOutDate: String?, endTime: String?): Pair<String, String> {
            val from = "${checkInDate.orEmpty()}T$startTime"
            val to = "${(checkOutDate ?: checkInDate).orEmpty()}T${if (endTime.isNullOrBlank()) startTime else endTime}"
            return Pair(from, to)
        }
    }
}
