// PENDING (salon2): the reviews list sorted and filtered by gender. The list shows the stand-in's
// reviews (the first, "Good cut", is found), but on Robolectric's default screen the lazy list
// composes only the first review, so the two-title order check fails; with a tall screen
// (qualifiers = "w411dp-h2000dp") the run did not finish in 9 minutes (layout of the salon top
// behind it). Next step: compare the first shown title after each choice, or scroll the list.
package jp.co.valvilio.beauty.android.ui.salontop.pages

import jp.co.valvilio.beauty.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SalonReviewSortFilterTest {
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

}
