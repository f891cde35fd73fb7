/*
 * Meets the catalog repository contract by passing each catalog-details request, with all seven
 * arguments in order, straight to the wrapped data source's executor.
 */
package unnamed

/**
 * [ApiDataSourceAdapter]
 * ApiDataSource 経由でアイテムを取得する CatalogRepository の実装。
 *
 * @param apiDataSource Api からの data を取得する
 */
class ApiDataSourceAdapter constructor(val apiDataSource: ApiDataSource) : CatalogRepository {
    override suspend fun getCatalogDetails(page: Int, pageSize: Int, shopAccessLogName: ShopAccessLog, shouldRefresh: Boolean, includeHidden: Boolean, isCached: Boolean, isPaged: Boolean): ApiResponse<SalonCatalogDetailsQuery.Data> {
        // No paging, caching or refresh logic happens here; the flags only reach the executor.
        return apiDataSource.executor.salonCatalogDetails(page, pageSize, shopAccessLogName, shouldRefresh, includeHidden, isCached, isPaged) as ApiResponse<SalonCatalogDetailsQuery.Data>
    }
}
