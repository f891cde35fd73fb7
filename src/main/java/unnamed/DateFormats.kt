package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date formats of the reservation cards.
 */
object DateFormats {
    /** A visit date as the reservation data carries it, e.g. "2025-05-01". */
    val parseFormat = SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN)

    /** A visit date as the home card shows it before the time, e.g. "5/1(木) ". */
    val displayFormat = SimpleDateFormat("M/d(E) ", Locale.JAPAN)
}
