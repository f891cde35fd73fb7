/*
 * Routes taps on rich push buttons and media to the matching handler by looking for a keyword in
 * the broadcast action. The handlers expect each action to be a media or button_01 prefix, then
 * the keyword, then the notification id, and cut off prefix and keyword with stripActionPrefix to
 * get the id. Each handler records an open through RichPushComponentUtil. Depending on the
 * keyword, a handler may also open a link, launch the app, pass a button tap to handleButtonTap or
 * rebroadcast callback data. Link handling and app launch run only below Android 12.
 */
package com.valvilio.tech.mobile.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

/**
 * RichPushActionsReceiver class which can receive intent action for various rich push features
 * which includes Callback, Deeplink, open count, launch app and no action.
 */
class RichPushActionsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action: String? = intent.action

        if (action != null) {
            // The first matching keyword wins, so an action containing both link and callback goes
            // to setLinkAction; an action with none of the keywords is ignored.
            when {
                action.contains("link") -> setLinkAction(context, intent, action)
                action.contains("callback") -> handleCallbackAction(action, context, intent)
                action.contains("open_count") -> handleOpenCountAction(context, intent, action)
                action.contains("no_action") -> handleNoAction(context, intent, action)
                action.contains("launch_app") -> setLaunchAppAction(context, intent, action)
            }
        }
    }

    /**
     * Handle link action by opening the link, and closing the notification drawer.
     */
    private fun setLinkAction(context: Context, intent: Intent, action: String) {
        // From Android 12 on this method does nothing, so no open is tracked here either.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val link: String? = intent.getStringExtra(action + "uri")
            // A missing uri extra skips opening the link but still tracks the open below.
            link?.let {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
            }

            // Actions without the media prefix are treated as button_01 actions.
            val actionType: String =
                if (action.contains("com.valvilio.tech.mobile.push.rich.media_action")) {
                    "com.valvilio.tech.mobile.push.rich.media_action"
                } else {
                    "com.valvilio.tech.mobile.push.rich.button_01_action"
                }

            val notificationId: String = stripActionPrefix(
                action = action,
                type = StringBuilder()
                    .append(actionType)
                    .append("link")
                    .toString()
            )
            val richPushComponent: RichPushComponentUtil = RichPushComponentUtil.instance
            richPushComponent.trackPushOpenCount(
                context = context,
                intent = intent,
                notificationId = notificationId
            )
            // The tap is passed on only when isButtonActionKey returns false for the full action;
            // the key given has link removed, so
            // com.valvilio.tech.mobile.push.rich.button_01_actionlink42 becomes
            // com.valvilio.tech.mobile.push.rich.button_01_action42.
            if (!richPushComponent.isButtonActionKey(context = context, actionKey = action)) {
                richPushComponent.handleButtonTap(
                    context = context,
                    actionKey = action.replace(oldValue = "link", newValue = "")
                )
            }
        }
    }

    /**
     * Launches app and sends an open count when the user taps the app open rich push button.
     */
    private fun setLaunchAppAction(context: Context, intent: Intent, action: String) {
        val actionType: String =
            if (action.contains("com.valvilio.tech.mobile.push.rich.media_action")) {
                "com.valvilio.tech.mobile.push.rich.media_action"
            } else {
                "com.valvilio.tech.mobile.push.rich.button_01_action"
            }

        val notificationId: String =
            stripActionPrefix(
                action = action,
                type = StringBuilder()
                    .append(actionType)
                    .append("launch_app")
                    .toString()
            )

        RichPushComponentUtil.instance.trackPushOpenCount(
            context = context,
            intent = intent,
            notificationId = notificationId
        )

        // The open is tracked on every version, but the app is opened here only below Android 12.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            openApp(context, notificationId)
        }
    }

    /**
     * Launches the app and cancels the notification.
     */
    private fun openApp(context: Context, notificationId: String) {
        val launchIntent: Intent? =
            context
                .packageManager
                .getLaunchIntentForPackage(
                    context.packageName
                )
        launchIntent?.let {
            val launchIntentNew = Intent(launchIntent)
            // The launched activity receives the notification id under the launch_app extra;
            // CLEAR_TOP with SINGLE_TOP reuses an existing top instance instead of stacking a new
            // one.
            launchIntentNew.putExtra("launch_app", notificationId)
            launchIntentNew.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            context.startActivity(launchIntentNew)
        }

        // Close notification drawer
        context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        // The drawer is closed and the notification cancelled even when the package has no launch
        // intent.
        RichPushComponentUtil.instance.cancelNotification(
            context = context,
            notificationId =
            RichPushComponentUtil.instance.parseNotificationId(
                notificationId = notificationId
            )
        )
    }

    /**
     * Assumes action starts with type and returns the rest: for type
     * com.valvilio.tech.mobile.push.rich.media_actionopen_count and action
     * com.valvilio.tech.mobile.push.rich.media_actionopen_count42 it returns 42. An action shorter
     * than type makes substring throw.
     */
    private fun stripActionPrefix(action: String, type: String): String {
        val actionLength: Int = type.length
        return action.substring(actionLength)
    }

    /**
     * Handle callback action by broadcasting the callback data for the notification.
     */
    private fun handleCallbackAction(action: String, context: Context, intent: Intent) {
        val actionType: String =
            if (action.contains("com.valvilio.tech.mobile.push.rich.media_action")) {
                "com.valvilio.tech.mobile.push.rich.media_action"
            } else {
                "com.valvilio.tech.mobile.push.rich.button_01_action"
            }
        val notificationId: String = stripActionPrefix(
            action = action,
            type = StringBuilder()
                .append(actionType).append("callback").toString()
        )

        val richPushComponent: RichPushComponentUtil = RichPushComponentUtil.instance
        // Media actions never reach handleButtonTap; button actions do only when isButtonActionKey
        // is false.
        if (!action.contains("com.valvilio.tech.mobile.push.rich.media_action") &&
            !richPushComponent.isButtonActionKey(context = context, actionKey = action)
        ) {
            richPushComponent.handleButtonTap(
                context = context,
                actionKey = action.replace(oldValue = "callback", newValue = "")
            )
        }

        richPushComponent.trackPushOpenCount(
            context = context,
            intent = intent,
            notificationId = notificationId
        )
        // The payload is the extra keyed by the full action string, and may be null.
        sendCallbackBroadcast(
            context = context,
            action = action,
            data = intent.getStringExtra(action),
            notificationId = notificationId
        )
    }

    /**
     * Handle no action by ensuring the open count is called if the user taps a button click
     * which has no action except notification dismissal.
     */
    private fun handleNoAction(context: Context, intent: Intent, action: String) {
        // The prefix is always the button_01 one, so no_action is expected only on button actions.
        val notificationId: String = stripActionPrefix(
            action = action,
            type = StringBuilder()
                .append("com.valvilio.tech.mobile.push.rich.button_01_action")
                .append("no_action")
                .toString()
        )

        val richPushComponent: RichPushComponentUtil = RichPushComponentUtil.instance
        if (!richPushComponent.isButtonActionKey(context = context, actionKey = action)) {
            richPushComponent.handleButtonTap(
                context = context,
                actionKey = action.replace(oldValue = "no_action", newValue = "")
            )
        }

        richPushComponent.trackPushOpenCount(
            context = context,
            intent = intent,
            notificationId = notificationId
        )
    }

    /**
     * Handle open count action by tracking the open count of the notification.
     */
    private fun handleOpenCountAction(context: Context, intent: Intent, action: String) {
        // The prefix is always the media one, so open_count is expected only on media actions.
        val notificationId: String =
            stripActionPrefix(
                action = action,
                type = StringBuilder()
                    .append("com.valvilio.tech.mobile.push.rich.media_action")
                    .append("open_count").toString()
            )
        RichPushComponentUtil.instance.trackPushOpenCount(
            context = context,
            intent = intent,
            notificationId = notificationId
        )
    }

    /**
     * Broadcast a message with a given action.
     */
    private fun sendCallbackBroadcast(
        context: Context,
        action: String,
        data: String?,
        notificationId: String
    ) {
        // Keeps everything before callback and appends the id:
        // com.valvilio.tech.mobile.push.rich.button_01_actioncallback42 becomes the action
        // com.valvilio.tech.mobile.push.rich.button_01_action42, which is also the key of the data
        // extra. indexOf cannot return -1 here because only callback actions reach this method.
        val indexOf: Int = action.indexOf("callback")
        val actionPrefix: String = action.substring(startIndex = 0, endIndex = indexOf)
        val actionName: String = actionPrefix + notificationId
        val broadcastIntent = Intent(actionName)
        broadcastIntent.putExtra(actionName, data)
        context.sendBroadcast(broadcastIntent)
    }
}
