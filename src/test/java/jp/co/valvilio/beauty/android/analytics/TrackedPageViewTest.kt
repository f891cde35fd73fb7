package jp.co.valvilio.beauty.android.analytics

import android.content.Context
import android.os.Looper
import jp.co.valvilio.beauty.android.ui.start.StartActivity
import jp.co.valvilio.beauty.android.ui.top.TopActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Stubs
import stubs.analytics.AnalyticsStub

/**
 * From the app's start: the page view the home screen's tabs track when they open reaches the
 * analytics stand-in as a RAT "pv" with its parameters (site section, page name and type, the genre).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TrackedPageViewTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theHomeScreensPageViewReachesTheCollectorWithItsParameters() {
        Stubs.startAll()
        // The stand-in keeps the events of earlier tests in this JVM; only those sent from here on count.
        val earlier = AnalyticsStub.events.size
        app.getSharedPreferences("pref_beauty_device", Context.MODE_PRIVATE).edit()
            .putBoolean("key_on_boarding_shown", true).putBoolean("key_on_mens_mode_shown", true).commit()
        val start = Robolectric.buildActivity(StartActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        Robolectric.buildActivity(TopActivity::class.java, shadowOf(start).nextStartedActivity).setup()

        val pageView = (1..100).firstNotNullOfOrNull {
            shadowOf(Looper.getMainLooper()).idle()
            AnalyticsStub.events.drop(earlier).lastOrNull { it.get("etype")?.asString == "pv" && it.get("pgn")?.asString == "top" }
                ?: run { Thread.sleep(100); null }
        }
        assertNotNull("the home page view reaches the collector", pageView)
        assertEquals("top", pageView!!.get("ssc").asString)
        assertEquals("top", pageView.get("pgt").asString)
        assertEquals(1, pageView.getAsJsonObject("cp").get("genre").asInt)
        assertEquals(477, pageView.get("acc").asInt)
    }
}
