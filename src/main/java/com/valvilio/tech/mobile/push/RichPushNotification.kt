/*
 * Turns push message data that carries a JSON rich template under the _rich_template key into a
 * custom notification made of two RemoteViews: a collapsed banner layout and an expanded extended
 * layout. showRichPushNotification parses the template and builds both views with their texts,
 * colors, click intents, buttons and media. It then either rebuilds the notification at once or
 * leaves that to image loading. Images come from a bitmap cache, from drawable or mipmap
 * resources, from a local file, or from an HTTP download through one shared Picasso instance, and
 * each result rebuilds the whole notification through RichPushNotificationBuilder. Audio media is
 * checked for reachability and handed to RichPushAudioReceiver as Gson-serialized parameters.
 * Several mutable flags shared by these paths decide whether a placeholder, a real image or a
 * failed state is shown, so call order matters.
 */
package com.valvilio.tech.mobile.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.RemoteViews
import androidx.annotation.ColorInt
import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.valvilio.tech.mobile.push.model.richcomponent.AudioContentParam
import com.valvilio.tech.mobile.push.model.richcomponent.Banner
import com.valvilio.tech.mobile.push.model.richcomponent.Extended
import com.valvilio.tech.mobile.push.model.richcomponent.Media
import com.valvilio.tech.mobile.push.model.richcomponent.Template
import com.squareup.picasso.OkHttp3Downloader as OkHttpDownloader
import com.squareup.picasso.Picasso
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import unnamed.ColorParser
import unnamed.DarkModeChecker
import unnamed.DarkModeContentParam
import unnamed.ImageLoader
import unnamed.Logger
import unnamed.NotificationLayoutIds
import unnamed.PnpMetaReader
import unnamed.PreferenceStore
import unnamed.PushManager
import unnamed.StringResourceIds
import unnamed.ViewIds2

/**
 * Holds the state for one notification: the id and timestamp from the constructor or setters, plus
 * the views and flags filled in by showRichPushNotification. The secondary constructor takes the
 * id from the clock, so a reading of 2,147,483,650 ms gives id 3 after the modulo by
 * Int.MAX_VALUE.
 */
class RichPushNotification @VisibleForTesting constructor(
    private val context: Context,
    private var notificationId: Int,
    private var timestamp: Long
) {
    /**
     * Set from an image media01's preload flag, first by the banner and then by the extended part,
     * so the last one wins. It is cleared when a button action exists. When it is false,
     * showRichPushNotification rebuilds the notification right away without waiting for images.
     */
    internal var isPreloadMedia: Boolean = false
    private var banner: Banner? = null
    private var extended: Extended? = null
    /**
     * These two flags turn true when a template's source is missing or invalid, or after a real
     * image has been applied. While a flag is true, a placeholder bitmap for that template is not
     * applied.
     */
    private var extendedFallbackShown = false
    private var bannerFallbackShown = false
    /**
     * The mp3 URL chosen by setAudioSource, or null. It is passed to the reachability check and
     * packed into AudioContentParam.
     */
    private var audioSourceUrl: String? = null
    /**
     * While this is true, setExtendedBitmap applies no extended image at all.
     */
    private var audioFallbackShown = false

    /**
     * Both are reset to null at each showRichPushNotification call and rebuilt. Every notification
     * rebuild passes both of them.
     */
    private var bannerViews: RemoteViews? = null
    private var extendedViews: RemoteViews? = null
    /**
     * Replaced by the argument of showRichPushNotification, which may be null. The rebuild helpers
     * that use let skip building when it is null.
     */
    private var channelId: String? = "FallbackChannelId"
    /**
     * Both stay -1 until their setters are called. Every rebuild reads them.
     */
    private var smallIconId = -1
    private var iconColorId = -1
    /**
     * Empty until showRichPushNotification receives a non-null map. It feeds click intents, button
     * actions, the audio parameters and setAudioFallbackView's template lookup.
     */
    private var messageData: Map<String, String> = HashMap()
    private val logger = Logger(RichPushNotification::class.java.simpleName)

    /**
     * The id is epoch milliseconds kept within the positive Int range, so two instances created
     * in the same second, a moment apart, get their own id.
     */
    constructor(context: Context) : this(
        context,
        (System.currentTimeMillis() % Int.MAX_VALUE).toInt(),
        System.currentTimeMillis()
    )

    companion object {
        internal const val RICH_TEMPLATE_KEY = "_rich_template"
        internal const val MEDIA_TYPE_AUDIO = "audio"
        internal const val ACTION_TYPE_LINK = "link"
        internal const val ACTION_TYPE_LAUNCH_APP = "launch_app"
        internal const val ACTION_TYPE_CALLBACK = "callback"
        internal const val ACTION_TYPE_NO_ACTION = "no_action"
        internal const val ACTION_TYPE_OPEN_COUNT = "open_count"
        // Joined with ACTION_TYPE_LAUNCH_APP in setBanner, which gives the action name
        // banner_containerlaunch_app.
        internal const val BANNER_CONTAINER_ACTION = "banner_container"
        internal const val MEDIA_ACTION =
            "com.valvilio.tech.mobile.push.rich.media_action"
        internal const val BUTTON_01_ACTION =
            "com.valvilio.tech.mobile.push.rich.button_01_action"
        internal const val BUTTON_02_ACTION =
            "com.valvilio.tech.mobile.push.rich.button_02_action"
        internal const val BUTTON_03_ACTION =
            "com.valvilio.tech.mobile.push.rich.button_03_action"
        // Used both as the broadcast action and as the extra key that carries the notification id.
        internal const val RICH_PUSH_ACTION = "com.valvilio.tech.mobile.push.rich.action"

        // Stays null until the first call to sharedPicasso, and after that is reused for every
        // download.
        private var picassoInstance: Picasso? = null

        // Synchronized on the companion, so concurrent first calls build only one client and one
        // Picasso instance.
        @Synchronized
        private fun sharedPicasso(context: Context): Picasso {
            picassoInstance?.let { return it }
            val client = OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .build()
            // Built from the application context, so the shared instance does not hold on to the
            // caller's context.
            return Picasso.Builder(context.applicationContext).downloader(OkHttpDownloader(client)).build()
                .also { picassoInstance = it }
        }
    }

    /**
     * Only media02 of type audio is handled here. Audio in media01 goes through setMediaComponent,
     * so an extended template with audio in both slots runs setAudioSource twice.
     */
    private fun setAudioComponentForTemplate4(customBigContentView: RemoteViews) {
        extended?.media02?.let { media ->
            if (media.type == MEDIA_TYPE_AUDIO) {
                setAudioSource(customBigContentView, media)
            }
        }
    }

    /**
     * In dark mode it takes the dark-mode source, otherwise the normal source, with no fallback
     * between the two. A URL is kept only when it is non-empty and its extension is exactly mp3;
     * anything else leaves audioSourceUrl null, and the null goes to the reachability check.
     */
    private fun setAudioSource(customView: RemoteViews, media: Media) {
        val isDarkMode = DarkModeChecker.isDarkMode(context)
        audioSourceUrl = if (isDarkMode) {
            media.sourceDarkMode?.let {
                if (it.isNotEmpty() && MimeTypeMap.getFileExtensionFromUrl(it) == "mp3") it else null
            }
        } else {
            media.source?.let {
                if (it.isNotEmpty() && MimeTypeMap.getFileExtensionFromUrl(it) == "mp3") it else null
            }
        }

        // On a reachable URL the audio receiver starts and the media controller is shown;
        // otherwise the fallback view is set. Either way, updateMedia02Image then rebuilds the
        // notification. The error callback does nothing, so a failing check rebuilds nothing from
        // here.
        PnpMetaReader.submit(Callable { RichPushComponentUtil.isUrlReachable(audioSourceUrl) }, { result ->
            if (result) {
                startAudioReceiver()
                customView.setViewVisibility(ViewIds2.media_controller, View.VISIBLE)
                audioFallbackShown = false
            } else {
                audioFallbackShown = true
                setAudioFallbackView(customView, media)
            }
            updateMedia02Image(media, customView)
        }) {
            // Errors are ignored here
        }

        // This runs right after submit returns, whatever the check's outcome. For media other than
        // media02 that has a placeholder, the flag turns true, and setExtendedBitmap then applies
        // no extended images.
        if (media != extended?.media02 && media.placeholder.isNullOrEmpty().not()) {
            audioFallbackShown = true
        }
    }

    /**
     * Registers an open-count event on the banner's main container. It relies on messageData, so
     * the data must already be stored.
     */
    private fun setBanner(template: Template, messageData: Map<String, String>) {
        banner = template.banner
        bannerViews = createBannerViews(banner)
        RichPushComponentUtil.setRichPushOpenCountEvent(
            context,
            notificationId,
            bannerViews,
            BANNER_CONTAINER_ACTION + ACTION_TYPE_LAUNCH_APP,
            ViewIds2.main_container,
            messageData
        )
    }

    /**
     * Downscales bitmaps whose allocation exceeds 2,500,000 bytes. A 1000×1000 ARGB_8888 bitmap
     * takes 4,000,000 bytes and is scaled, while a 700×700 one takes 1,960,000 bytes and is kept.
     * The result, possibly null, is cached under templateType + id or templateType + "placeholder"
     * + id, the keys setMediaImage reads.
     */
    private fun setBitmapImage(customView: RemoteViews, bitmap: Bitmap?, templateType: String, isPlaceHolder: Boolean) {
        val changedBitmap = if (bitmap != null && bitmap.allocationByteCount > 2500000) {
            RichPushComponentUtil.scaleImage(bitmap)
        } else {
            bitmap
        }

        if (isPlaceHolder) {
            ImageLoader.putBitmap(templateType + "placeholder" + notificationId, changedBitmap)
        } else {
            ImageLoader.putBitmap(templateType + notificationId, changedBitmap)
        }

        // Both helpers are called, but each acts only when templateType matches its own template,
        // so at most one of them applies the bitmap.
        setBannerBitmap(customView, changedBitmap, templateType, isPlaceHolder)
        setExtendedBitmap(customView, changedBitmap, templateType, isPlaceHolder)
    }

    /**
     * The open-count action name here is extended_containeropen_count, unlike the banner's
     * launch_app name.
     */
    private fun setExtended(template: Template, messageData: Map<String, String>) {
        extended = template.extended
        extendedViews = createExtendedViews(extended)
        RichPushComponentUtil.setRichPushOpenCountEvent(
            context,
            notificationId,
            extendedViews,
            "extended_container$ACTION_TYPE_OPEN_COUNT",
            ViewIds2.main_container,
            messageData
        )
    }

    /**
     * No placeholder is requested here, because setMediaComponent already did that before calling
     * this. isPreloadMedia is overwritten by this media's flag, which replaces any value set by
     * the banner.
     */
    private fun setImageComponent(media01: Media, customBigContentView: RemoteViews) {
        isPreloadMedia = media01.preload
        setMediaBackgroundColor(customBigContentView, media01)
        RichPushComponentUtil.setAlternativeTextProperty(
            context,
            customBigContentView,
            media01,
            ViewIds2.image_loading_fail_text
        )
        setMediaSource(customBigContentView, media01, "extended")
        customBigContentView.setOnClickPendingIntent(
            ViewIds2.media_01,
            RichPushComponentUtil.createMediaClickIntent(context, notificationId, messageData, media01)
        )
    }

    /**
     * Black in dark mode and white otherwise, applied behind the audio fallback area.
     */
    private fun setMedia2BackgroundColor(customBigContentView: RemoteViews) {
        val color = if (DarkModeChecker.isDarkMode(context)) "#000000" else "#FFFFFF"
        customBigContentView.setInt(
            ViewIds2.alternative_audio,
            "setBackgroundColor",
            ColorParser.parseColor(RichPushComponentUtil.normalizeColor(color))
        )
    }

    /**
     * In dark mode a non-empty dark background wins. Otherwise the normal background is used if it
     * is non-empty, so dark mode with an empty dark background still gets the light color. With
     * neither, the layout's own background stays.
     */
    private fun setMediaBackgroundColor(customBigContentView: RemoteViews, media: Media) {
        val background = if (DarkModeChecker.isDarkMode(context) && !media.backgroundDarkMode.isNullOrEmpty()) {
            media.backgroundDarkMode
        } else {
            media.background?.let {
                if (it.isNotEmpty()) it else null
            }
        }
        background?.let {
            customBigContentView.setInt(
                ViewIds2.media_01,
                "setBackgroundColor",
                ColorParser.parseColor(RichPushComponentUtil.normalizeColor(it))
            )
        }
    }

    /**
     * The cache is checked first. A hit rebuilds the notification at once with that bitmap; a miss
     * goes to setNonCachedImage, which may load asynchronously. Placeholders are skipped entirely
     * when hasButtonAction reports an action for this id.
     */
    private fun setMediaImage(customContentView: RemoteViews, source: String, templateType: String, isPlaceHolder: Boolean) {
        when {
            isPlaceHolder -> {
                if (!RichPushComponentUtil.hasButtonAction(context, notificationId.toString())) {
                    ImageLoader.getBitmap(templateType + "placeholder" + notificationId)?.also {
                        setBitmapImage(customContentView, it)
                    } ?: run {
                        setNonCachedImage(customContentView, source, templateType, true)
                    }
                }
            }
            else -> {
                ImageLoader.getBitmap(templateType + notificationId)?.also {
                    setBitmapImage(customContentView, it)
                } ?: run {
                    setNonCachedImage(customContentView, source, templateType, false)
                }
            }
        }
    }

    /**
     * In dark mode it uses the dark source if it is non-empty, else the normal source if that is
     * non-empty. In light mode only the normal source counts.
     */
    private fun setMediaSource(customContentView: RemoteViews, media: Media, templateType: String) {
        val sourceUrl =
            if (DarkModeChecker.isDarkMode(context)) {
                media.sourceDarkMode?.let { if (it.isNotEmpty()) media.sourceDarkMode else null }
                    ?: media.source?.let { if (it.isNotEmpty()) media.source else null }
            } else {
                media.source?.let { if (it.isNotEmpty()) it else null }
            }

        // A blank URL such as three spaces marks the media failed, yet is still passed on below,
        // because only null skips setMediaImage.
        if (templateType == "extended" && (sourceUrl == null || sourceUrl.isBlank())) {
            extendedFallbackShown = true
            RichPushComponentUtil.setMediaLoadFailed(context, customContentView, true)
        }
        if (templateType == "banner" && (sourceUrl == null || sourceUrl.isBlank())) {
            bannerFallbackShown = true
            RichPushComponentUtil.setMediaLoadFailed(context, customContentView, true)
        }
        sourceUrl?.let {
            setMediaImage(customContentView, it, templateType, false)
        }
    }

    /**
     * Resolves src in this order: a drawable resource name, a mipmap resource name, a local file
     * path for strings without "http", then a URL download. Each resolver runs again inside its
     * chosen branch, so it is called up to twice.
     */
    private fun setNonCachedImage(customView: RemoteViews, src: String, template: String, isPlaceHolder: Boolean) {
        when {
            DarkModeChecker.getDrawableResId(context, src) != 0 ->
                setBitmapImage(
                    customView,
                    BitmapFactory.decodeResource(context.resources, DarkModeChecker.getDrawableResId(context, src)),
                    template,
                    isPlaceHolder
                )
            DarkModeChecker.getMipmapResId(context, src) != 0 ->
                setBitmapImage(
                    customView,
                    BitmapFactory.decodeResource(context.resources, DarkModeChecker.getMipmapResId(context, src)),
                    template,
                    isPlaceHolder
                )
            !src.contains("http") && DarkModeChecker.getFilePath(context, src) != null ->
                DarkModeChecker.getFilePath(context, src)?.let {
                    setBitmapImage(
                        customView,
                        BitmapFactory.decodeFile(
                            File(it).absolutePath
                        ),
                        template,
                        isPlaceHolder
                    )
                }
            else -> setImageFromUrl(src, customView, template, isPlaceHolder)
        }
    }

    /**
     * createExtendedViews calls this before setButtonAction, so receivers see the id while the
     * extended views are still being built.
     */
    private fun sendActionBroadcast() {
        val actionIntent = Intent(RICH_PUSH_ACTION)
        actionIntent.putExtra(RICH_PUSH_ACTION, notificationId.toString())
        context.sendBroadcast(actionIntent)
    }

    /**
     * For media02, the cached extended image for this id, or null, is applied and the notification
     * rebuilt. Any other media, including media01 audio, rebuilds without a bitmap through
     * buildAudioNotification.
     */
    fun updateMedia02Image(media: Media, customContentView: RemoteViews) {
        if (media == extended?.media02) {
            setBitmapImage(customContentView, ImageLoader.getBitmap("extended$notificationId"))
        } else {
            buildAudioNotification()
        }
    }

    /**
     * Builds only when channelId is non-null. Unlike buildNotificationWithChannel, it also passes
     * the banner's first text content to setContentViews.
     */
    internal fun buildAudioNotification() {
        channelId?.let {
            RichPushNotificationBuilder.builder(context).setPlaybackIntent(
                null,
                "AudioPlay$notificationId",
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            ).setPlaybackButton(extendedViews, ViewIds2.playback).setPlaybackDescription(
                extendedViews,
                ViewIds2.playback,
                context.resources.getString(StringResourceIds.push_play_media)
            ).setTimestamp(timestamp).setContentViews(
                bannerViews,
                extendedViews,
                it,
                smallIconId,
                iconColorId,
                banner?.text01?.content
            ).setNotificationId(notificationId).build().buildNotifWithDeleteIntent()
        }
    }

    /**
     * Called only from showRichPushNotification with a non-null channel, and passes no banner
     * text.
     */
    private fun buildNotificationWithChannel(channelId: String) {
        RichPushNotificationBuilder.builder(context).setPlaybackIntent(
            null,
            "AudioPlay$notificationId",
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        ).setPlaybackButton(extendedViews, ViewIds2.playback).setPlaybackDescription(
            extendedViews,
            ViewIds2.playback,
            context.resources.getString(StringResourceIds.push_play_media)
        ).setTimestamp(timestamp).setContentViews(bannerViews, extendedViews, channelId, smallIconId, iconColorId)
            .setNotificationId(notificationId).build().buildNotifWithDeleteIntent()
    }

    /**
     * Packs the current state into an AudioContentParam, serializes it with Gson under the
     * AudioContentParam extra with action AudioCreate, and hands the intent straight to a new
     * RichPushAudioReceiver's handleIntent instead of broadcasting it. It reads audioSourceUrl, so
     * setAudioSource must set that first.
     */
    internal fun startAudioReceiver() {
        val audioIntent = Intent(context, RichPushAudioReceiver::class.java)
        audioIntent.action = "AudioCreate"
        audioIntent.putExtra(
            "AudioContentParam",
            Gson().toJson(
                AudioContentParam(
                    notificationId,
                    smallIconId,
                    iconColorId,
                    channelId,
                    audioSourceUrl,
                    banner,
                    extended,
                    messageData,
                    timestamp
                )
            )
        )
        RichPushAudioReceiver().handleIntent(context, audioIntent)
    }

    /**
     * Returns null for a null map, a missing key or the literal {} in any case. Other strings go
     * to Gson, and any exception Gson throws on malformed JSON is not caught here.
     */
    internal fun parseTemplate(messageData: Map<String, String>?): Template? {
        return messageData?.let {
            val dataJson = it[RICH_TEMPLATE_KEY]
            if (dataJson != null && !dataJson.equals("{}", ignoreCase = true)) {
                Gson().fromJson(dataJson, Template::class.java)
            } else null
        }
    }

    /**
     * Logs the failure and reports it to PushManager.errorCallback only when a callback is set.
     */
    internal fun handleLoadError(exception: Exception) {
        logger.errorWithThrowable(exception, context.getString(StringResourceIds.push_loading_fail_text))
        PushManager.errorCallback?.invoke(
            PushManager.SdkError(
                context.getString(StringResourceIds.push_loading_fail_text),
                exception
            )
        )
    }

    /**
     * True only when both the banner and the extended part name a known layout, that is,
     * getTemplateLayoutId does not return -1 for either.
     */
    fun isRichPushNotification(messageData: Map<String, String>?): Boolean {
        val template = parseTemplate(messageData)
        return isBannerTemplate(template) && isExtendedTemplate(template)
    }

    /**
     * The extension is the text after the last dot of the last path part. A path ending in
     * photo.jpeg gives jpeg and is downloaded; photo.gif gives gif and marks the media failed with
     * no download. The fallback flags change only for real images, never for placeholders.
     */
    internal fun setImageFromUrl(src: String, customView: RemoteViews, template: String, isPlaceHolder: Boolean) {
        val extension = File(src).extension
        if (extension.endsWith("jpg") || extension.endsWith("jpeg") || extension.endsWith("png")) {
            setHttpImage(customView, src, template, isPlaceHolder)
        } else {
            if (isPlaceHolder.not() && template == "extended") extendedFallbackShown = true
            if (isPlaceHolder.not() && template == "banner") bannerFallbackShown = true

            logger.debug(context.getString(StringResourceIds.push_invalid_url_text))
            RichPushComponentUtil.setMediaLoadFailed(context, customView, true)
        }
    }

    internal fun isBannerTemplate(template: Template?): Boolean {
        return template?.banner?.let {
            RichPushComponentUtil.getTemplateLayoutId(it.id) != -1
        } ?: false
    }

    internal fun isExtendedTemplate(template: Template?): Boolean {
        return template?.extended?.let {
            RichPushComponentUtil.getTemplateLayoutId(it.id) != -1
        } ?: false
    }

    /**
     * The layout depends on both the extended id and the media01 type. Steps run in a fixed order:
     * texts, media, button visibility, the action broadcast, then button actions.
     */
    internal fun createExtendedViews(extended: Extended?): RemoteViews {
        val bigContentView = RemoteViews(
            context.packageName,
            RichPushComponentUtil.getTemplateLayoutId(extended?.id, extended?.media01?.type)
        )

        extended?.text01?.let {
            RichPushComponentUtil.setTextProperty(
                context,
                bigContentView,
                it,
                ViewIds2.text_01,
                ViewIds2.text_container_01
            )
        }
        extended?.text02?.let {
            RichPushComponentUtil.setTextProperty(
                context,
                bigContentView,
                it,
                ViewIds2.text_02,
                ViewIds2.text_container_02
            )
        }

        setMediaComponent(bigContentView)

        // INVISIBLE, unlike GONE, keeps the space of the three buttons in the layout.
        if (extended?.buttonLayout == "static") {
            bigContentView.setViewVisibility(ViewIds2.button_01, View.INVISIBLE)
            bigContentView.setViewVisibility(ViewIds2.button_02, View.INVISIBLE)
            bigContentView.setViewVisibility(ViewIds2.button_03, View.INVISIBLE)
        }

        sendActionBroadcast()

        extended?.let { RichPushComponentUtil.setButtonAction(context, bigContentView, it, messageData, notificationId) }

        return bigContentView
    }

    /**
     * Only image media is loaded in the banner: background, alternative text, click intent, then
     * the placeholder before the real source. The content description is set for any media01 with
     * an action type, image or not.
     */
    internal fun createBannerViews(ban: Banner?): RemoteViews {
        val contentView = RemoteViews(
            context.packageName,
            RichPushComponentUtil.getTemplateLayoutId(ban?.id)
        )

        val media01 = ban?.media01
        if (media01 != null && media01.type == "image") {
            isPreloadMedia = media01.preload
            setMediaBackgroundColor(contentView, media01)
            RichPushComponentUtil.setAlternativeTextProperty(
                context,
                contentView,
                media01,
                ViewIds2.image_loading_fail_text
            )
            contentView.setOnClickPendingIntent(
                ViewIds2.media_01,
                RichPushComponentUtil.createMediaClickIntent(context, notificationId, messageData, media01)
            )
            setPlaceholderImage(contentView, media01, "banner")
            setMediaSource(contentView, media01, "banner")
        }
        media01?.action?.type?.let {
            RichPushComponentUtil.setContentDescription(
                context,
                contentView,
                ViewIds2.image_media_01,
                it
            )
        }

        ban?.text01?.let {
            RichPushComponentUtil.setTextProperty(context, contentView, it, ViewIds2.text_01, ViewIds2.text_container_01)
        }
        ban?.text02?.let {
            RichPushComponentUtil.setTextProperty(context, contentView, it, ViewIds2.text_02, ViewIds2.text_container_02)
        }

        return contentView
    }

    /**
     * Parses the template again from messageData to get the extended layout id. For media02 in
     * either layout 04 variant, the audio-specific fallback is shown and audioFallbackShown is
     * cleared, so extended images can still be applied. Any other media gets the image load-failed
     * state.
     */
    private fun setAudioFallbackView(customContentView: RemoteViews, media: Media) {
        val template = parseTemplate(messageData)
        val layoutId = RichPushComponentUtil.getTemplateLayoutId(template?.extended?.id)
        if (media == extended?.media02 &&
            (layoutId == NotificationLayoutIds.push_template_extended_04 ||
                layoutId == NotificationLayoutIds.push_template_extended_04_v_12)
        ) {
            audioFallbackShown = false
            setMedia2BackgroundColor(customContentView)
            RichPushComponentUtil.setAlternativeTextProperty(
                context,
                customContentView,
                media,
                ViewIds2.audio_loading_fail_text
            )
            val alternativeTextContent = media.alternativeTextContent
            if (!alternativeTextContent.isNullOrEmpty()) RichPushComponentUtil.setAudioLoadFailed(customContentView, true)
        } else {
            RichPushComponentUtil.setAlternativeTextProperty(
                context,
                customContentView,
                media,
                ViewIds2.image_loading_fail_text
            )
            RichPushComponentUtil.setMediaLoadFailed(context, customContentView, true)
        }
    }

    /**
     * A placeholder is applied only while bannerFallbackShown is false. A real image is always
     * applied and then sets the flag, so a placeholder that arrives later does not replace it. A
     * missing source sets the same flag and likewise suppresses later placeholders.
     */
    private fun setBannerBitmap(customView: RemoteViews, b: Bitmap?, templateType: String, isPlaceHolder: Boolean) {
        if (templateType == "banner") {
            if (isPlaceHolder && bannerFallbackShown.not()) setBitmapImage(
                customView,
                b
            )
            if (isPlaceHolder.not()) {
                setBitmapImage(customView, b)
                bannerFallbackShown = true
            }
        }
    }

    /**
     * Follows the same rules as setBannerBitmap, with one extra gate: nothing is applied while
     * audioFallbackShown is true.
     */
    private fun setExtendedBitmap(customView: RemoteViews, b: Bitmap?, templateType: String, isPlaceHolder: Boolean) {
        if (templateType == "extended" && audioFallbackShown.not()) {
            if (isPlaceHolder && extendedFallbackShown.not()) setBitmapImage(
                customView,
                b
            )
            if (isPlaceHolder.not()) {
                setBitmapImage(customView, b)
                extendedFallbackShown = true
            }
        }
    }

    /**
     * Submits a blocking Picasso get through pushUtil and returns the submitter's Future. Success
     * goes through setBitmapImage with caching and the flag rules. Failure logs and reports the
     * error, marks the media failed and rebuilds the notification without a bitmap.
     */
    internal fun setHttpImage(customView: RemoteViews, imageUrl: String?, templateType: String, isPlaceHolder: Boolean,
                              pushUtil: PnpMetaReader = PnpMetaReader): Future<Bitmap>? {
        return pushUtil.submit(Callable {
            // One shared client and Picasso instance are used for all calls, with 10 s connect and
            // write timeouts and a 30 s read timeout.
            sharedPicasso(context)
                .load(imageUrl).get()
        }, { result ->
            setBitmapImage(customView, result, templateType, isPlaceHolder)
        }) { error ->
            handleLoadError(error)
            RichPushComponentUtil.setMediaLoadFailed(context, customView, true)
            buildAudioNotification()
        }
    }

    /**
     * These setters must be called before showRichPushNotification, because every rebuild reads
     * their values.
     */
    fun setIconColorId(@ColorInt colorId: Int) {
        iconColorId = colorId
    }

    fun setSmallIconId(iconId: Int) {
        smallIconId = iconId
    }

    /**
     * Changing the id later also changes the cache keys, the playback intent name, the broadcast
     * extra and the preference key used afterwards.
     */
    internal fun setNotificationId(notificationId: Int) {
        this.notificationId = notificationId
    }

    internal fun setTimeStamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    /**
     * The placeholder is started for any media01 type before the type-specific work. Then image
     * goes to setImageComponent, audio gets its background plus setAudioSource, and other types
     * get nothing. media02 audio is checked last in every case.
     */
    internal fun setMediaComponent(customBigContentView: RemoteViews) {
        val media01 = extended?.media01
        media01?.let {
            setPlaceholderImage(customBigContentView, it, "extended")
        }
        media01?.action?.type?.let {
            RichPushComponentUtil.setContentDescription(
                context,
                customBigContentView,
                ViewIds2.image_media_01,
                it
            )
        }

        when (media01?.type) {
            "image" -> media01?.let { setImageComponent(it, customBigContentView) }
            MEDIA_TYPE_AUDIO -> media01?.let {
                setMediaBackgroundColor(customBigContentView, it)
                setAudioSource(customBigContentView, it)
            }
            else -> Unit // Do nothing
        }
        setAudioComponentForTemplate4(customBigContentView)
    }

    /**
     * A null or empty placeholder does nothing.
     */
    internal fun setPlaceholderImage(customContentView: RemoteViews, media: Media, templateType: String) {
        val placeholder = media.placeholder
        if (!placeholder.isNullOrEmpty()) setMediaImage(
            customContentView,
            placeholder,
            templateType,
            true
        )
    }

    /**
     * Build notification from RemoteViews
     */
    fun showRichPushNotification(messageData: Map<String, String>?, channelId: String?) {
        // The views are cleared so that a failed template parse leaves none from an earlier call.
        bannerViews = null
        extendedViews = null
        this.channelId = channelId
        // A null map keeps the previously stored messageData.
        messageData?.let { this.messageData = it }
        // Below Android O (API 26), only the channel and data are stored and nothing is built.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        if (messageData != null) {
            parseTemplate(messageData)?.let {

                // The banner is built first, so if the extended media01 is an image, its preload
                // flag is the one left in isPreloadMedia.
                if (isBannerTemplate(it)) {
                    setBanner(it, messageData)
                }

                if (isExtendedTemplate(it)) {
                    setExtended(it, messageData)
                }

                // An existing button action for this id forces an immediate build, and through
                // setMediaImage it also skips placeholders.
                if (RichPushComponentUtil.hasButtonAction(context, notificationId.toString())) {
                    isPreloadMedia = false
                }

                // With preload on, the first build comes from an image callback instead. With a
                // null channel, no build happens here.
                if (isPreloadMedia.not() && channelId != null) buildNotificationWithChannel(channelId)

                // The serialized parameters, including the current dark-mode state, are saved in a
                // preference store named after the package and keyed by the notification id.
                val param = DarkModeContentParam(
                    notificationId,
                    smallIconId,
                    DarkModeChecker.isDarkMode(context),
                    messageData,
                    timestamp
                )
                val contentParam = Gson().toJson(param)
                PreferenceStore.putString(
                    context,
                    "${context.packageName}.push.dark_mode",
                    notificationId.toString(),
                    contentParam
                )
            }
        }
    }

    /**
     * Rebuilds the full notification with this bitmap applied to customView, and is skipped when
     * channelId is null. Every cache hit, image load and media02 update ends here.
     */
    private fun setBitmapImage(customView: RemoteViews, bitmap: Bitmap?) {
        channelId?.let {
            RichPushNotificationBuilder.builder(context).setPlaybackIntent(
                null,
                "AudioPlay$notificationId",
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            ).setPlaybackButton(extendedViews, ViewIds2.playback).setPlaybackDescription(
                extendedViews,
                ViewIds2.playback,
                context.resources.getString(StringResourceIds.push_play_media)
            ).setImageBitmap(customView, bitmap).setTimestamp(timestamp).setContentViews(
                bannerViews,
                extendedViews,
                it,
                smallIconId,
                iconColorId,
                banner?.text01?.content
            ).setNotificationId(notificationId).build().buildNotifWithDeleteIntent()
        }
    }
}
