package jp.co.valvilio.beauty.android.ui.top

import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home screen's toolbar: the points icon opens the points page. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ToolbarTest {
    @Test
    fun pointsIconOpensThePointsPage() {
        val top = HomeScreen.openTop()
        top.toolbar.findViewById<android.view.View>(R.id.point_club_icon_toolbar)!!.performClick()
        val page = HomeScreen.nextStarted(top)
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://points.example/app/link/pp-home/index.html", page.getStringExtra("url"))
    }
}
