package unnamed

/**
 * Delegates to the RankDataSource.
 */
internal class ApiDataSourceDelegate(val apiDataSource: RankDataSource) :
    PageLoader {

    override suspend fun loadPage(page: Int, loadSize: Int, isRefresh: Boolean): ServiceResult<RankListResponse> {
        // Passes page, load size and refresh flag through unchanged to the executor.
        return apiDataSource.executor.fetchRankList(page, loadSize, isRefresh)
    }
}
