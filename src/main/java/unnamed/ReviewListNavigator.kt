package unnamed

/**
 * Navigator of ReviewListViewModel: the review list records its page view and opens the reviews
 * FAQ.
 */
interface ReviewListNavigator {
    fun trackPageViewEvent()

    fun openSalonReviewFaqScreen()
}
