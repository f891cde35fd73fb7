package unnamed

import android.content.Context

/** The user agent the app stored in its device preferences, or defaultValue while none is stored. */
fun UiHelper.getUserAgent(context: Context, defaultValue: String): String =
    AppPreferences(context.applicationContext).userAgent.takeUnless { it.isNullOrEmpty() } ?: defaultValue
