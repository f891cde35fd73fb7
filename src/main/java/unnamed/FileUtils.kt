/*
 * Helpers for app-private files and date spans; reads are capped by the caller's limit, and write
 * failures are logged, not thrown.
 */
package unnamed

import android.content.Context
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.min

object FileUtils {
    private val logger: Logger = Logger()

    /**
     * Truncates toward zero; 36 hours apart gives 1, and an end before start gives a negative
     * count.
     */
    fun daysBetween(start: Date, end: Date): Long =
        TimeUnit.MILLISECONDS.toDays(end.time - start.time)

    @Throws(IOException::class)
    fun readFileBytes(ctx: Context, fileName: String, max: Int): ByteArray {
        return ctx.openFileInput(fileName).use { inputStream ->
            val bytes = ByteArray(min(inputStream.available(), max))
            val length: Int = inputStream.read(bytes, 0, bytes.size)
            // An empty buffer, as from an empty file where available() is 0, makes read return 0
            // and ends up here.
            if (length == 0)
                throw IOException("zero bytes read")
            bytes
        }
    }

    fun writeFileBytes(ctx: Context, fileName: String, bytes: ByteArray) {
        try {
            ctx.openFileOutput(fileName, Context.MODE_PRIVATE).use { outputStream ->
                outputStream.write(bytes)
            }
        } catch (e: IOException) {
            // Skipped when no callback is set.
            Analytics.errorCallback?.invoke(ErrorReport("Failed to write guid to internal cache", e))
            logger.error(e, "Failed to write guid to internal cache")
        }
    }
}
