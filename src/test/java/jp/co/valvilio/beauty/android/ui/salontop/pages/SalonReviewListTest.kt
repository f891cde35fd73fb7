package jp.co.valvilio.beauty.android.ui.salontop.pages

import jp.co.valvilio.beauty.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A tall screen, so the list composes every review at once.
@Config(sdk = [35], qualifiers = "w411dp-h2000dp")
class SalonReviewListTest {
    private val titles = setOf("Good cut", "Great colour")

    private fun SalonScreens.shownTitles() = texts().filter { it in titles }

    /** The salon top's reviews tab lists the backend's reviews, newest first; they sort by rating and filter by gender. */
    @Test
    fun reviewsAreListedSortedAndFilteredByGender() {
        val screens = SalonScreens("1001", "H000001")
        screens.tap(R.id.tabReviews)
        screens.waitForText("Good cut")
        assertEquals(listOf("Good cut", "Great colour"), screens.shownTitles())

        screens.click("Newest")
        screens.click("Highest rated")
        screens.waitUntil("highest rated first") { screens.shownTitles() == listOf("Great colour", "Good cut") }

        screens.click("All")
        screens.click("Women")
        screens.waitUntil("women's reviews only") { screens.shownTitles() == listOf("Good cut") }
    }

    /** A salon nobody has reviewed shows the no-reviews state. */
    @Test
    fun aSalonWithoutReviewsShowsTheEmptyState() {
        val screens = SalonScreens("1005", "R000005")
        screens.tap(R.id.tabReviews)
        screens.waitForText("No reviews yet")
        assertEquals(emptyList<String>(), screens.texts().filter { it in titles })
    }
}
