/*
 * Gathers app-wide fixed values into one record through create, including a GUID kept in a file
 * named after the package and a GMT date format.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

data class RatStaticInfo(
    val sdkInfo: Map<String, Any?>,
    val appInfo: String,
    val packageName: String,
    val androidId: String?,
    val guid: String,
    val dateFormat: SimpleDateFormat,
) {
    companion object {
        fun create(context: Context): RatStaticInfo {
            // US locale and GMT keep formatted timestamps the same whatever the device's locale or
            // time zone.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }
            return RatStaticInfo(
                AppInfoHelper.collectInfo(context),
                AppInfoHelper.getAppInfo() ?: "",
                context.packageName,
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
                loadOrCreateGuid(context),
                dateFormat
            )
        }

        /** Reads the stored GUID, or creates a new one and stores it when reading fails. */
        fun loadOrCreateGuid(context: Context): String {
            val fileName = context.packageName + "_rat_sdk_guid"
            val charset = Charset.forName("utf-8")
            return try {
                // Asks for 36 bytes, the length of a UUID in its hyphenated text form. Any
                // IOException falls to the catch, which writes a new UUID to the same file so
                // later calls read it back.
                val stored = FileUtils.readFileBytes(context, fileName, 36)
                String(stored, charset)
            } catch (e: IOException) {
                UUID.randomUUID().toString()
                    .also { FileUtils.writeFileBytes(context, fileName, it.toByteArray(charset)) }
            }
        }
    }
}
