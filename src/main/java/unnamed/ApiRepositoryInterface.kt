package unnamed

/**
 * The salon reviews' repository: one page of a salon's reviews, filtered and sorted. The result is
 * the GraphQL response of SalonReviewListQuery (an ApiResponse), or null.
 */
interface ApiRepositoryInterface {
    suspend fun fetch(
        shopId: Int,
        size: Int,
        page: Int,
        genderFilter: ReviewGenderFilter,
        sortOrder: ReviewSortOrder
    ): Any?
}
