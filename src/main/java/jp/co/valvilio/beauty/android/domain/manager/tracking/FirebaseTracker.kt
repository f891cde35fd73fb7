/*
 * Sends Firebase Analytics events for content selection, reservations and screen views through one
 * FirebaseAnalytics instance fetched from the application at construction. The companion builds
 * click bundles without touching that instance.
 */
package jp.co.valvilio.beauty.android.domain.manager.tracking

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import jp.co.valvilio.beauty.android.common.App
import unnamed.AppLog
import unnamed.ClickTrackingEvent
import unnamed.ShopGenre
import unnamed.StringUtils

class FirebaseTracker {
    private val analytics = FirebaseAnalytics.getInstance(App.getInstance())

    fun logSelectContent(bundle: Bundle?) {
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    fun logReserve() {
        analytics.logEvent("reserve", null)
    }

    fun setCurrentScreen(activity: Activity?, currentScreen: String?) {
        // Nothing is logged for an empty screen name or for a missing or finishing activity; the
        // activity only supplies its class name for the debug log.
        if (StringUtils.isEmpty(currentScreen) || activity == null || activity.isFinishing) {
            return
        }

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, currentScreen)
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        AppLog.logMessage(
            "beauty_",
            "trackScreenName: ${activity::class.java.simpleName} -> $currentScreen"
        )
    }

    companion object {
        @JvmStatic
        fun getFirebaseBundle(firebaseTracking: ClickTrackingEvent, genre: ShopGenre?): Bundle {
            val category = firebaseTracking.category
            val action = "click"
            var label = firebaseTracking.label
            val bundle = Bundle()
            bundle.putString("Category", category)
            bundle.putString("Action", action)

            // With a genre, its name is appended in capitalised form using the default locale,
            // e.g. label "top" and name "FOO" give "top_Foo"; an empty name would make substring
            // throw.
            genre?.apply {
                val prefix = name.substring(0, 1).uppercase(Locale.getDefault())
                val postfix = name.substring(1).lowercase(Locale.getDefault())
                label += "_$prefix$postfix"
            }
            bundle.putString("Label", label)
            return bundle
        }
    }
}
