/*
 * Redraws stored rich push notifications when the device's dark mode setting no longer matches the
 * one they were drawn in. onReceive reads every entry of the dark mode preferences as JSON and
 * parses it into a DarkModeContentParam. It passes an entry on only when that entry carries a
 * notification id that RichPushComponentUtil still reports as active. showDarkModeNotification
 * then compares the current mode with previousMode; on a change it stops the notification's audio
 * and shows the stored message data again under the same id on a fixed channel.
 */
package com.valvilio.tech.mobile.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.DarkModeChecker
import unnamed.DarkModeContentParam
import java.lang.reflect.Type

/**
 * DarkModeReceiver class which can receive intent action for configuration changed.
 */
class DarkModeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Gson needs the full Type from a TypeToken to build a DarkModeContentParam from JSON.
        val darkModeParamType: Type = object : TypeToken<DarkModeContentParam>() {}.type
        val prefs: SharedPreferences? =
            RichPushComponentUtil.instance.getDarkModePrefs(context = context)
        if (prefs != null) {
            if (prefs.all != null && prefs.all.isNotEmpty()) {
                // Each key holds one notification's state as a JSON string, and the key is used
                // only to look that string up.
                for (entry: String in prefs.all.keys) {
                    val json: String? = prefs.getString(entry, "")
                    val darkModeParam: DarkModeContentParam =
                        Gson().fromJson<DarkModeContentParam>(json, darkModeParamType)
                    // Entries without an id, or whose notification is no longer active, are
                    // skipped.
                    val notificationId: Int? = darkModeParam.notificationId
                    if (notificationId != null && RichPushComponentUtil.instance.hasActiveNotification(
                            context = context,
                            notificationId = notificationId
                        )
                    ) {
                        showDarkModeNotification(
                            context = context,
                            notificationId = notificationId,
                            darkModeParam = darkModeParam
                        )
                    }
                }
            }
        }
    }

    private fun showDarkModeNotification(
        context: Context,
        notificationId: Int,
        darkModeParam: DarkModeContentParam
    ) {
        val pushNotification = RichPushNotification(context = context)

        // The id, icon and timestamp are set before the mode check, so a reshow keeps the stored
        // id and time.
        pushNotification.setNotificationId(notificationId)
        darkModeParam.iconId?.let { pushNotification.setSmallIconId(it) }
        pushNotification.setTimeStamp(darkModeParam.timestamp)

        // Show the notification again only when the dark mode setting has changed.
        val isDarkMode: Boolean = DarkModeChecker.isDarkMode(context)
        if (isDarkMode != darkModeParam.previousMode) {
            RichPushAudioReceiver().stopAudio(
                context = context,
                notificationId = notificationId.toString()
            )

            val channelId = "DarkModeChannelId"
            RichPushComponentUtil.instance.createMutedChannel(
                context = context,
                id = channelId
            )

            pushNotification.showRichPushNotification(darkModeParam.messageData, channelId)
        }
    }
}
