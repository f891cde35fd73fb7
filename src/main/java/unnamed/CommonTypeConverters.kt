package unnamed

import androidx.room.TypeConverter
import java.text.ParseException
import java.util.Date

/**
 * The database's time stamps: stored as JapanDateFormatter's text, which sorts as time does.
 */
class CommonTypeConverters {
    @TypeConverter
    fun fromDate(date: Date?): String? = JapanDateFormatter.formatJapan(date)

    @TypeConverter
    fun toDate(text: String?): Date? = try {
        text?.let { JapanDateFormatter.dateFormat.parse(it) }
    } catch (e: ParseException) {
        null
    }
}
