/*
 * Holds a process-wide AppInfo; init must run before instance is read, or lateinit throws.
 */
package unnamed

import android.content.Context

abstract class AppInfo {
    abstract val name: String
    abstract val version: String?

    companion object {
        @JvmStatic
        lateinit var instance: AppInfo

        internal fun init(context: Context) {
            instance = RealAppInfo(context)
        }
    }
}
