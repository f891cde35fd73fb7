package unnamed

class ApiRepository
internal constructor(val apiDataSource: ServiceLocator) :
    ApiRepositoryInterface {

    override suspend fun fetch(
        fromIndex: Int,
        size: Int,
        sourceId: Int,
        genderFilter: ReviewGenderFilter,
        sortOrder: ReviewSortOrder
    ): Any? {
        // The executor takes sortOrder before genderFilter, the reverse of this method's
        // parameters.
        return apiDataSource.executor.fetchReviews(
            fromIndex, size, sourceId, sortOrder, genderFilter
        )
    }

}
