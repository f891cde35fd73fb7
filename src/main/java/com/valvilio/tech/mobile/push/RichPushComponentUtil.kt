/*
 * Builds and updates the RemoteViews of rich push notifications and the PendingIntents behind
 * their buttons and media. Each tap intent's action string is a fixed prefix, then an action
 * suffix such as callback, link or no_action, then the notification id. The same strings are the
 * keys under which tapped buttons are recorded in the button-status preferences. setButtonAction
 * later reads those keys back to draw tapped buttons as pressed. showRichPushNotif redraws a
 * notification from JSON parameters saved in a per-package dark-mode preferences file, and colors,
 * text sizes and layouts are chosen by dark mode and API level.
 */
package com.valvilio.tech.mobile.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvilio.tech.mobile.push.model.richcomponent.Button
import com.valvilio.tech.mobile.push.model.richcomponent.Extended
import com.valvilio.tech.mobile.push.model.richcomponent.Media
import com.valvilio.tech.mobile.push.model.richcomponent.Text
import java.net.HttpURLConnection
import java.net.URL
import unnamed.ButtonStatusStore
import unnamed.ColorParser
import unnamed.ColorRes
import unnamed.DarkModeChecker
import unnamed.DarkModeContentParam
import unnamed.DrawableIds
import unnamed.Logger
import unnamed.NotificationLayoutIds
import unnamed.PushAnalytics
import unnamed.PushManager
import unnamed.PushStateStore
import unnamed.StringResourceIds
import unnamed.ViewIds2 as ViewIds

object RichPushComponentUtil {

    private val logger = Logger(RichPushComponentUtil::class.java.simpleName)

    /**
     * Matched against Button.style in setButtonProperty: the dark style gets black label text and
     * the light style white label text, and both take a drawable from the pressed or normal color
     * tables.
     */
    @VisibleForTesting
    internal const val BUTTON_STYLE_DARK = "dark"

    @VisibleForTesting
    internal const val BUTTON_STYLE_LIGHT = "light"

    /** The object itself, under the name its callers reach it by. */
    val instance: RichPushComponentUtil get() = this

    /**
     * Does nothing below API 26, where channels do not exist. The channel is registered only if no
     * channel with this id exists, so repeated calls are harmless. Low importance means posts to
     * it make no sound, which suits redraws of a notification the user has already seen.
     */
    fun createMutedChannel(context: Context, id: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                id,
                "MutedChannel",
                NotificationManager.IMPORTANCE_LOW
            )

            if (!isChannelExists(context, id)) {
                getNotificationManager(context).createNotificationChannel(notificationChannel)
            }
        }
    }

    /**
     * Callers must be on API 26 or above, since getNotificationChannel exists only from that
     * level. The createMutedChannel and deleteChannel callers check this first.
     */
    fun isChannelExists(context: Context, id: String?): Boolean {
        val notificationManager = getNotificationManager(context)
        return notificationManager.getNotificationChannel(id) != null
    }

    fun deleteChannel(context: Context, channelId: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isChannelExists(context, channelId)) {
            val notificationManager = getNotificationManager(context)
            notificationManager.deleteNotificationChannel(channelId)
        }
    }

    /**
     * Scans only this app's currently posted notifications for a matching id; an id that was
     * cancelled or dismissed gives false.
     */
    fun hasActiveNotification(context: Context, notificationId: Int): Boolean {
        return getNotificationManager(context).activeNotifications
            .any { sbn -> sbn.id == notificationId }
    }

    fun getNotificationManager(context: Context): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Returns null for a null context. The file name is the package name plus a fixed suffix, so
     * each app using this code has its own file; showRichPushNotif reads entries keyed by
     * notification id from it.
     */
    fun getDarkModePrefs(context: Context?): SharedPreferences? {
        return context?.let {
            it.getSharedPreferences(
                "${it.packageName}.push.dark_mode",
                Context.MODE_PRIVATE
            )
        }
    }

    /**
     * The media controller and the failure text are kept mutually exclusive: exactly one of the
     * two is visible after each call.
     */
    fun setAudioLoadFailed(contentView: RemoteViews, audioFailed: Boolean) {
        contentView.setViewVisibility(ViewIds.media_controller, if (audioFailed) View.GONE else View.VISIBLE)
        contentView.setViewVisibility(ViewIds.audio_loading_fail_text,
            if (audioFailed) View.VISIBLE else View.GONE)
    }

    /**
     * On failure, besides swapping the image for the failure text, the media container is painted
     * black in dark mode or white otherwise, so the area behind the text matches the system theme.
     */
    fun setMediaLoadFailed(ctx: Context, contentView: RemoteViews, imageFailed: Boolean) {
        contentView.setViewVisibility(ViewIds.image_media_01, if (imageFailed) View.GONE else View.VISIBLE)
        contentView.setViewVisibility(ViewIds.image_loading_fail_text,
            if (imageFailed) View.VISIBLE else View.GONE)

        if (imageFailed) { setBackgroundColor(ctx, contentView) }
    }

    private fun setBackgroundColor(context: Context, views: RemoteViews) {
        // These six-digit colors pass through normalizeColor unchanged, since it only reorders
        // strings longer than seven characters.
        val color = if (DarkModeChecker.isDarkMode(context)) "#000000" else "#FFFFFF"
        views.setInt(ViewIds.media_01, "setBackgroundColor",
            ColorParser.parseColor(normalizeColor(color)))
    }

    /**
     * Any style other than the three listed strings, including null, gives Typeface.NORMAL. The
     * span covers the whole text, so "bold|italic" on "Sale" makes all four characters bold
     * italic.
     */
    fun getStyledText(text: String, style: String?): CharSequence {
        val typefaceStyle = when (style) {
            "bold" -> Typeface.BOLD
            "italic" -> Typeface.ITALIC
            "bold|italic" -> Typeface.BOLD_ITALIC
            else -> Typeface.NORMAL
        }
        val styledText = SpannableString(text)
        styledText.setSpan(StyleSpan(typefaceStyle), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return styledText
    }

    /**
     * Returns -1 instead of throwing for text that is not a decimal int, e.g. "abc" or
     * "99999999999". The failure is logged and sent to PushManager.errorCallback only when a
     * callback is set.
     */
    fun parseNotificationId(notificationId: String): Int {
        return try {
            Integer.parseInt(notificationId)
        } catch (e: NumberFormatException) {
            logger.debug(e, "Failed to parse notification id.", e)
            PushManager.errorCallback?.invoke(PushManager.SdkError("Failed to parse notification id", e))
            -1
        }
    }

    /**
     * The label is set and the button made visible even when the style is null; in that case the
     * early return leaves the background and text color as they were. For any unknown style with
     * an empty color, bgRes stays 0, and setBackgroundResource(0) removes the background.
     */
    fun setButtonProperty(
        context: Context,
        contentView: RemoteViews,
        button: Button?,
        actionButtonId: Int,
        buttonTextId: Int,
        isPressed: Boolean
    ) {
        contentView.setTextViewText(buttonTextId, button?.label)
        contentView.setViewVisibility(actionButtonId, View.VISIBLE)

        if (button?.style == null) return

        var bgRes = 0

        when (button?.style) {
            BUTTON_STYLE_DARK -> {
                bgRes = if (isPressed) getPressedColorRes(context, button?.color)
                        else getNormalColorRes(context, button?.color)
                contentView.setTextColor(buttonTextId, Color.BLACK)
            }

            BUTTON_STYLE_LIGHT -> {
                bgRes = if (isPressed) getPressedColorRes(context, button?.color)
                        else getNormalColorRes(context, button?.color)
                contentView.setTextColor(buttonTextId, Color.WHITE)
            }

            else -> {
                // Unknown styles use a transparent round drawable and show the button color
                // through the text instead. When pressed, the text takes the pressed shade from
                // getPressedBaseColorRes rather than the parsed color.
                if (!button?.color.isNullOrEmpty()) {
                    // Checks for button color and sets transparent round drawable
                    bgRes = DrawableIds.push_round_button_transparent
                    // Converting string color into integer
                    val finalColor: Int = ColorParser.parseColor(button?.color.toString())
                    // Sets pressed color to the text
                    contentView.setTextColor(buttonTextId,
                        if (isPressed) ContextCompat.getColor(context,
                            getPressedBaseColorRes(button?.color)) else finalColor)
                }
            }
        }

        contentView.setInt(buttonTextId, "setBackgroundResource", bgRes)
    }

    /**
     * Picks the tap intent: no_action and a missing button or action both go to
     * RichPushActionsReceiver as broadcasts, while other action types are delegated to
     * createButtonIntent. For button 1 of notification 42 with no_action, the action is
     * "…button_01_actionno_action42". isButtonActionKey strips "no_action" from it to get the
     * status key.
     */
    fun setButtonClickIntent(
        context: Context,
        contentView: RemoteViews,
        id: Int,
        button: Button?,
        actionName: String,
        messageData: Map<String, String>,
        notId: Int
    ) {
        val actionType = button?.action?.type
        val pendingIntent: PendingIntent =
            if (button != null && actionType != null) {
                if (actionType == "no_action") {
                    createBroadcastIntent(
                        context,
                        "${actionName}no_action$notId",
                        Gson().toJson(messageData, MutableMap::class.java)
                    )
                } else {
                    createButtonIntent(button, context, actionName, notId, messageData)
                }
            } else {
                createBroadcastIntent(
                    context,
                    "${actionName}launch_app$notId",
                    Gson().toJson(messageData, MutableMap::class.java)
                )
            }
        contentView.setOnClickPendingIntent(id, pendingIntent)
    }

    /**
     * An action name containing "launch_app" opens the app through createLaunchAppIntent; every
     * other name gets the analytics pending intent. A null views makes this a no-op apart from
     * building the intent.
     */
    fun setRichPushOpenCountEvent(
        context: Context,
        notificationId: Int,
        views: RemoteViews?,
        actionName: String,
        actionKey: Int,
        intentExtrasData: Map<String, String>
    ) {
        val openCountPendingIntent = if (actionName.contains("launch_app")) {
            createLaunchAppIntent(context, "$actionName$notificationId", intentExtrasData,
                notificationId.toString()
            )
        } else {
            PushAnalytics.createPendingIntent(context, "$actionName$notificationId",
                notificationId.toString(), intentExtrasData)
        }
        views?.setOnClickPendingIntent(actionKey, openCountPendingIntent)
    }

    /**
     * Rebuilds and reposts the notification whose id is key from the JSON saved under that key. It
     * returns quietly when the preferences file is empty or holds nothing for the key. The key
     * must be a decimal int string, because key.toInt() throws otherwise.
     */
    fun showRichPushNotif(context: Context, key: String) {
        val type = object : TypeToken<DarkModeContentParam>() {}.type

        val prefs = getDarkModePrefs(context)

        if (prefs?.all.isNullOrEmpty()) return

        val jsonStr = prefs?.getString(key, "")
        if (jsonStr.isNullOrEmpty()) {
            return
        }
        val darkModeParam: DarkModeContentParam = Gson().fromJson(jsonStr, type)

        RichPushNotification(context).apply {
            setNotificationId(key.toInt())
            darkModeParam.iconId?.let { id -> setSmallIconId(id.toInt()) }
            setTimeStamp(darkModeParam.timestamp)
            // Reposting on a low-importance channel with media preloading off lets the
            // pressed-button redraw appear without sound.
            createMutedChannel(context, "DarkModeChannelId")

            isPreloadMedia = false

            showRichPushNotification(darkModeParam.messageData, "DarkModeChannelId")
        }
    }

    /**
     * Does nothing unless both the views and the text are present; the content and color go to
     * textContentId and the background to backgroundViewId.
     */
    fun setTextProperty(
        context: Context,
        views: RemoteViews?,
        text: Text?,
        textContentId: Int,
        backgroundViewId: Int
    ) {
        if (views != null && text != null) {
            applyTextContent(text, views, textContentId, context)
            setBackground(context, text, views, backgroundViewId)
        }
    }

    fun applyTextContent(text: Text, contentView: RemoteViews, contentId: Int, context: Context) {
        // Only the text_01 view falls back to bold when no style is given; other views with no
        // style get Typeface.NORMAL through getStyledText.
        val defaultStyle = if (contentId == ViewIds.text_01 && text.style.isNullOrEmpty()) "bold" else text.style

        // A null content sets the text view to null, which clears any text the layout held.
        contentView.setTextViewText(contentId, text.content?.let { getStyledText(it, defaultStyle) })

        text.size?.let {
            contentView.setTextViewTextSize(contentId, TypedValue.COMPLEX_UNIT_SP, getTextSizeSp(it).toFloat())
        }

        val colorDarkMode = text.colorDarkMode
        val color = text.color
        // The dark-mode color wins only in dark mode and when it is non-empty; otherwise the light
        // color is used if set. With neither set, the layout's own text color stays.
        val colorVal = if (DarkModeChecker.isDarkMode(context) && !colorDarkMode.isNullOrEmpty()) {
            colorDarkMode
        } else if (!color.isNullOrEmpty()) {
            color
        } else {
            null
        }

        colorVal?.let {
            contentView.setTextColor(contentId, ColorParser.parseColor(it))
        }
    }

    private fun setBackground(context: Context, text: Text, contentView: RemoteViews, viewId: Int) {
        val backgroundDarkMode = text.backgroundDarkMode
        val background = text.background
        // Same precedence as the text color, except that the chosen background goes through
        // normalizeColor first, so backgrounds may be given with a trailing alpha.
        val darkModeBackgroundVal = if (DarkModeChecker.isDarkMode(context) &&
                !backgroundDarkMode.isNullOrEmpty()) {
            backgroundDarkMode
        } else if (!background.isNullOrEmpty()) {
            background
        } else {
            null
        }

        darkModeBackgroundVal?.let {
            contentView.setInt(viewId, "setBackgroundColor", ColorParser.parseColor(normalizeColor(it)))
        }
    }

    // Moves a trailing alpha component to the front: #RRGGBBAA -> #AARRGGBB
    fun normalizeColor(colorString: String): String {
        var color = colorString
        // Only strings starting with '#' and longer than seven characters are changed. For
        // example, "#11223380" keeps the '#', moves "80" to the front and appends "112233", giving
        // "#80112233". Six-digit colors like "#FFFFFF" are returned as they are.
        if (color[0] == '#' && color.count() > 7) {
            color = color[0] + color.drop(1).drop(6) + color.drop(1).take(6)
        }
        return color
    }

    /**
     * Does nothing when the alternative text content is null. Unlike applyTextContent, it always
     * sets a color: white in dark mode and black otherwise when the matching media color is empty
     * or null.
     */
    fun setAlternativeTextProperty(ctx: Context, view: RemoteViews, media: Media, viewId: Int) {
        val content = media.alternativeTextContent
        if (content != null) {
            view.setTextViewText(viewId, content)
            media.alternativeTextSize?.let {
                view.setTextViewTextSize(viewId,
                    TypedValue.COMPLEX_UNIT_SP, getTextSizeSp(it).toFloat())
            }

            val colorDarkMode = media.alternativeTextColorDarkMode
            val color = media.alternativeTextColor
            val textColor = if (DarkModeChecker.isDarkMode(ctx)) {
                if (!colorDarkMode.isNullOrEmpty()) colorDarkMode else "#FFFFFF"
            } else {
                if (!color.isNullOrEmpty()) color else "#000000"
            }
            view.setTextColor(viewId, ColorParser.parseColor(textColor))
        }
    }

    /**
     * Maps size names to sp values; null and unknown names get the medium value 10.333…, e.g.
     * "xlarge" gives 13.0 and "mid" gives 10.333….
     */
    fun getTextSizeSp(size: String?): Double {
        return when (size) {
            "xlarge" -> 13.0
            "xsmall" -> 6.333333333333333
            "large" -> 12.333333333333332
            "small" -> 8.333333333333332
            else -> 10.333333333333332
        }
    }

    /**
     * Returns -1 for an unknown or null template name, so callers must check for it before
     * inflating. From API 31, extended templates 01, 02 and 04 use their _v_12 layouts, and
     * template 03 uses a reduced-space layout only for audio media.
     */
    fun getTemplateLayoutId(templateName: String?, mediaType: String? = "image"): Int {
        return when (templateName) {
            "template_banner_01" -> NotificationLayoutIds.push_template_banner_01
            "template_banner_02" -> NotificationLayoutIds.push_template_banner_02
            "template_banner_03" -> NotificationLayoutIds.push_template_banner_03
            "template_extended_01" -> if (Build.VERSION.SDK_INT < 31) NotificationLayoutIds.push_template_extended_01
                else NotificationLayoutIds.push_template_extended_01_v_12
            "template_extended_02" -> if (Build.VERSION.SDK_INT < 31) NotificationLayoutIds.push_template_extended_02
                else NotificationLayoutIds.push_template_extended_02_v_12
            "template_extended_03" -> if (mediaType == "audio") NotificationLayoutIds.push_template_extended_03_reduce_space
                else NotificationLayoutIds.push_template_extended_03
            "template_extended_04" -> if (Build.VERSION.SDK_INT < 31) NotificationLayoutIds.push_template_extended_04
                else NotificationLayoutIds.push_template_extended_04_v_12
            else -> -1
        }
    }

    /**
     * Sets an accessibility description only for the launch_app and link types; any other type,
     * including null, leaves the view's description unchanged.
     */
    fun setContentDescription(
        context: Context,
        views: RemoteViews?,
        id: Int,
        openCountActionType: String? = null
    ) {
        val buttonOpenCountAction = when (openCountActionType) {
            "launch_app" -> context.resources.getString(StringResourceIds.push_open_app)
            "link" -> context.resources.getString(StringResourceIds.push_open_link)
            else -> null
        }
        buttonOpenCountAction?.let {
            views?.setContentDescription(id, it)
        }
    }

    /**
     * True only when the key holds one of the three button prefixes and the button is recorded as
     * tapped. Before the lookup, the first suffix found among callback, no_action and link is
     * removed. So "…button_02_actioncallback7" is checked as "…button_02_action7", and keys with
     * any other suffix are looked up unchanged.
     */
    fun isButtonActionKey(context: Context, actionKey: String): Boolean {
        return (actionKey.contains("com.valvilio.tech.mobile.push.rich.button_01_action") ||
                actionKey.contains("com.valvilio.tech.mobile.push.rich.button_02_action") ||
                actionKey.contains("com.valvilio.tech.mobile.push.rich.button_03_action")
            ) && isButtonActive(context, when {
            actionKey.contains("callback") -> actionKey.replace("callback", "")
            actionKey.contains("no_action") -> actionKey.replace("no_action", "")
            else -> actionKey.replace("link", "")
        })
    }

    /**
     * Goes through the application context, so a short-lived context can be passed.
     */
    fun cancelNotification(context: Context, notificationId: Int) {
        (context.applicationContext
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationId)
    }

    /**
     * While audio for this notification is playing, the tap is ignored: nothing is recorded and
     * the notification is not redrawn. Otherwise the full key is stored as tapped, and the
     * notification is reposted so setButtonAction draws the button pressed.
     */
    fun handleButtonTap(context: Context, actionKey: String) {
        // The key is the 51-character button action prefix followed by the notification id
        val extractedNotifId = actionKey.substring(51)
        val audioPlayer = RichPushAudioReceiver.audioPlayerMap[extractedNotifId]
        if (audioPlayer != null && audioPlayer.isPlaying()) return

        ButtonStatusStore.putBoolean(
            context,
            "${context.packageName}.push.button_status",
            actionKey,
            true
        )

        showRichPushNotif(context, extractedNotifId)
    }

    /**
     * True if any of the three buttons of this notification has been recorded as tapped. The keys
     * have the same form as those written by handleButtonTap.
     */
    fun hasButtonAction(context: Context, notId: String): Boolean {
        val button01ActionKey = "com.valvilio.tech.mobile.push.rich.button_01_action$notId"
        val button02ActionKey = "com.valvilio.tech.mobile.push.rich.button_02_action$notId"
        val button03ActionKey = "com.valvilio.tech.mobile.push.rich.button_03_action$notId"

        return (isButtonActive(context, button01ActionKey)
            || isButtonActive(context, button02ActionKey)
            || isButtonActive(context, button03ActionKey))
    }

    /**
     * In dark mode the dark-theme drawable table is used, otherwise the light-theme one; both
     * match exact uppercase hex strings.
     */
    fun getNormalColorRes(context: Context, color: String?): Int {
        return if (DarkModeChecker.isDarkMode(context)) getNormalDarkColorRes(color) else getNormalLightColorRes(color)
    }

    /**
     * Only these six exact strings are recognised. Lowercase hex, alpha forms and null all fall to
     * the crimson red drawable, and the other three tables below follow the same rule.
     */
    fun getNormalDarkColorRes(color: String?): Int {
        return when (color) {
            "#000000" -> DrawableIds.push_black_normal_dark
            "#006497" -> DrawableIds.push_info_normal_dark
            "#047205" -> DrawableIds.push_success_normal_dark
            "#A35E04" -> DrawableIds.push_warning_normal_dark
            "#FFCC00" -> DrawableIds.push_yellow_normal_dark
            "#FFFFFF" -> DrawableIds.push_white_normal_dark
            else -> DrawableIds.push_crimson_red_normal_dark
        }
    }

    fun getNormalLightColorRes(color: String?): Int {
        return when (color) {
            "#000000" -> DrawableIds.push_black_normal_light
            "#006497" -> DrawableIds.push_info_normal_light
            "#047205" -> DrawableIds.push_success_normal_light
            "#A35E04" -> DrawableIds.push_warning_normal_light
            "#FFCC00" -> DrawableIds.push_yellow_normal_light
            "#FFFFFF" -> DrawableIds.push_white_normal_light
            else -> DrawableIds.push_crimson_red_normal_light
        }
    }

    fun getPressedColorRes(context: Context, color: String?): Int {
        return if (DarkModeChecker.isDarkMode(context)) getPressedDarkColorRes(color) else getPressedLightColorRes(color)
    }

    fun getPressedDarkColorRes(color: String?): Int {
        return when (color) {
            "#000000" -> DrawableIds.push_black_pressed_dark
            "#006497" -> DrawableIds.push_info_pressed_dark
            "#047205" -> DrawableIds.push_success_pressed_dark
            "#A35E04" -> DrawableIds.push_warning_pressed_dark
            "#FFCC00" -> DrawableIds.push_yellow_pressed_dark
            "#FFFFFF" -> DrawableIds.push_white_pressed_dark
            else -> DrawableIds.push_crimson_red_pressed_dark
        }
    }

    fun getPressedLightColorRes(color: String?): Int {
        return when (color) {
            "#000000" -> DrawableIds.push_black_pressed_light
            "#006497" -> DrawableIds.push_info_pressed_light
            "#047205" -> DrawableIds.push_success_pressed_light
            "#A35E04" -> DrawableIds.push_warning_pressed_light
            "#FFCC00" -> DrawableIds.push_yellow_pressed_light
            "#FFFFFF" -> DrawableIds.push_white_pressed_light
            else -> DrawableIds.push_crimson_red_pressed_light
        }
    }

    fun getPressedBaseColorRes(color: String?): Int {
        return when (color) {
            "#000000" -> ColorRes.push_black_pressed
            "#006497" -> ColorRes.push_info_pressed
            "#047205" -> ColorRes.push_success_pressed
            "#A35E04" -> ColorRes.push_warning_pressed
            "#FFCC00" -> ColorRes.push_yellow_pressed
            "#FFFFFF" -> ColorRes.push_white_pressed
            else -> ColorRes.push_crimson_red_pressed
        }
    }

    /**
     * Both sides are halved together, so the aspect ratio is kept up to integer rounding. For
     * example, 1000×600 becomes 500×300 and then 250×150, while a width of exactly 400 is left
     * unscaled.
     */
    fun scaleImage(image: Bitmap): Bitmap {
        var width = image.width
        var height = image.height

        // Halve the size until the width fits
        while (width > 400) {
            width /= 2
            height /= 2
        }

        return Bitmap.createScaledBitmap(image, width, height, true)
    }

    /**
     * A key never written reads as false, so a button counts as untapped until handleButtonTap
     * records it.
     */
    fun isButtonActive(context: Context, key: String): Boolean {
        return ButtonStatusStore.getBoolean(
            context,
            "${context.packageName}.push.button_status",
            key,
            false
        )
    }

    /**
     * The launcher activity is restarted as the root of a cleared task. The message data JSON is
     * stored under the action name and the id under the action name plus "notification_id", so the
     * receiving side must know the exact action to read them. With request code 0 and
     * FLAG_UPDATE_CURRENT, intents are kept apart only by their action, which carries the
     * notification id.
     */
    fun createLaunchAppIntent(
        context: Context,
        actionName: String,
        messageData: Map<String, String>,
        notificationId: String?
    ): PendingIntent {
        val componentName =
            context.packageManager.getLaunchIntentForPackage(context.packageName)?.component
        val launchIntent = Intent.makeRestartActivityTask(componentName)
        launchIntent.apply {
            action = actionName
            putExtra(actionName, Gson().toJson(messageData, MutableMap::class.java))
            putExtra("${actionName}notification_id", notificationId)
        }
        return PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    fun createButtonIntent(
        button: Button,
        context: Context,
        actionKey: String,
        notId: Int,
        messageData: Map<String, String>
    ): PendingIntent {
        // Below API 31 a link tap goes to the broadcast receiver. From API 31 the platform blocks
        // starting activities from a receiver reached by a notification tap, so the link opens
        // through LinkActionActivity instead. Unknown or missing types launch the app without a
        // notification id extra.
        val pendingIntent = when (button.action?.type) {
            "link" -> {
                if (Build.VERSION.SDK_INT < 31) {
                    createLinkBroadcastIntent(
                        context,
                        "${actionKey}link$notId",
                        button.action?.uri,
                        messageData
                    )
                } else {
                    createLinkActivityIntent(
                        context,
                        button.action?.uri,
                        notId,
                        actionKey
                    )
                }
            }
            "callback" -> createBroadcastIntent(context, "${actionKey}callback$notId",
                Gson().toJson(messageData, MutableMap::class.java))
            else -> createLaunchAppIntent(context, "${actionKey}launch_app$notId", messageData, null)
        }
        return pendingIntent
    }

    /**
     * The key is both the intent action and the extra's name, so a receiver reads the payload with
     * getStringExtra(intent.action). Request code 0 means two calls with the same key share one
     * PendingIntent, and the later extras replace the earlier ones.
     */
    fun createBroadcastIntent(
        context: Context,
        key: String,
        extrasData: String?
    ): PendingIntent {
        val callbackIntent = Intent(context, RichPushActionsReceiver::class.java)

        callbackIntent.apply {
            action = key
            putExtra(key, extrasData)
        }

        return PendingIntent.getBroadcast(context, 0, callbackIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Carries the uri under actionKey plus "uri" and the message data JSON under actionKey itself.
     */
    fun createLinkBroadcastIntent(
        context: Context,
        actionKey: String,
        uriString: String?,
        messageData: Map<String, String>?
    ): PendingIntent {
        val linkIntent = Intent(context, RichPushActionsReceiver::class.java)

        linkIntent.apply {
            action = actionKey
            putExtra("${actionKey}uri", uriString)
            putExtra(actionKey, Gson().toJson(messageData, MutableMap::class.java))
        }

        return PendingIntent.getBroadcast(context, 0, linkIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * NEW_TASK is needed because the activity is started from outside any existing task. A null
     * uriString makes Uri.parse throw.
     */
    fun createViewIntent(context: Context, uriString: String?): PendingIntent {
        val openUriIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
        with(openUriIntent) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return PendingIntent.getActivity(context, 0, openUriIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * The extras use fixed names, unlike the other builders. The notification id also serves as
     * the request code, so links of different notifications get separate PendingIntents.
     */
    fun createLinkActivityIntent(
        context: Context,
        uriString: String?,
        notificationId: Int,
        actionKey: String
    ): PendingIntent {
        val linkIntent = Intent(context, LinkActionActivity::class.java)

        linkIntent.apply {
            action = "link_action$actionKey"
            putExtra("link_action", actionKey)
            putExtra("link_actionuri", uriString)
            putExtra("link_actionnotification_id", notificationId)
        }

        return PendingIntent.getActivity(context, notificationId, linkIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Buttons 1 to 3 are handled the same way, each only when present and visible. Any visible
     * button also shows the shared actionButton container. A button already recorded as tapped is
     * drawn pressed, because its stored status is passed in as isPressed.
     */
    fun setButtonAction(ctx: Context, view: RemoteViews, ext: Extended, data: Map<String, String>, notId: Int) {
        // Setting button for button 01 id
        ext.button01?.run {
            if (isVisible) {
                view.setViewVisibility(ViewIds.actionButton, View.VISIBLE)
                val buttonIsActive = isButtonActive(ctx, "com.valvilio.tech.mobile.push.rich.button_01_action$notId")
                setButtonProperty(ctx, view, ext.button01,
                    ViewIds.button_01, ViewIds.button_text_01, buttonIsActive)
                setButtonClickIntent(ctx, view, ViewIds.button_01, ext.button01,
                    "com.valvilio.tech.mobile.push.rich.button_01_action", data, notId)
            }
        }

        // Setting button for button 02 id
        ext.button02?.run {
            if (isVisible) {
                view.setViewVisibility(ViewIds.actionButton, View.VISIBLE)
                val buttonIsActive = isButtonActive(ctx, "com.valvilio.tech.mobile.push.rich.button_02_action$notId")
                setButtonProperty(ctx, view, ext.button02,
                    ViewIds.button_02, ViewIds.button_text_02, buttonIsActive)
                setButtonClickIntent(ctx, view, ViewIds.button_02, ext.button02,
                    "com.valvilio.tech.mobile.push.rich.button_02_action", data, notId)
            }
        }

        // Setting button for button 03 id
        ext.button03?.run {
            if (isVisible) {
                view.setViewVisibility(ViewIds.actionButton, View.VISIBLE)
                val buttonIsActive = isButtonActive(ctx, "com.valvilio.tech.mobile.push.rich.button_03_action$notId")
                setButtonProperty(ctx, view, ext.button03,
                    ViewIds.button_03, ViewIds.button_text_03, buttonIsActive)
                setButtonClickIntent(ctx, view, ViewIds.button_03, ext.button03,
                    "com.valvilio.tech.mobile.push.rich.button_03_action", data, notId)
            }
        }
    }

    fun createMediaClickIntent(ctx: Context, notId: Int, messageData: Map<String, String>, media: Media): PendingIntent {
        val intentAction: String = "com.valvilio.tech.mobile.push.rich.media_actionopen_count$notId"
        // The open-count broadcast is the default, and it is what remains when the media action
        // type is missing or unknown.
        var pendingIntent = createBroadcastIntent(
            ctx, intentAction, Gson().toJson(messageData, Map::class.java)
        )

        pendingIntent =
            when (media.action?.type) {
                "launch_app" -> {
                    val actionKey = "com.valvilio.tech.mobile.push.rich.media_actionlaunch_app$notId"
                    createLaunchAppIntent(ctx, actionKey, messageData, notId.toString())
                }
                "link" -> {
                    if (Build.VERSION.SDK_INT < 31) {
                        val actionKey = "com.valvilio.tech.mobile.push.rich.media_actionlink$notId"
                        createLinkBroadcastIntent(ctx, actionKey, media.action?.uri, messageData)
                    } else {
                        // From API 31 a media link opens the uri directly in a viewer instead of
                        // passing through the receiver.
                        createViewIntent(ctx, media.action?.uri)
                    }
                }
                "callback" -> {
                    val actionKey = "com.valvilio.tech.mobile.push.rich.media_actioncallback$notId"
                    createBroadcastIntent(ctx, actionKey, Gson().toJson(messageData, Map::class.java))
                }
                else -> { pendingIntent }
            }
        return pendingIntent
    }

    fun trackPushOpenCount(context: Context, intent: Intent, notificationId: String?) =
        trackPushOpenCountEvent(context, intent, notificationId)

    /**
     * Does nothing for an intent without an action, since the payload is read from the extra named
     * by the action. The notification is tracked only once per id. After tracking, the current
     * time is stored under notId, and later calls are skipped unless that stored value is -1.
     */
    fun trackPushOpenCountEvent(context: Context, intent: Intent, notId: String?) {
        if (intent.action != null) {
            val typeOfHashMap = object : TypeToken<HashMap<String, String>>() {}.type

            val pref = PushStateStore(context)
            val isNotIdAlreadyExists = notId != null && pref.getValue(notId) != null &&
                pref.getValue(notId).toString().toLong() != -1L
            val intentData: Map<String, String>? =
                Gson().fromJson(intent.getStringExtra(intent.action), typeOfHashMap)
            if (intentData != null && !isNotIdAlreadyExists) {
                PushAnalytics.trackNotification(context, intentData,
                    "_rem_push_notify", "ordinary_push")

                pref.cleanUp()
                if (!pref.contains(notId)) {
                    pref.putValue(notId, System.currentTimeMillis().toString())
                }
            }
        }
    }

    /**
     * Sends a HEAD request with a 500 ms connect timeout and returns true only for HTTP 200;
     * redirects are followed. Every failure, including a bad URL or a call on the main thread, is
     * logged and gives false. setFollowRedirects is a static setting, so it applies to every
     * HttpURLConnection in the process.
     */
    fun isUrlReachable(url: String?): Boolean {
        var urlCheckRes = false
        if (url != null) {
            try {
                HttpURLConnection.setFollowRedirects(true)
                val con = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
                con.requestMethod = "HEAD"
                con.connectTimeout = 500
                if (con.responseCode == HttpURLConnection.HTTP_OK) {
                    urlCheckRes = true
                }
            } catch (e: Exception) {
                logger.debug(e, "Invalid source url")
            }
        }
        return urlCheckRes
    }
}
