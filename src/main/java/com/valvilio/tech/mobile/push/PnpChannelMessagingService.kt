package com.valvilio.tech.mobile.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.valvilio.tech.mobile.push.model.PnpReservedParam
import unnamed.Logger
import unnamed.PnpNotificationChannel
import unnamed.PushAnalytics
import unnamed.PushStateStore

/**
 * A Firebase Messaging (FCM) service to receive notifications from PNP.
 */
abstract class PnpChannelMessagingService : FirebaseMessagingService() {

    private val logger: Logger =
        Logger(tag = PnpChannelMessagingService::class.java.simpleName)

    /**
     * These are created on first use and kept for the life of this service instance.
     */
    private var channelManager: PnpNotificationChannel? = null
    private var appContext: Context? = null
    private var pendingIntent: PendingIntent? = null
    private var darkModeReceiver: DarkModeReceiver? = null
    private var collapseKeyCache: PushStateStore? = null

    init {
        logger.log("Instantiated")
    }

    companion object {}

    /**
     * Override this function to display the push notification received from PNP.
     */
    open fun showNotification(message: RemoteMessage, channelId: String?, pendingIntent: PendingIntent) {}

    override fun onCreate() {
        super.onCreate()
        if (channelManager == null) {
            // appContext is filled here or by the first message, whichever runs first.
            if (appContext == null) appContext = applicationContext

            // With no context the manager stays null, and channelId later resolves to null.
            channelManager = appContext?.let { PnpNotificationChannel(context = it) }
        }
    }

    /**
     * Catch incoming messages from Firebase and shows notification on the device statusbar.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        logger.log("Received FCM message: %s", message.data)

        if (appContext == null) appContext = applicationContext
        // Registration runs before the uninstall-tracking check, so a dropped message can still
        // register the receiver.
        registerDarkModeReceiver(data = message)

        val jsonReservedParams = message.data[
                "_pnp_reserved"
        ]
        jsonReservedParams?.let { json ->
            if (!json.equals("{}", ignoreCase = true)) {
                val reservedParams =
                    Gson().fromJson(json, PnpReservedParam::class.java)
                // Flagged messages return before processMessage. They are never deduplicated,
                // tracked as received, or shown.
                if (reservedParams != null && reservedParams.uninstallTrackingPush == 1) {
                    logger.log("Drop notification for uninstall tracking message: %s", json)
                    return
                }
            }
        }
        processMessage(data = message)
    }

    /**
     * Create a PendingIntent to launch the app from the notification.
     */
    private fun createLaunchIntent(data: RemoteMessage) {
        // Built only when none is pending. It is cleared after each show, so every notification
        // gets its own.
        if (pendingIntent == null) {
            // Milliseconds since epoch, kept within the positive Int range, used both in the
            // action and as the notification id, so messages in the same second get their own.
            // For example, 1234567 ms gives 1234567.
            val timestamp: Int = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()

            // Below S the action is "launch_app<timestamp>", which OpenCountReceiver matches to
            // open the app. From S on it is "launch_appdefault<timestamp>".
            pendingIntent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                PushAnalytics.createPendingIntent(
                    context = appContext,
                    intentAction = "launch_app" + timestamp,
                    notificationIntent = timestamp.toString(),
                    payloadData = data.data
                )
            } else {
                appContext?.let {
                    RichPushComponentUtil.instance.createLaunchAppIntent(
                        context = it,
                        actionName = "launch_app"
                            .plus("default")
                            .plus(timestamp),
                        messageData = data.data,
                        notificationId = timestamp.toString()
                    )
                }
            }
        }
    }

    /**
     * Check if there is any duplicate message received.
     */
    private fun processMessage(data: RemoteMessage) {
        if (collapseKeyCache == null) appContext?.let { collapseKeyCache = PushStateStore(it) }
        // cleanup runs on every message before the duplicate lookup.
        collapseKeyCache?.cleanup()

        // A repeated collapse key drops the message: no tracking, no notification. With no cache,
        // "!= true" lets every message through.
        if (collapseKeyCache?.contains(data.collapseKey) != true) {
            collapseKeyCache?.put(data.collapseKey, System.currentTimeMillis().toString())

            // Notification channels exist only from Android 8 (O). Below that, channelId is null.
            val channelId: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channelManager?.resolveChannelId(data = data.data)
            } else {
                null
            }

            // A missing value, or anything other than a case-insensitive "true", means the push is
            // not silent.
            val silentPush: Boolean = data.data["silent_push"]?.toBoolean() ?: false

            // Silent pushes are still tracked as received; only the notification is skipped.
            trackReceived(data, silentPush)

            if (!silentPush) {
                createLaunchIntent(data = data)
                pendingIntent?.let {
                    showNotification(message = data, channelId = channelId, it)
                    // Cleared after hand-off so the next message gets a new intent with its own
                    // payload and timestamp.
                    pendingIntent = null
                }
            }
        }
    }

    private fun trackReceived(data: RemoteMessage, isSilentPush: Boolean) {
        appContext?.let {
            PushAnalytics.trackNotification(
                context = it,
                payloadData = data.data,
                notificationIntent = "_rem_push_received",
                pushSource = "ordinary_push",
                isSilentPush = isSilentPush
            )
        }
    }

    /**
     * Create a [DarkModeReceiver] instance to receive intent action for configuration changed.
     */
    private fun registerDarkModeReceiver(data: RemoteMessage) {
        // Registered at most once per service instance, and only for a rich push message.
        if (darkModeReceiver == null) {
            if (appContext != null) {
                if (RichPushNotification(
                        context = appContext as Context
                    ).isRichPushNotification(messageData = data.data)
                ) {
                    darkModeReceiver = DarkModeReceiver()
                    registerReceiver(
                        darkModeReceiver,
                        IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED))
                }
            }
        }
    }

}
