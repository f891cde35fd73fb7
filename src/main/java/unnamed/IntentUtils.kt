/*
 * Two extension helpers: one adds an underscore and a nanosecond-clock suffix to a string, the
 * other opens a URL with an ACTION_VIEW intent and reports the result through callbacks.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat

fun String.appendTimestamp(): String = this + "_" + System.nanoTime()

fun Context.openUrl(
    url: String,
    onSuccess: (() -> Unit)?,
    errorCallback: (Exception) -> Unit
) {
    try {
        ContextCompat.startActivity(this, Intent(Intent.ACTION_VIEW, Uri.parse(url)), null)
        // Runs only when startActivity returned without throwing.
        onSuccess?.invoke()
    } catch (e: Exception) {
        errorCallback(e)
    }
}
