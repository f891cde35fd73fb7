package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Checks experiment dates, written "yyyy-MM-dd HH:mm:ss" in the device's time zone. A date that
 * does not parse fails both checks.
 */
open class DateTimeValidator {
    private fun parse(date: String): Date? = try {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date)
    } catch (e: ParseException) {
        null
    }

    fun isPastOrNow(date: String): Boolean = parse(date)?.let { !it.after(Date()) } ?: false

    fun isFutureDate(date: String): Boolean = parse(date)?.let { it.after(Date()) } ?: false

    companion object : DateTimeValidator()
}
