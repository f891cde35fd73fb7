/*
 * Describes how to bring the app back to the foreground once a mediation finishes, with invoke run
 * against the activity that started it. Each variant either sends an intent for some activity or,
 * for OnlyResumeCode, does nothing.
 */
package r10.one.auth.session

import android.app.PendingIntent
import android.content.Intent

import androidx.fragment.app.FragmentActivity

sealed class ResumeStrategy {
    internal abstract fun invoke(callingActivity: FragmentActivity)

    data class ResumeActivity
        /**
         * PublishedApi lets the public inline resumeActivity call this internal constructor.
         */
        @PublishedApi internal constructor(
            val activityClass: Class<out FragmentActivity>
    ) : ResumeStrategy() {

        override fun invoke(callingActivity: FragmentActivity) {
            createResumeIntent(callingActivity, activityClass).send()
        }
    }

    class ResumeWithPendingIntent(
        val pendingIntent: PendingIntent
    ) : ResumeStrategy() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResumeWithPendingIntent) return false

            // Equality is by PendingIntent identity, and hashCode stays consistent because equal
            // references share one hash.
            if (pendingIntent !== other.pendingIntent) return false

            return true
        }

        override fun hashCode(): Int {
            return pendingIntent.hashCode()
        }

        override fun invoke(callingActivity: FragmentActivity) {
            pendingIntent.send()
        }
    }

    class ResumeWithIntent(
        val intent : Intent
    ) : ResumeStrategy() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResumeWithIntent) return false

            // filterEquals compares action, data, type, component and categories but not extras,
            // so intents that differ only in extras are equal; filterHashCode matches this.
            if (!intent.filterEquals(other.intent)) return false

            return true
        }

        override fun hashCode(): Int {
            return intent.filterHashCode()
        }

        override fun invoke(callingActivity: FragmentActivity) {
            // The plain intent is wrapped in a mutable activity PendingIntent with request code 0
            // and sent from the calling activity's context.
            PendingIntent.getActivity(
                    callingActivity, 0,
                    intent, PendingIntent.FLAG_MUTABLE
            ).send()
        }
    }

    object ResumeCallingActivity : ResumeStrategy() {
        override fun invoke(callingActivity: FragmentActivity) {
            createResumeIntent(callingActivity, callingActivity.javaClass).send()
        }
    }

    object OnlyResumeCode : ResumeStrategy() {
        override fun invoke(callingActivity: FragmentActivity) = Unit
    }

    companion object {
        inline fun <reified T: FragmentActivity> resumeActivity() = ResumeActivity(T::class.java)
    }
}
