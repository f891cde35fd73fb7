// Pending (salon): after the tap no login completes (the session stays unauthenticated) and the
// salon is not in the member's favorites; the device's favorites set is touched instead. To check:
// SalonTopViewModel.onSalonFavoriteClick treats a device with a favorites browser id
// (hasUserFvId) as "temporarily logged in" and sends the favorite without asking for a login, so
// the stand-in's start may hand out such an id; the logged-in replay (fetchTopSlots(1)) is untested.
package jp.co.valvilio.beauty.android.ui.salontop

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import r10.one.auth.LoginDriver
import stubs.Stubs
import stubs.backend.BackendData

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SalonFavoriteTest {
    private val user = "member@beauty.example"

    /**
     * The salon's favorite check box while logged out asks for a login; once logged in the tap is
     * replayed and the salon becomes a favorite of the member, and a second tap takes it off.
     */
    @Test
    fun favoriteAsksForLoginThenTurnsOnAndOff() {
        Stubs.startAll()
        val app = RuntimeEnvironment.getApplication()
        val driver = LoginDriver(app, user, "correct-horse")
        // The intent Navigation.openSalonTopActivity sends for a search result.
        val intent = Intent(app, SalonTopActivity::class.java).putExtra("shopId", "1001").putExtra("shopExId", "H000001")
        val activity = Robolectric.buildActivity(SalonTopActivity::class.java, intent).setup().get()
        settle()
        val favorite = find(activity.window.decorView) { it is CheckBox && it.isShown }!!
        val favorites = BackendData.favoritesOf(user, "shops")

        favorite.performClick()
        // The login page of the sign-in stand-in is filled in; the favorite is sent a second after the tap.
        driver.runUntil(activity) { advance(); "1001" in favorites }
        assertTrue("1001" in favorites)

        favorite.performClick()
        driver.runUntil(activity) { advance(); "1001" !in favorites }
        assertFalse("1001" in favorites)
    }

    private fun advance(): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return false
    }

    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }
}
