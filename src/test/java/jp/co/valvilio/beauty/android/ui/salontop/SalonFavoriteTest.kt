package jp.co.valvilio.beauty.android.ui.salontop

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.find
import jp.co.valvilio.beauty.android.overlaps
import jp.co.valvilio.beauty.android.settle
import jp.co.valvilio.beauty.android.texts
import jp.co.valvilio.beauty.android.ui.favorite.FavoriteErrorDialogFragment
import jp.co.valvilio.beauty.android.ui.salontop.pages.SalonScreens
import jp.co.valvilio.beauty.android.ui.salontop.staffdetails.StaffDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import unnamed.SalonStaffAdapter
import unnamed.ShopGenre

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SalonFavoriteTest {
    private val user = "member@beauty.example"

    /**
     * The salon's favorite check box while logged out asks for a login; once logged in the tap is
     * replayed and the salon becomes a favorite of the member, and a second tap takes it off. A staff
     * member's details then carry the same check box for the staff member.
     */
    @Test
    fun favoriteAsksForLoginThenTurnsOnAndOffForTheSalonAndAStaffMember() {
        val screens = SalonScreens("1001", "slnH000001001")
        val app = RuntimeEnvironment.getApplication() as App
        val driver = LoginDriver(app, user, "correct-horse")
        // The stand-in keeps favorites for the whole run.
        val salons = BackendData.favoritesOf(user, "shops").apply { remove("1001") }
        val staffs = BackendData.favoritesOf(user, "staffs").apply { remove("100102") }
        assertFalse(app.authManager.isAuthenticated())

        // The login page of the sign-in stand-in is filled in; the favorite is sent a second after the tap.
        // Each wait lasts until the app has also taken in the reply: a tap while the request is still
        // out cancels it, and the view model (still holding the old state) then sends nothing.
        favorite(screens).performClick()
        driver.runUntil(screens.activity) { advance(); "1001" in salons && screens.activity.viewModel.isSalonFavoritesChecked }
        assertTrue(app.authManager.isAuthenticated())
        assertTrue("1001" in salons)
        favorite(screens).performClick()
        driver.runUntil(screens.activity) { advance(); "1001" !in salons && !screens.activity.viewModel.isSalonFavoritesChecked }
        assertFalse("1001" in salons)

        screens.tap(R.id.tabSalonStaff)
        screens.tapText("Ken Salon")
        screens.waitForText("Hello from Ken Salon.")
        favorite(screens).performClick()
        driver.runUntil(screens.activity) { advance(); "100102" in staffs && staffFavorite(screens) == true }
        assertTrue("100102" in staffs)
        favorite(screens).performClick()
        driver.runUntil(screens.activity) { advance(); "100102" !in staffs && staffFavorite(screens) == false }
        assertFalse("100102" in staffs)
    }

    /** A login the sign-in stand-in refuses leaves the salon out of the favorites and the check box off. */
    @Test
    fun aRefusedLoginLeavesTheSalonUnchecked() {
        val screens = SalonScreens("1001", "slnH000001001")
        val app = RuntimeEnvironment.getApplication() as App
        val driver = LoginDriver(app, user, "wrong")
        val salons = BackendData.favoritesOf(user, "shops").apply { remove("1001") }
        val box = favorite(screens) as CheckBox
        box.performClick()
        assertTrue(box.isChecked)
        driver.runUntil(screens.activity) { advance(); !box.isChecked }
        assertFalse(box.isChecked)
        assertFalse(app.authManager.isAuthenticated())
        assertFalse("1001" in salons)
    }

    /** A member with 50 favorite staff gets the limit dialog (its texts apart, its close button shown and closing it), and the 51st is not sent. */
    @Test
    fun theFiftyFirstStaffFavoriteIsRefusedWithTheLimitDialog() {
        val screens = SalonScreens("1001", "slnH000001001")
        val app = RuntimeEnvironment.getApplication() as App
        val driver = LoginDriver(app, user, "correct-horse")
        val salons = BackendData.favoritesOf(user, "shops").apply { remove("1001") }
        val staffs = BackendData.favoritesOf(user, "staffs").apply { clear(); addAll((1..50).map { "9$it" }) }
        try {
            favorite(screens).performClick()
            driver.runUntil(screens.activity) { advance(); "1001" in salons && screens.activity.viewModel.isSalonFavoritesChecked }
            screens.tap(R.id.tabSalonStaff)
            screens.tapText("Ken Salon")
            screens.waitForText("Hello from Ken Salon.")
            val box = favorite(screens) as CheckBox
            box.performClick()
            val fragments = screens.activity.supportFragmentManager
            screens.waitUntil("the limit dialog") { fragments.findFragmentByTag(FavoriteErrorDialogFragment.TAG_FAVORITE_ERROR_DIALOG_FRAGMENT) != null }
            assertFalse(box.isChecked)
            assertFalse("100102" in staffs)
            screens.settle()
            val limit = fragments.findFragmentByTag(FavoriteErrorDialogFragment.TAG_FAVORITE_ERROR_DIALOG_FRAGMENT)!!.requireView()
            assertEquals(emptyList<String>(), overlaps(limit))
            limit.findViewById<View>(R.id.imageView)!!.apply { assertTrue(isShown && width > 0 && height > 0) }.performClick()
            screens.settle()
            assertNull(fragments.findFragmentByTag(FavoriteErrorDialogFragment.TAG_FAVORITE_ERROR_DIALOG_FRAGMENT))
        } finally {
            staffs.clear()
            salons.remove("1001")
        }
    }

    /** The limit dialog open while the screen turns comes back, made again by the framework, with its salon's texts. */
    @Test
    fun theLimitDialogComesBackWithItsTextsAfterARotation() {
        Stubs.startAll()
        val intent = Intent(RuntimeEnvironment.getApplication(), SalonTopActivity::class.java).putExtra("shopId", "1001").putExtra("shopExId", "slnH000001001")
        val controller = Robolectric.buildActivity(SalonTopActivity::class.java, intent).setup()
        controller.get().showFavoriteError(2, ShopGenre.HAIR)
        settle()
        controller.recreate()
        settle()
        val limit = controller.get().supportFragmentManager.findFragmentByTag(FavoriteErrorDialogFragment.TAG_FAVORITE_ERROR_DIALOG_FRAGMENT)!!.requireView()
        assertTrue("You can keep up to 100 favourite hair styles. Remove one to add another." in texts(limit))
    }

    /** Two stylists checked in the staff list one right after the other both become favorites of the device. */
    @Test
    fun twoStylistsCheckedOneAfterTheOtherBothBecomeFavorites() {
        val staffs = BackendData.favoritesOf(null, "staffs").apply { removeAll(setOf("100101", "100102")) }
        try {
            val screens = SalonScreens("1001", "slnH000001001")
            screens.tap(R.id.tabSalonStaff)
            var list: RecyclerView? = null
            screens.waitUntil("the staff list") {
                list = find(screens.activity.window.decorView) { it is RecyclerView && it.isShown && it.adapter is SalonStaffAdapter && it.adapter!!.itemCount >= 2 } as RecyclerView?
                list?.findViewHolderForAdapterPosition(1) != null
            }
            (0..1).forEach { (list!!.findViewHolderForAdapterPosition(it) as SalonStaffAdapter.StaffViewHolder).binding.checkBox.performClick() }
            screens.waitUntil("both stylists among the favorites") { "100101" in staffs && "100102" in staffs }
        } finally {
            staffs.removeAll(setOf("100101", "100102"))
        }
    }

    /** The toolbar's favorite check box, once shown. */
    private fun favorite(screens: SalonScreens): View {
        var box: View? = null
        screens.waitUntil("the favorite check box") { box = find(screens.activity.window.decorView) { it is CheckBox && it.isShown }; box != null }
        return box!!
    }

    /** The favorite state the visible staff member's details hold (set from the server's reply). */
    private fun staffFavorite(screens: SalonScreens): Boolean? =
        screens.activity.supportFragmentManager.fragments.filterIsInstance<StaffDetailsFragment>().lastOrNull()?.viewModel?.favorite

    private fun advance(): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return false
    }
}
