/*
 * Starts an activity for a result, using a registry-backed launcher with the callback only when
 * one is given and the receiver is a ComponentActivity, and otherwise the platform request-code
 * call.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope

fun Activity.startActivityForResultCompat(
    intent: Intent,
    requestCode: Int,
    key: String,
    callback: ActivityResultCallback<ActivityResult>?
) {
    if (callback == null || this !is ComponentActivity) {
        startActivityForResult(intent, requestCode)
    } else {
        try {
            ActivityResultLauncherHolder(
                key,
                this.activityResultRegistry,
                callback,
                this.lifecycleScope
            ).launch(intent)
        } catch (e: Exception) {
            // If the registry path throws, the warning is logged and the request-code call runs
            // instead, so the callback is not invoked.
            DebugLog.logWarning("StartActivityForResult", "Exception when accessing activityResultRegistry", e)
            this.startActivityForResult(intent, requestCode)
        }
    }
}
