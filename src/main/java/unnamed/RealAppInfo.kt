/*
 * App name and version are taken from the running package; if the package manager cannot find it,
 * the error is tracked and version becomes null.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager

data class RealAppInfo(
    override val name: String,
    override val version: String?
) : AppInfo() {
    constructor(context: Context) : this(
        context.packageName,
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            AnalyticsTracker().error(e, "Failed to load current app version")
            null
        }
    )
}
