/*
 * Registers a StartActivityForResult launcher under the given key as soon as the holder is built.
 * Each result goes to the supplied callback, and then the launcher is unregistered one second
 * later on the given scope.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActivityResultLauncherHolder(
    key: String,
    registry: ActivityResultRegistry,
    callback: ActivityResultCallback<ActivityResult>,
    private val scope: CoroutineScope
) {
    val launcher = registry.register(
        key,
        ActivityResultContracts.StartActivityForResult()
    ) {
        callback.onActivityResult(it)
        unregisterAfterDelay()
    }

    fun launch(intent: Intent) {
        launcher.launch(intent)
    }

    fun unregisterAfterDelay() {
        scope.launch {
            // If the scope is cancelled before the delay ends, unregister never runs.
            delay(1000L)
            launcher.unregister()
        }
    }
}
