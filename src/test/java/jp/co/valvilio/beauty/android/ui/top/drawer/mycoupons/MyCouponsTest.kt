package jp.co.valvilio.beauty.android.ui.top.drawer.mycoupons

import jp.co.valvilio.beauty.android.overlaps
import jp.co.valvilio.beauty.android.texts
import jp.co.valvilio.beauty.android.ui.top.drawer.Member
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My coupons from the home screen's coupon icon: a login first when logged out, then the member's coupons, one a row. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MyCouponsTest {
    private val member by lazy { Member() }

    @After
    fun close() = member.close()

    @Test
    fun loggedOutTheCouponIconAsksForLoginThenListsTheMembersCoupons() {
        val top = member.openTop()
        top.onCouponClick(top.window.decorView)
        val intent = member.awaitStart(top, MyCouponsActivity::class.java)
        assertTrue(member.app.authManager.isAuthenticated())

        val coupons = member.open(MyCouponsActivity::class.java, intent)
        val list = coupons.dataBinding.couponList
        member.settle { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(3, list.adapter!!.itemCount)
        // A row: the coupon's name and the yen it takes off, its parts side by side and below each other.
        member.settle { list.layoutManager!!.childCount > 0 }
        val row = list.layoutManager!!.getChildAt(0)!!
        val rowTexts = texts(row, shownOnly = true)
        assertTrue(rowTexts.toString(), "Spring ¥500 off" in rowTexts && "¥500" in rowTexts)
        assertEquals(emptyList<String>(), overlaps(row))
    }
}
