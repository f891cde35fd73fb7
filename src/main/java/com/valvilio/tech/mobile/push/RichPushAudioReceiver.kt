/*
 * Drives audio playback for rich push notifications and cleans up after a notification is
 * dismissed. `handleIntent` parses an "AudioCreate" payload, builds a `RichPushAudioPlayer` and
 * stores the player and its parameters in companion maps keyed by notification id. Later
 * broadcasts arrive in `onReceive`: `bindParam` recovers the id from the action and rebinds
 * content, then `handleAction` plays, pauses or clears. The maps are shared by every receiver
 * instance in the process. The instance fields hold only the id, icon and color from the current
 * broadcast.
 */
package com.valvilio.tech.mobile.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.annotation.VisibleForTesting

import com.google.gson.Gson
import com.valvilio.tech.mobile.push.model.richcomponent.AudioContentParam

import unnamed.ButtonStatusStore
import unnamed.ImageLoader
import unnamed.RichPushAudioPlayer

open class RichPushAudioReceiver : BroadcastReceiver() {

    /**
     * Holds a freshly built player only until `createAudio` moves it into `audioPlayerMap`, then
     * it is reset to null.
     */
    internal var richPushAudioPlayer: RichPushAudioPlayer? = null
    /**
     * Stays 0 unless an "AudioCreate" payload supplies a value. The same applies to `colorId`.
     */
    private var iconId: Int = 0
    private var colorId: Int = 0
    /**
     * Set by `createAudio` or by `bindParam`. `handleAction` compares actions against it.
     */
    private var notificationId: String? = null
    @VisibleForTesting
    internal var testIntent: Intent? = null

    override fun onReceive(context: Context, intent: Intent) {
        // `bindParam` must run first because it sets `notificationId` from the action, and
        // `handleAction` needs that id to match "AudioPlay<id>" or "AudioPause<id>".
        intent.action?.let { action ->
            bindParam(action)
            testIntent = intent
            handleAction(context, action, notificationId)
        }
    }

    private fun handleAction(context: Context, action: String, notificationId: String?) {
        // Play and pause match case-insensitively and need a registered player. Any other action,
        // or a missing player, does nothing.
        when {
            action.equals("AudioPlay" + notificationId, true)
                    && audioPlayerMap[notificationId] != null ->
                audioPlayerMap[notificationId]?.play()

            action.equals("AudioPause" + notificationId, true)
                    && audioPlayerMap[notificationId] != null ->
                audioPlayerMap[notificationId]?.pause()

            action.contains("DeleteNotification") -> {
                // Takes everything after the first 18 characters. For example,
                // "DeleteNotification42" gives the id "42".
                val notId = action.substring("DeleteNotification".length)
                clearPreferences(context, notId)
                clear(context, notId)
            }

            else -> {}
        }
    }

    private fun bindParam(action: String) {
        // On create, this rebinds the stored parameters to the player that `createAudio` just
        // registered under the current id.
        if (action.equals("AudioCreate", true)) {
            audioContentParamMap[notificationId]?.let { param ->
                audioPlayerMap[notificationId]?.bindContent(param)
            }
        } else if (action.contains("AudioPlay") || action.contains("AudioPause")) {
            // For example, "AudioPlay7" sets the id to "7" before the stored parameters are bound
            // to player "7".
            notificationId = extractNotificationId(action)
            if (audioContentParamMap[notificationId] != null) {
                audioContentParamMap[notificationId]?.let { param ->
                    audioPlayerMap[notificationId]?.bindContent(param)
                }
            }
        }
    }

    /**
     * Create is handled before `bindParam`, so the player and parameters already sit in the maps
     * when binding looks them up.
     */
    internal fun handleIntent(context: Context, intent: Intent) {
        if (intent.action == "AudioCreate") {
            createAudio(intent, context)
        }

        intent.action?.let { action -> bindParam(action) }
    }

    private fun createAudio(intent: Intent, context: Context) {
        val audioContentParam = Gson().fromJson(
            intent.getStringExtra("AudioContentParam"), AudioContentParam::class.java
        )
        // The id is kept as a string because both companion maps and every action suffix use the
        // string form.
        notificationId = audioContentParam.notificationId.toString()
        // Icon and color keep their previous values when the payload omits them
        audioContentParam.iconId?.let { iconId = it.toInt() }
        audioContentParam.colorId?.let { colorId = it.toInt() }

        // The parameters are stored first and the player second. If a player cannot be built, only
        // the parameters remain in the map.
        notificationId?.let { id ->
            audioContentParamMap[id] = audioContentParam
            createPlayer(context, audioContentParam)
            richPushAudioPlayer?.let { audioPlayerMap[id] = it }
        }
        // Cleared so the next `createAudio` builds a new player, since `createPlayer` does nothing
        // while the field is non-null.
        richPushAudioPlayer = null
    }

    private fun createPlayer(context: Context, audioContentParam: AudioContentParam) {
        if (richPushAudioPlayer == null) {
            // The intent carries the message data as JSON under the "AudioPlay" extra. The player
            // runs on the shared muted channel.
            val intent = Intent("AudioPlay").apply {
                putExtra("AudioPlay", Gson().toJson(audioContentParam.messageData))
            }
            richPushAudioPlayer = notificationId?.let {
                RichPushAudioPlayer(
                    context, it,
                    intent, "MutedChannelId", iconId, colorId,
                    audioContentParam.url, audioContentParam.timestamp
                )
            }
        }
    }

    // The notification id is the part of the action after the play or pause prefix
    internal fun extractNotificationId(action: String): String {
        // Any action that does not start with "AudioPlay" is treated as having the "AudioPause"
        // prefix.
        val id = if (action.startsWith("AudioPlay"))
            action.substring("AudioPlay".length)
        else action.substring("AudioPause".length)

        return id
    }

    internal fun clear(context: Context, notId: String) {
        // Drops the cached banner and extended images keyed by the notification id.
        ImageLoader.remove("banner" + notId)
        ImageLoader.remove("extended" + notId)

        if (audioContentParamMap.isNotEmpty()
            && audioContentParamMap[notId] != null
        ) {
            audioContentParamMap.remove(notId)
        }
        // Runs even when no parameters were stored, so a player is still released.
        releasePlayer(context, notId)
    }

    fun stopAudio(context: Context, notificationId: String) = releasePlayer(context, notificationId)

    private fun releasePlayer(context: Context, notId: String) {
        if (audioPlayerMap.isNotEmpty() && audioPlayerMap[notId] != null) {
            audioPlayerMap[notId]?.release()
            audioPlayerMap.remove(notId)
            // The muted channel is deleted only when the last player is gone, because all players
            // share it.
            if (audioPlayerMap.isEmpty())
                RichPushComponentUtil.deleteChannel(
                    context,
                    "MutedChannelId"
                )
        }
    }

    private fun removeButtonActions(context: Context, notId: String) {
        // Three fixed button action keys, each suffixed with the notification id, are cleared from
        // the button status store.
        removeButtonStatus(context, "com.valvilio.tech.mobile.push.rich.button_01_action" + notId)
        removeButtonStatus(context, "com.valvilio.tech.mobile.push.rich.button_02_action" + notId)
        removeButtonStatus(context, "com.valvilio.tech.mobile.push.rich.button_03_action" + notId)
    }

    private fun removeButtonStatus(context: Context, key: String) {
        // The store name is the app package name plus ".push.button_status". The entry is removed
        // only if present.
        if (ButtonStatusStore.contains(
                context,
                context.packageName + ".push.button_status", key
            )
        )
            ButtonStatusStore.remove(
                context,
                context.packageName + ".push.button_status", key
            )
    }

    internal fun clearPreferences(context: Context, notId: String) {
        RichPushComponentUtil.getDarkModePrefs(context)?.let { prefs ->
            if (!prefs.all.isNullOrEmpty() && !prefs.getString(notId, "").isNullOrEmpty()) {
                prefs.edit()?.remove(notId)?.apply()
                removeButtonActions(context, notId)
                // `apply()` updates the in-memory map at once, so this check already sees the
                // removal. The dark-mode channel goes when no entries remain.
                if (prefs.all.isEmpty())
                    RichPushComponentUtil.deleteChannel(
                        context,
                        "DarkModeChannelId"
                    )
            }
        }
    }

    companion object {
        @VisibleForTesting
        internal val audioContentParamMap: MutableMap<String, AudioContentParam?> = mutableMapOf()
        internal val audioPlayerMap: MutableMap<String, RichPushAudioPlayer?> = mutableMapOf()
    }
}
