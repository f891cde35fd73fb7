package jp.co.valvilio.beauty.android.ui.salontop.pages

import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import jp.co.valvilio.beauty.android.R
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SalonReviewSortFilterTest {
    private val titles = setOf("Good cut", "Great colour")

    /**
     * The drop-down menus open in Compose popups, which re-check their place on every frame without
     * end; under Robolectric's clock that loop never lets the main looper go idle. Such endless
     * frame loops wait here instead, as Compose's own test rule has them do.
     */
    @OptIn(InternalComposeUiApi::class)
    @Before
    fun pauseEndlessFrameLoops() {
        val policy = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        WindowRecomposerPolicy.setFactory { view -> view.createLifecycleAwareWindowRecomposer(policy) }
    }

    @OptIn(InternalComposeUiApi::class)
    @After
    fun restoreFrameLoops() = WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)

    /** The first review the list shows (the lazy list composes only what fits the screen). */
    private fun SalonScreens.firstTitle() = texts().firstOrNull { it in titles }

    /**
     * The salon top's reviews tab lists the backend's reviews, newest first; highest rated first puts
     * the man's five-star review on top, and the women filter then leaves the woman's review first.
     */
    @Test
    fun reviewsAreListedSortedAndFilteredByGender() {
        val screens = SalonScreens("1001", "slnH000001001")
        screens.tap(R.id.tabReviews)
        screens.waitUntil("newest first") { screens.firstTitle() == "Good cut" }

        screens.click("Newest")
        screens.click("Highest rated")
        screens.waitUntil("highest rated first") { screens.firstTitle() == "Great colour" }

        screens.click("All")
        screens.click("Women")
        screens.waitUntil("women's reviews only") { screens.firstTitle() == "Good cut" }
    }
}
