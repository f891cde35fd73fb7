/*
 * Forwards a paged review-list request for a shop to the executor held by the service locator and
 * returns its result.
 */
package unnamed

class ApiRepository
internal constructor(val apiDataSource: ServiceLocator) :
    ApiRepositoryInterface {

    override suspend fun fetch(
        shopId: Int,
        size: Int,
        page: Int,
        genderFilter: ReviewGenderFilter,
        sortOrder: ReviewSortOrder
    ): Any? {
        // The executor takes sortOrder before genderFilter, which is the reverse of this method's
        // parameter order.
        return apiDataSource.executor.salonReviewList(
            shopId, size, page, sortOrder, genderFilter
        )
    }

}
