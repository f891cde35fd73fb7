/*
 * Watches activity creation across the whole app and reacts when an activity starts with a push
 * action containing launch_app. It records a push-open event and, unless the action is a default
 * one, cancels the notification whose id it parses from the action's payload. registerCallbacks
 * attaches the handler's single LaunchActionCallbacks instance to the Application. Every resumed
 * activity also calls PushManager's onResume.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.valvilio.tech.mobile.push.RichPushComponentUtil

class RichPushLaunchHandler {
    class LaunchActionCallbacks : Application.ActivityLifecycleCallbacks {
        fun resolveLaunchAction(action: String, activity: Activity): String? {
            return when {
                // For banner launches the payload comes from an intent extra whose key is the
                // action followed by notification_id.
                action.contains("banner_containerlaunch_app") -> activity.intent.getStringExtra(action + "notification_id")
                // the payload follows a fixed 17-character prefix
                action.contains("default") -> if (action.length >= 17) action.substring(17) else null
                else -> {
                    val actionType =
                        if (action.contains("com.valvilio.tech.mobile.push.rich.media_action")) "com.valvilio.tech.mobile.push.rich.media_action" else "com.valvilio.tech.mobile.push.rich.button_01_action"
                    val prefix = actionType + "launch_app"
                    // Example: with the media prefix, an action equal to that prefix plus "42"
                    // yields "42"; actions shorter than the prefix give null.
                    if (action.length >= prefix.length) removeActionPrefix(action, prefix) else null
                }
            }
        }

        // Cuts off as many leading characters as the prefix is long, without checking that they match
        fun removeActionPrefix(action: String, prefix: String): String {
            return action.drop(prefix.length)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            val action = activity.intent.action ?: return
            // Activities with no action, a MAIN action, or no launch_app marker are left alone.
            if (action.contains("MAIN") || !action.contains("launch_app")) return
            val optionalPayload = resolveLaunchAction(action, activity)
            val richPush = RichPushComponentUtil
            // The open is tracked even when no payload could be resolved.
            richPush.trackPushOpenCountEvent(activity, activity.intent, optionalPayload)
            // Default actions and null payloads skip cancellation, so parseNotificationId only
            // sees a resolved payload.
            if (!action.contains("default") && optionalPayload != null) {
                richPush.cancelNotification(
                    activity, richPush.parseNotificationId(optionalPayload)
                )
            }
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {
            // This runs for every resumed activity, not only for push launches.
            PushManager.instance().onResume()
        }

        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    val lifecycleCallbacks = LaunchActionCallbacks()
    /**
     * The cast throws if the application context is not an Application.
     */
    fun registerCallbacks(context: Context) {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    companion object
}
