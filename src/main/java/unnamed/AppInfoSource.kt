package unnamed

import android.content.Context
import android.os.Build
import org.json.JSONObject

/**
 * The SDK and platform details the analytics install and update events carry.
 */
object AppInfoSource {
    private var appInfo: String? = null

    fun collectInfo(context: Context): Map<String, Any> {
        appInfo = JSONObject(mapOf("platform" to "android", "os" to Build.VERSION.RELEASE, "package" to context.packageName)).toString()
        return mapOf("rsdks" to mapOf("analytics" to "10.0.3", "push" to "8.0.0", "pitari" to "3.1.0"))
    }

    /**
     * Null until collectInfo has run.
     */
    fun getAppInfo(): String? = appInfo
}
