package r10.one.auth.internal.browser

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * The browser that shows the login page.
 */
internal data class Browser(val packageName: String)

/**
 * The first installed app that opens web links, or null when there is none.
 */
internal fun selectBrowser(packageManager: PackageManager): Browser? {
    val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
        .addCategory(Intent.CATEGORY_BROWSABLE)
    return packageManager.queryIntentActivities(webIntent, 0)
        .firstOrNull()
        ?.let { Browser(it.activityInfo.packageName) }
}

internal class CustomTabManager(private val context: Context, private val browser: Browser) {
    /**
     * A custom tab in [browser] for [uri].
     */
    fun createTabBuilder(uri: Uri): CustomTabsIntent.Builder = CustomTabsIntent.Builder()
}
