package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateValidator {
    private val className: String = DateValidator::class.java.name

    /**
     * Validate the time is after current date and time.
     *
     * @param dateWithTime The date time to be verified
     * @return true if the date parameter is future datetime and false otherwise
     */
    fun isFutureDate(dateWithTime: String): Boolean {
        // A new formatter is built on each call because SimpleDateFormat keeps parse state and
        // must not be shared across threads.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        // The 'Z' in the pattern is a quoted literal, so no offset is read; without GMT the text
        // would be taken as device local time.
        format.timeZone = TimeZone.getTimeZone("GMT")
        var cal: Date?
        try {
            cal = format.parse(dateWithTime)
            cal?.apply {
                if (after(Date())) {
                    return true
                }
            }
        } catch (e: ParseException) {
            // Unparseable input is treated as not matching.
        }
        // Unparseable input yields false here and in isPastOrNow, so the two checks are not
        // complements.
        return false
    }

    /**
     * Validate the time is equal or before the current date and time.
     *
     * @param dateWithTime The date time to be verified
     * @return true if the date parameter is equal or before the current datetime and false otherwise
     */
    fun isPastOrNow(dateWithTime: String): Boolean {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("GMT")
        var cal: Date?
        try {
            cal = format.parse(dateWithTime)
            cal?.let {
                val current = Date()
                // Parsed values have whole seconds, so this is in effect "not after now".
                return (cal == current || cal.before(current))
            }
        } catch (e: ParseException) {
            // Unparseable input is treated as not matching.
        }
        return false
    }
}
