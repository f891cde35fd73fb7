package unnamed

import android.content.Context
import java.util.UUID

/**
 * The analytics device identifier: a random UUID made on first use and kept in the app's private
 * preferences, so it stays the same across launches.
 */
object AnalyticsIdentifier {
    private var deviceId: String? = null

    fun initialize(context: Context) {
        val prefs = context.getSharedPreferences("${context.packageName}.analytics.identifier", Context.MODE_PRIVATE)
        deviceId = prefs.getString("device_id", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("device_id", it).apply()
        }
    }

    /**
     * Empty until initialize has run.
     */
    fun deviceIdentifier(): String = deviceId ?: ""
}
