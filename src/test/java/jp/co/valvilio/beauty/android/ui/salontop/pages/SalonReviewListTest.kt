package jp.co.valvilio.beauty.android.ui.salontop.pages

import jp.co.valvilio.beauty.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SalonReviewListTest {
    private val titles = setOf("Good cut", "Great colour")

    /** A salon nobody has reviewed shows the no-reviews state. */
    @Test
    fun aSalonWithoutReviewsShowsTheEmptyState() {
        val screens = SalonScreens("1005", "slnR000001005")
        screens.tap(R.id.tabReviews)
        screens.waitForText("No reviews yet")
        assertEquals(emptyList<String>(), screens.texts().filter { it in titles })
    }
}
