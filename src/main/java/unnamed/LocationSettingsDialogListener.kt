/*
 * Opens the system location source settings screen when the dialog's onReset callback fires.
 */
package unnamed

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

internal class LocationSettingsDialogListener(private val activity: FragmentActivity) : LifecycleCallbacks() {
    override fun onReset() {
        val viewIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        activity.startActivity(viewIntent)
    }
}
