package unnamed

/**
 * The review screens' composables name the review list view model ReviewModel.
 */
typealias ReviewModel = ReviewListViewModel
