/*
 * Assembles and posts rich push notifications built from custom `RemoteViews`. The nested
 * `Builder` sets the id and timestamp and creates the `NotificationCompat.Builder` in
 * `setContentViews`. It also fills views and wires broadcast intents to `RichPushAudioReceiver`,
 * then `build()` hands the result to the outer class. The outer class posts through the
 * notification manager. `buildNotifWithDeleteIntent` adds a dismiss broadcast, which lets the
 * receiver release players and preferences for that id.
 */
package com.valvilio.tech.mobile.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import java.security.SecureRandom

import unnamed.DrawableIds
import unnamed.ViewIds2 as ViewIds

class RichPushNotificationBuilder(
    private val context: Context,
    private val notificationId: Int,
    private val notificationBuilder: NotificationCompat.Builder?
) {
    fun buildNotif() {
        RichPushComponentUtil
            .getNotificationManager(context)
            .notify(notificationId, notificationBuilder?.build())
    }

    /**
     * Same as `buildNotif`, but dismissing the notification sends a broadcast to
     * `RichPushAudioReceiver`.
     */
    fun buildNotifWithDeleteIntent() {
        RichPushComponentUtil
            .getNotificationManager(context)
            .notify(
                notificationId,
                notificationBuilder
                    ?.setDeleteIntent(createDeleteIntent(notificationId))
                    ?.build()
            )
    }

    private fun createDeleteIntent(notificationId: Int): PendingIntent {
        return PendingIntent.getBroadcast(
            context, 0,
            Intent(context, RichPushAudioReceiver::class.java).apply {
                // The receiver strips the "DeleteNotification" prefix to get the id back. Because
                // the action differs for each id, the request code of 0 does not make separate
                // notifications share one `PendingIntent`.
                action = "DeleteNotification$notificationId"
            },
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    class Builder(private val context: Context) {
        private var notificationId = 0
        private var pendingIntent: PendingIntent? = null
        private var notificationBuilder: NotificationCompat.Builder? = null
        /**
         * Defaults to the time the builder is created. `setContentViews` copies it into the
         * notification.
         */
        private var whenMillis = System.currentTimeMillis()

        fun setNotificationId(notificationId: Int) = apply {
            this.notificationId = notificationId
        }

        /**
         * Can be called before or after `setContentViews`. Before, the value is stored for later.
         * After, the existing builder is updated too.
         */
        fun setTimestamp(whenMillis: Long) = apply {
            this.whenMillis = whenMillis
            notificationBuilder?.setWhen(whenMillis)
        }

        fun createMutedChannel(channelId: String?) = apply {
            RichPushComponentUtil.createMutedChannel(context, channelId)
        }

        fun setContentViews(
            views: RemoteViews?,
            bigViews: RemoteViews?,
            channelId: String,
            smallIcon: Int,
            color: Int,
            contentTitle: String? = null
        ) = apply {
            // Each call replaces any earlier builder, so calls such as `setTimestamp` that change
            // the builder must come after this one.
            notificationBuilder = NotificationCompat.Builder(
                context,
                channelId
            )
                .setSmallIcon(
                    if (smallIcon == -1) DrawableIds.push_notification_small_icon
                    else smallIcon
                )
                .setColor(if (color == -1) Color.TRANSPARENT else color)
                .setCustomContentView(views)
                .setCustomBigContentView(bigViews)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setGroup(SecureRandom().toString())
                .setAutoCancel(true)
                .setWhen(whenMillis)
                .setContentTitle(contentTitle)
        }

        fun setText(views: RemoteViews?, id: Int, text: String?) =
            apply {
                views?.setTextViewText(id, text)
            }

        fun setImageResource(
            views: RemoteViews?,
            id: Int,
            resId: Int
        ) = apply {
            views?.setImageViewResource(id, resId)
        }

        fun setImageBitmap(views: RemoteViews?, bitmap: Bitmap?) =
            apply {
                if (views != null) {
                    // A bitmap fills the media image view and clears the load-failed state. A null
                    // bitmap marks the media as failed instead. A null views object skips both.
                    if (bitmap != null) {
                        views.setImageViewBitmap(
                            ViewIds.image_media_01,
                            bitmap
                        )
                        RichPushComponentUtil
                            .setMediaLoadFailed(context, views, false)
                    } else {
                        RichPushComponentUtil
                            .setMediaLoadFailed(context, views, true)
                    }
                }
            }

        fun setProgress(
            views: RemoteViews?,
            id: Int,
            max: Int,
            progress: Int
        ) =
            apply {
                // Always determinate, with `progress` out of `max`.
                views?.setProgressBar(id, max, progress, false)
            }

        fun setPlaybackDescription(
            views: RemoteViews?,
            id: Int,
            text: String
        ) =
            apply {
                views?.setContentDescription(id, text)
            }

        fun setPlaybackIntent(
            extras: Bundle?,
            action: String?,
            pendingIntentMode: Int
        ) =
            apply {
                // Extras are not part of intent matching, so with request code 0 a later intent
                // with the same action may replace these extras, depending on `pendingIntentMode`.
                pendingIntent = PendingIntent.getBroadcast(
                    context, 0,
                    Intent(context, RichPushAudioReceiver::class.java).apply {
                        this.action = action
                        extras?.let { putExtras(it) }
                    },
                    pendingIntentMode
                )
            }

        fun setPlaybackButton(views: RemoteViews?, id: Int) =
            apply {
                // Uses whatever intent the latest `setPlaybackIntent` set, so that call must come
                // first. Without it, the button gets no click action.
                if (views != null && pendingIntent != null) {
                    views.setOnClickPendingIntent(id, pendingIntent)
                }
            }

        /**
         * If `setContentViews` was never called, the built object holds a null notification
         * builder.
         */
        fun build() = RichPushNotificationBuilder(
            context,
            notificationId, notificationBuilder
        )
    }

    companion object {
        fun builder(context: Context) = Builder(context)
    }
}
