/*
 * On the dialog's onReset, sends the user to notification settings through UiHelper.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

internal class NotificationPermissionDialogListener(private val activity: FragmentActivity) : LifecycleCallbacks() {
    override fun onStart() {
        super.onStart()
    }

    override fun onReset() {
        UiHelper.openNotificationSettings(activity)
    }
}
