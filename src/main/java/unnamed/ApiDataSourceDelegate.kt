package unnamed

/**
 * Delegates to the ServiceLocator's GraphQL service: a page of a salon's special feature.
 */
internal class ApiDataSourceDelegate(val apiDataSource: ServiceLocator) :
    PageLoader {

    override suspend fun loadPage(page: Int, loadSize: Int, isRefresh: Boolean): Any? {
        // Passes page, load size and refresh flag through unchanged to the executor.
        return apiDataSource.executor.fetchTokushuDetail(page, loadSize, isRefresh)
    }
}
