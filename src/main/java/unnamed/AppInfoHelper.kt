/*
 * Each method forwards its call unchanged to AppInfoSource and returns that result.
 */
package unnamed

import android.content.Context

object AppInfoHelper {

    fun collectInfo(context: Context): Map<String, Any> {
        return AppInfoSource.collectInfo(context)
    }

    fun getAppInfo(): String? {
        return AppInfoSource.getAppInfo()
    }
}
