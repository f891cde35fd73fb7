/*
 * Plain holder of notification channel settings: identity, importance, vibration, badge,
 * do-not-disturb bypass, lights and an optional sound.
 */
package unnamed

import android.net.Uri

class NotificationChannelConfig constructor(
    val id: String,
    val name: String,
    val importance: Int,
    val isVibrationEnabled: Boolean,
    val isShowBadge: Boolean,
    val isBypassDnd: Boolean,
    val lightColor: Int,
    val isLightsEnabled: Boolean,
    val vibrationPattern: String,
    val sound: Uri?,
)
