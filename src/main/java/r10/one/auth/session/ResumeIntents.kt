package r10.one.auth.session

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

private const val EXTRA_SESSION_UPDATED = "r10.one.auth.session_updated"

/**
 * Brings [activityClass] back to the front after a login, marked as carrying an updated session.
 */
internal fun createResumeIntent(context: Context, activityClass: Class<out FragmentActivity>): PendingIntent =
    PendingIntent.getActivity(
        context,
        0,
        Intent(context, activityClass)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra(EXTRA_SESSION_UPDATED, true)
            .putExtra("r10.one.auth.event", "login_completed"),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
    )

public fun Intent.getSessionUpdated(): Boolean = getBooleanExtra(EXTRA_SESSION_UPDATED, false)

/**
 * Options that log the user in whenever needed and then resume this activity.
 */
public val FragmentActivity.mediateAndResume: SessionMediationOptions
    get() = SessionMediationOptions(callingActivity = this)
