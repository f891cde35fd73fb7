/*
 * Streams one audio URL through a MediaPlayer and mirrors its state in a rich push notification
 * drawn from two RemoteViews: a collapsed banner and an expanded view with playback controls.
 * bindContent builds the views that later notification updates draw into. play, pause and release
 * drive the player, and each state change rebuilds the notification through the shared builder.
 * While audio plays, a runnable on the main looper refreshes elapsed time and progress every
 * second, and it releases everything once the notification is no longer active. Preparation is
 * asynchronous, so a play request made early is held until the prepared callback replays it.
 */
package unnamed

import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.VisibleForTesting
import com.valvilio.tech.mobile.push.RichPushComponentUtil
import com.valvilio.tech.mobile.push.RichPushNotificationBuilder
import com.valvilio.tech.mobile.push.model.richcomponent.AudioContentParam
import com.valvilio.tech.mobile.push.model.richcomponent.Banner
import com.valvilio.tech.mobile.push.model.richcomponent.Extended
import com.valvilio.tech.mobile.push.model.richcomponent.Media
import unnamed.ViewIds2 as ViewIds
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class RichPushAudioPlayer(
    private val context: Context,
    private val notificationId: String,
    private val intent: Intent,
    private var title: String?,
    private var requestCode: Int,
    private var flags: Int,
    contentParams: String?,
    private var timestamp: Long
) {
    companion object {
        /**
         * Delay in milliseconds between progress refreshes.
         */
        private const val UPDATE_INTERVAL = 1000L
        /**
         * Milliseconds added to the current position when drawing the progress bar, except after
         * completion; at 3000 ms, for example, the bar shows 4000 of the duration.
         */
        private const val MIN_PROGRESS = 1000
        /**
         * Minutes and seconds only, so times of an hour or more wrap: 3,675,000 ms shows as 01:15.
         */
        private const val FORMAT_TIME = "mm:ss"
    }

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Playback times in milliseconds, copied from the player by updateProgress; pausedPosition is
     * set by pause and cleared on completion.
     */
    private var position = 0
    private var pausedPosition = 0
    private var duration = 0
    /**
     * Set on completion and cleared by bindContent; while it is set, the progress bar shows the
     * position without the MIN_PROGRESS offset.
     */
    private var completed: Boolean = false
    /**
     * prepared and playPending together hold back play until prepareAsync finishes.
     */
    private var prepared = false
    private var playPending = false

    @VisibleForTesting
    internal var audioContentView: RemoteViews? = null

    @VisibleForTesting
    internal var audioBigContentView: RemoteViews? = null
    /**
     * Main-looper handler, so the progress runnable and its notification rebuilds run on the main
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val logger = Logger(RichPushAudioPlayer::class.java.simpleName)
    private var builder: RichPushNotificationBuilder.Builder = RichPushNotificationBuilder.builder(context)
    /**
     * Reposts itself every UPDATE_INTERVAL as long as a player exists; release sets the player to
     * null, which ends the loop after the current run.
     */
    private val progressUpdater: Runnable = object : Runnable {
        override fun run() {
            updateProgress()
            if (mediaPlayer != null) handler.postDelayed(this, UPDATE_INTERVAL)
        }
    }

    init {
        // With no content params the player stays null; play still updates the notification, but
        // the updater stops after one run.
        contentParams?.let { initPlayer(url = contentParams) }
    }

    /**
     * A paused player counts as playing because pausedPosition stays above zero until completion;
     * a null player never counts as playing.
     */
    fun isPlaying(): Boolean = mediaPlayer?.let { it.isPlaying || pausedPosition > 0 } ?: false

    fun bindContent(audioContentParam: AudioContentParam) {
        completed = false
        setupBanner(audioContentParam)
        setupExtended(audioContentParam)
    }

    private fun reportError(exception: Exception, message: String) {
        logger.d(exception, message)
        PushManager.errorCallback?.invoke(PushManager.SdkError(message, exception))
    }

    private fun setupBanner(audioContentParam: AudioContentParam) {
        // The collapsed view is built only when a banner is present. Its layout comes from the
        // banner id, and its image is the bitmap stored under "banner" plus the notification id.
        audioContentParam.banner?.let { banner ->
            audioContentView = RemoteViews(
                context.packageName,
                RichPushComponentUtil.getTemplateLayoutId(banner.id)
            )
            setMediaBackground(
                media = banner.media01,
                views = audioContentView,
                imageObj = ImageLoader.getBitmap("banner$notificationId")
            )
            setupBannerText(banner = banner)
            setOnClickBanner(audioParam = audioContentParam, banner = banner)
        }
    }

    private fun setupExtended(audioContentParam: AudioContentParam) {
        // Unlike the banner, the expanded layout is chosen from both the extended id and the media
        // type, and it shows the media controller that playback updates draw into.
        audioContentParam.extended?.let { extended ->
            audioBigContentView = RemoteViews(
                context.packageName,
                RichPushComponentUtil.getTemplateLayoutId(
                    extended.id,
                    extended.media01?.type
                )
            ).apply {
                setViewVisibility(ViewIds.media_controller, View.VISIBLE)
            }
            setMediaBackground(
                media = extended.media01,
                views = audioBigContentView,
                imageObj = ImageLoader.getBitmap("extended$notificationId")
            )
            RichPushComponentUtil.setTextProperty(
                context,
                audioBigContentView,
                extended.text01,
                ViewIds.text_01,
                ViewIds.text_container_01
            )
            RichPushComponentUtil.setTextProperty(
                context,
                audioBigContentView,
                extended.text02,
                ViewIds.text_02,
                ViewIds.text_container_02
            )
            setOnclickBehavior(audioParam = audioContentParam, extended = extended)
        }
    }

    private fun initPlayer(url: String) {
        mediaPlayer = MediaPlayer()
        try {
            // setDataSource can throw IOException or IllegalArgumentException. Either one is
            // logged and sent to the error callback, and the player object stays assigned but
            // unprepared, so later play calls only set playPending.
            mediaPlayer?.setDataSource(url)
            // Replays a play request that was made before preparation finished.
            mediaPlayer?.setOnPreparedListener {
                prepared = true
                if (playPending) {
                    playPending = false
                    play()
                }
            }
            mediaPlayer?.prepareAsync()
        } catch (e: IOException) {
            reportError(e, "Failed to initialize media player")
        } catch (e: IllegalArgumentException) {
            reportError(e, "Failed to set data source")
        }
    }

    fun play() {
        // A play before preparation only records the request. With a null player the check passes,
        // and the rest runs with the start call skipped.
        if (mediaPlayer != null && !prepared) {
            playPending = true
            return
        }
        mediaPlayer?.start()
        // Every play call that gets past the check counts a push open, including resumes after a
        // pause.
        RichPushComponentUtil.trackPushOpenCountEvent(
            context,
            intent,
            notificationId
        )
        // The button switches to pause, and "AudioPause" plus the notification id is handed to the
        // playback intent.
        updateNotification("Pause", "AudioPause$notificationId")
        handler.post(progressUpdater)
        mediaPlayer?.setOnCompletionListener(::onPlaybackCompleted)
    }

    fun pause() {
        // The position is stored only if the player was actually playing, but pending handler work
        // is always dropped, which stops the progress loop.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
            mediaPlayer?.currentPosition?.let { pausedPosition = it }
            updateNotification("Play", "AudioPlay$notificationId")
        }
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Releasing clears both views and the updater. Because the player becomes null, later play
     * calls skip start and the runnable does not repost.
     */
    fun release() {
        mediaPlayer?.let {
            it.release()
            mediaPlayer = null
        }

        audioContentView = null
        audioBigContentView = null

        handler.removeCallbacks(progressUpdater)
    }

    private fun applyFallbackText(media: Media, views: RemoteViews) {
        RichPushComponentUtil.setAlternativeTextProperty(
            context,
            views,
            media,
            ViewIds.image_loading_fail_text
        )
        // Audio media only gets the alternative text; any other type is also marked as failed to
        // load.
        if (media.type != "audio") {
            RichPushComponentUtil.setMediaLoadFailed(context, views, true)
        }
    }

    private fun setMediaBackground(media: Media?, views: RemoteViews?, imageObj: Bitmap?) {
        media?.let {
            // In dark mode, backgroundDarkMode is used when it is non-empty; otherwise background
            // is used when non-empty, and else no color is set. For example, dark mode with an
            // empty dark color and background "#FFFFFF" falls back to the light value.
            val bgColor =
                if (DarkModeChecker.isDarkMode(context) &&
                    !it.backgroundDarkMode.isNullOrEmpty()
                ) {
                    it.backgroundDarkMode
                } else if (!it.background.isNullOrEmpty()) {
                    it.background
                } else null
            views?.let { rv ->
                bgColor?.let { color ->
                    rv.setInt(ViewIds.media_01, "setBackgroundColor", ColorParser.parseColor(RichPushComponentUtil.normalizeColor(color)))
                }
                // A missing bitmap shows fallback text instead of an image; a null media skips
                // both the color and the image.
                if (imageObj == null) {
                    applyFallbackText(it, rv)
                } else {
                    rv.setImageViewBitmap(
                        ViewIds.image_media_01,
                        imageObj
                    )
                }
            }
        }
    }

    private fun setupBannerText(banner: Banner) {
        RichPushComponentUtil.setTextProperty(
            context,
            audioContentView,
            banner.text01,
            ViewIds.text_01,
            ViewIds.text_container_01
        )
        RichPushComponentUtil.setTextProperty(
            context,
            audioContentView,
            banner.text02,
            ViewIds.text_02,
            ViewIds.text_container_02
        )
    }

    private fun setOnclickBehavior(audioParam: AudioContentParam, extended: Extended) {
        // Button actions and the media click are wired only when both the expanded view and the
        // message data exist; the click goes on the image view.
        audioBigContentView?.let { rv: RemoteViews ->
            audioParam.messageData?.let {
                RichPushComponentUtil.setButtonAction(context, rv, extended, it, RichPushComponentUtil.parseNotificationId(notificationId))
                extended.media01?.apply {
                    action?.type?.let { s -> RichPushComponentUtil.setContentDescription(context, audioBigContentView, ViewIds.image_media_01, s) }
                    audioBigContentView?.setOnClickPendingIntent(
                        ViewIds.image_media_01,
                        RichPushComponentUtil.createMediaClickIntent(
                            context,
                            RichPushComponentUtil.parseNotificationId(notificationId),
                            it,
                            this
                        )
                    )
                }
            }
        }
    }

    private fun setOnClickBanner(audioParam: AudioContentParam, banner: Banner) {
        // The banner container gets an open-count event, and a click on the media area, media_01,
        // sends the media click intent; the content description goes on the image view.
        audioParam.messageData?.let { messageData ->
            RichPushComponentUtil.setRichPushOpenCountEvent(
                context,
                RichPushComponentUtil.parseNotificationId(notificationId),
                audioContentView,
                "banner_containerlaunch_app",
                ViewIds.main_container,
                messageData
            )
            banner.media01?.apply {
                action?.type?.let { RichPushComponentUtil.setContentDescription(context, audioContentView, ViewIds.image_media_01, it) }
                audioContentView?.setOnClickPendingIntent(
                    ViewIds.media_01,
                    RichPushComponentUtil.createMediaClickIntent(
                        context,
                        RichPushComponentUtil.parseNotificationId(notificationId),
                        messageData,
                        this
                    )
                )
            }
        }
    }

    private fun updateProgress() {
        // A dismissed notification releases the player, which also stops the progress loop, since
        // the runnable reposts only while a player exists.
        if (!RichPushComponentUtil.hasActiveNotification(context, RichPushComponentUtil.parseNotificationId(notificationId))) {
            release()
            return
        }
        mediaPlayer?.let {
            // Position and duration are refreshed only while audio plays, so a paused player keeps
            // the last values.
            if (it.isPlaying) {
                position = it.currentPosition
                duration = it.duration
                title?.let { title -> showPausedNotification(title) }
            }
        }
    }

    /**
     * Redraws the notification with a pause icon and pause description. Unlike updateNotification,
     * it sets no playback intent or button and always adds the MIN_PROGRESS offset.
     */
    private fun showPausedNotification(title: String) {
        builder.run {
            // The start text is clamped to the duration; for example, position 5000 and duration
            // 4000 show 00:04.
            val startTimeText =
                if (position < duration) formatTime(position.toLong()) else formatTime(duration.toLong())
            setImageResource(audioBigContentView, ViewIds.playback, DrawableIds.push_icon_pause)
                .setPlaybackDescription(
                    audioBigContentView,
                    ViewIds.playback,
                    context.resources.getString(StringResourceIds.push_pause_media)
                )
                .setText(audioBigContentView, ViewIds.progress_start_text, startTimeText)
                .setText(audioBigContentView, ViewIds.progress_end_text, formatTime(duration.toLong()))
                .setProgress(audioBigContentView, ViewIds.progressbar, duration, position + MIN_PROGRESS)
                .createMutedChannel(title)
                .setTimestamp(timestamp)
        }.setContentViews(audioContentView, audioBigContentView, title, requestCode, flags)
            .setNotificationId(RichPushComponentUtil.parseNotificationId(notificationId)).build()
            .buildNotifWithDeleteIntent()
    }

    /**
     * Resets the positions so isPlaying turns false, stops the progress loop and shows Play. The
     * progress bar shows zero because completed drops the offset.
     */
    private fun onPlaybackCompleted(player: MediaPlayer) {
        position = 0
        pausedPosition = 0
        completed = true
        handler.removeCallbacksAndMessages(null)
        updateNotification("Play", "AudioPlay$notificationId")
    }

    private fun updateNotification(action: String, contentTitle: String) {
        // Nothing is drawn when there is no title.
        title?.let {
            // The match ignores case: "Play" or "play" selects the play icon and text, and any
            // other action selects the pause ones. contentTitle is handed to setPlaybackIntent.
            val isPlay = action.equals("Play", true)
            builder.run {
                val resId = if (isPlay) DrawableIds.push_icon_play else DrawableIds.push_icon_pause
                val playText = if (isPlay) StringResourceIds.push_play_media else StringResourceIds.push_pause_media
                val startTimeText =
                    if (position < duration) formatTime(position.toLong()) else formatTime(duration.toLong())
                setImageResource(audioBigContentView, ViewIds.playback, resId)
                    .setPlaybackDescription(
                        audioBigContentView,
                        ViewIds.playback,
                        context.resources.getString(playText)
                    )
                    .setText(audioBigContentView, ViewIds.progress_start_text, startTimeText)
                    .setText(audioBigContentView, ViewIds.progress_end_text, formatTime(duration.toLong()))
                    .setProgress(
                        audioBigContentView,
                        ViewIds.progressbar,
                        duration,
                        if (completed) position else position + MIN_PROGRESS
                    )
                    .setPlaybackIntent(null, contentTitle, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
                    .setPlaybackButton(audioBigContentView, ViewIds.playback)
                    .createMutedChannel(it)
                    .setTimestamp(timestamp)
            }.setContentViews(audioContentView, audioBigContentView, it, requestCode, flags)
                .setNotificationId(RichPushComponentUtil.parseNotificationId(notificationId)).build()
                .buildNotifWithDeleteIntent()
        }
    }

    private fun formatTime(time: Long): String {
        // A new formatter is built for each call, set to GMT+0 so milliseconds print as elapsed
        // time with no zone shift; for example, 75000 gives 01:15.
        val simpleDateFormat = SimpleDateFormat(FORMAT_TIME, Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+0")
        return simpleDateFormat.format(Date(time))
    }
}
