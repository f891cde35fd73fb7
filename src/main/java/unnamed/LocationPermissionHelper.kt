/*
 * Holds static helpers for location and notification permissions and for the dialogs that send the
 * user to system settings. isLocationAllowed passes if either fine or coarse location is granted.
 * requestLocationPermission asks for both with request code 101, and the answer comes back through
 * the activity's onRequestPermissionsResult. isLocationProviderAvailable needs either the GPS or
 * the network provider to be on; otherwise it shows a dialog whose listener opens the location
 * settings and returns false. setupNotificationPermission shows its dialog only while
 * notifications are disabled.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.JvmStatic

abstract class LocationPermissionHelper {
    companion object {
        // True as soon as one of the given permissions is granted.
        fun isAtLeastOneGranted(context: Context?, vararg permissions: String?): Boolean {
            // With no permissions the loop never runs and the result is false. The context!! check
            // is only reached inside the loop, so a null context throws only when there is at
            // least one permission.
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(context!!, permission!!) == PackageManager.PERMISSION_GRANTED) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isLocationProviderAvailable(activity: FragmentActivity): Boolean {
            // One enabled provider is enough, so this returns true with only network location on.
            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // Check if the geolocation is turned off.
            return if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            ) {
                // The dialog is shown as a side effect before returning false, so callers do not
                // need to show their own message.
                showDialogLocationFeatureOff(activity)
                false
            } else {
                true
            }
        }

        @JvmStatic
        fun isLocationAllowed(context: Context?): Boolean {
            return isAtLeastOneGranted(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }

        @JvmStatic
        fun requestLocationPermission(activity: Activity?) {
            // A null activity throws here. The result callback has to check for the same request
            // code, 101.
            ActivityCompat.requestPermissions(
                activity!!,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                101
            )
        }

        @JvmStatic
        fun setupNotificationPermission(activity: FragmentActivity) {
            val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(activity)
            // When notifications are already enabled nothing is shown, so repeated calls stay
            // silent.
            if (!notificationManager.areNotificationsEnabled()) {
                val title = activity.getString(R.string.notification_permission_title)
                val message = activity.getString(R.string.notification_permission_message)
                val btnText = activity.getString(R.string.notification_permission_button)
                val dialogListener = NotificationPermissionDialogListener(activity)
                UiHelper.showConfirmDialog(null, title, message, btnText, dialogListener, activity.getSupportFragmentManager())
            }
        }

        fun showDialogLocationFeatureNotSupported(activity: FragmentActivity) {
            val title = activity.getString(R.string.location_not_supported_title)
            val closeString = activity.getString(R.string.str_close)
            // Uses the base LifecycleCallbacks rather than a settings-opening listener, because
            // this dialog only offers a close button.
            val dialogListener = LifecycleCallbacks()
            UiHelper.showInfoDialog(null, title, closeString, dialogListener, activity.getSupportFragmentManager())
        }

        fun showDialogLocationFeatureOff(activity: FragmentActivity) {
            val title = activity.getString(R.string.location_off_title)
            val message = activity.getString(R.string.location_off_message)
            val closeString = activity.getString(R.string.str_close)
            // Its onReset opens the system location source settings screen.
            val dialogListener = LocationSettingsDialogListener(activity)
            UiHelper.showConfirmDialog(
                null,
                title,
                message,
                closeString,
                dialogListener,
                activity.getSupportFragmentManager()
            )
        }
    }
}
