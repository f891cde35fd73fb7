/*
 * Handles taps on notifications whose action contains launch_app. Every broadcast that has an
 * action records an open through RichPushComponentUtil. Below Android 12, a launch_app action also
 * starts the app's launcher activity, closes the notification drawer and cancels the notification.
 * The notification id travels in an extra keyed by the action followed by notification_id.
 */
package com.valvilio.tech.mobile.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

/**
 * OpenCountReceiver class which tracks the open count of a notification and launches the app
 * for the launch app action.
 */
class OpenCountReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action: String? = intent.action

        if (action != null) {
            // For the action launch_app1234567 the extra key is launch_app1234567notification_id;
            // a missing extra gives null, which is still passed to the tracker.
            val notificationId: String? = intent.getStringExtra(action + "notification_id")
            RichPushComponentUtil.instance.trackPushOpenCount(
                context = context,
                intent = intent,
                notificationId = notificationId
            )

            val isLaunchAppAction: Boolean =
                Build.VERSION.SDK_INT < Build.VERSION_CODES.S &&
                        action.contains("launch_app")
            if (isLaunchAppAction) {
                val packageName: String = context.packageName
                val packageManager: PackageManager = context.packageManager
                val launchIntent: Intent? = packageManager.getLaunchIntentForPackage(
                    packageName
                )
                if (launchIntent != null) {
                    val intent = Intent(launchIntent)
                    // Starting an activity from a receiver's Context needs FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }

                context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                // Cancelling is skipped when the id extra was missing.
                if (notificationId != null) {
                    RichPushComponentUtil.instance.cancelNotification(
                        context = context,
                        notificationId = RichPushComponentUtil.instance.parseNotificationId(
                            notificationId = notificationId
                        )
                    )
                }
            }
        }
    }
}
