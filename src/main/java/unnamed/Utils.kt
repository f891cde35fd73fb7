package unnamed

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Formatting shared by the SDK's event and timing reports.
 */
object Utils {
    /**
     * UTC time with milliseconds, for example 2024-05-01T10:15:30.123Z.
     */
    val roktDateFormat: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    /**
     * The throwable's class, message and stack trace as one text.
     */
    fun Throwable.describe(): String = stackTraceToString()

    /**
     * Apollo's Assertions.checkFieldNotMissing under the name the response adapters call: a
     * required field that the response left out fails the parse with the field's name.
     */
    @JvmStatic
    fun checkNotNull(value: Any?, name: String) {
        com.apollographql.apollo.api.checkFieldNotMissing(value, name)
    }
}
