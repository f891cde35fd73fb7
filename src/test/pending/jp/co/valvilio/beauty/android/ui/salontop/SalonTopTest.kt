package jp.co.valvilio.beauty.android.ui.salontop

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Stubs

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SalonTopTest {

    /** A salon opened from a search result shows its details from the backend. (salon: pending — the activity and its top fragment start; the stub's details do not show yet.) */
    @Test
    fun salonOpensWithItsDetails() {
        Stubs.startAll()
        val app = RuntimeEnvironment.getApplication()
        // The intent Navigation.openSalonTopActivity sends for a search result.
        val intent = Intent(app, SalonTopActivity::class.java).putExtra("shopId", "1001").putExtra("shopExId", "H000001001")
        val activity = Robolectric.buildActivity(SalonTopActivity::class.java, intent).setup().get()
        settle()
        val shown = texts(activity.window.decorView)
        assertTrue(shown.contains("Salon Aoi Shibuya"))
    }

    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
