/*
 * Creates Android notification channels on API 26 and newer, and picks the channel a push payload
 * should use. On construction it makes sure the fallback channel exists, then scans the app's
 * manifest metadata for keys containing CHANNEL_PATTERN. Each such key points to a string-array
 * resource. Its entries, with the text up to the first ':' removed, are read by position into a
 * channel config, and the channel is created from it. The caught failures go to reportError, which
 * passes them to PushManager's error callback and the logger rather than rethrowing.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle

class PnpNotificationChannel  (context: Context) {
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val logger: Logger = Logger(PnpNotificationChannel::class.java.simpleName)

    /**
     * The fallback channel is created only when it is missing, and before any metadata channels.
     * Below API 26 the constructor creates nothing.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!channelExists(FALLBACK_CHANNEL_ID)) {
                createFallbackChannel()
            }
            createChannelsFromMetadata(context)
        }
    }

    fun createFallbackChannel() {
        val fallbackChannel: NotificationChannel = NotificationChannel(
            FALLBACK_CHANNEL_ID,
            "Default",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        try {
            manager.createNotificationChannel(fallbackChannel)
        } catch (error: IllegalStateException) {
            reportError(error, "Failed to create the fallback channel")
        }
    }

    fun createChannelsFromMetadata(context: Context) {
        val properties: MutableList<String> = ArrayList()
        try {
            val metadata = loadMetaData(context)
            if (metadata != null) {
                for (key in metadata.keySet()) {
                    // The pattern may appear anywhere in the key, so a key such as
                    // "com.app.push.channel.news" qualifies.
                    if (key.contains(CHANNEL_PATTERN)) {
                        // The same properties list is reused for every matching key;
                        // loadChannelProperties empties it after each channel.
                        loadChannelProperties(context, metadata, key, properties)
                    }
                }
            }
        } catch (error: PackageManager.NameNotFoundException) {
            reportError(error, "Failed to fetch channel properties")
        }
    }


    /**
     * Returns the payload's "_channelId" only when a channel with that id is already registered.
     * Null data, a missing or empty id, or an unknown channel all give the fallback id.
     */
    fun resolveChannelId(data: Map<String, String>?): String {
        if (data == null) {
            return FALLBACK_CHANNEL_ID
        }
        val id = data["_channelId"]
        if (id == null || id.isEmpty() || !channelExists(id)) {
            return FALLBACK_CHANNEL_ID
        }
        return id
    }

    fun channelExists(channelId: String?): Boolean {
        return manager.getNotificationChannel(channelId) != null
    }

    fun loadMetaData(context: Context): Bundle? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.getPackageManager().getApplicationInfo(
                context.getPackageName(),
                PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
            ).metaData

        } else {
            context.getPackageManager().getApplicationInfo(
                context.getPackageName(),
                PackageManager.GET_META_DATA)
                .metaData
        }
    }

    /**
     * Reads positions 0 to 9: id, name, importance, then the lights, vibration and badge flags,
     * light color, bypass-DND flag, vibration pattern and sound URI. A flag is true when its
     * number is above 0, and an empty sound means no sound. Fewer than ten entries throw
     * IndexOutOfBoundsException, and a non-numeric number throws NumberFormatException; the caller
     * catches both.
     */
    fun buildChannelConfig(properties: List<String>): NotificationChannelConfig {
        return NotificationChannelConfig(
            properties[0],
            properties[1],
            properties[2].toInt(),
            properties[3].toInt() > 0,
            properties[4].toInt() > 0,
            properties[5].toInt() > 0,
            ColorParser.parseColor(properties[6]),
            properties[7].toInt() > 0,
            properties[8],
            if (properties[9].isNotEmpty()) Uri.parse(properties[9]) else null
        )
    }

    fun reportError(error: Exception, message: String) {
        PushManager.errorCallback?.invoke(PushManager.SdkError(message, error))
        logger.logError(error, message)
    }

    fun loadChannelProperties(context: Context,
                              metadata: Bundle,
                              key: String,
                              properties: MutableList<String>) {
        // The metadata value is read as the resource id of a string array.
        val configs = context.getResources().getStringArray(metadata.getInt(key))
        // Keeps the part after the first ':' of each entry.
        for (config in configs) {
            // An entry with no ':' is kept whole because indexOf returns -1. For example,
            // "importance:3" becomes "3".
            val property = config.substring(config.indexOf(':') + 1)
            properties.add(property)
        }
        try {
            createChannel(buildChannelConfig(properties))
        } catch (error: IllegalArgumentException) {
            reportError(error, "Failed to get channel param")
        } catch (error: IndexOutOfBoundsException) {
            reportError(error, "Failed to get channel param")
        }
        // The list must be cleared here because it is reused for the next key. Otherwise the stale
        // entries would fill positions 0 to 9 in place of the next channel's values.
        properties.clear()
    }

   fun createChannel(config: NotificationChannelConfig) {
        // A config with an empty id or name is skipped without any report.
        if (config.id.isEmpty()  || config.name.isEmpty()) {
            return
        }
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        val channel = NotificationChannel(
            config.id,
            config.name,
            NotificationManager.IMPORTANCE_DEFAULT)
        channel.enableLights(config.isLightsEnabled)
        channel.setLightColor(config.lightColor)
        channel.enableVibration(config.isVibrationEnabled)
        channel.setVibrationPattern(parseVibrationPattern(config.vibrationPattern))
        channel.setShowBadge(config.isShowBadge)
        // Replaces the default importance given to the constructor with the configured value.
        channel.importance = config.importance
        if (config.sound != null)
            channel.setSound(config.sound, audioAttributes)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            // Bypass-DND is applied only on API 29 and newer.
            channel.setBypassDnd(config.isBypassDnd)
        try {
            manager.createNotificationChannel(channel)
        } catch (e: IllegalStateException) {
            reportError(e, "Failed to create a notification channel")
        }
    }


    /**
     * Strips all whitespace and splits on commas, so " 0, 250 ,500" becomes [0, 250, 500]. A
     * non-numeric part throws NumberFormatException, which loadChannelProperties catches as an
     * IllegalArgumentException.
     */
    fun parseVibrationPattern(pattern: String): LongArray {
        val length = pattern.length
        if (length == 0) return LongArray(0)
        val split: List<String> = pattern.replace("\\s+".toRegex(), "").split(",")
        val result = split.mapIndexed { i: Int, s: String -> split[i].toLong() }.toLongArray()
        return result
    }



    companion object {
        private const val FALLBACK_CHANNEL_ID = "FallbackChannelId"
        private const val CHANNEL_PATTERN = "push.channel"
    }
}
