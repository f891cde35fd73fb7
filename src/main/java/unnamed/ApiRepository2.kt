package unnamed

import io.reactivex.Observable

/**
 * Each member hands its arguments straight to apiDataSource, so results and exceptions come from
 * there unchanged.
 */
class ApiRepository2(
    val apiDataSource: ServiceLocator
) : SearchApi {

    /**
     * Shop detail goes through httpClient, while every other call goes through executor.
     */
    override suspend fun fetchShopDetail(
        shopId: String?,
        selectedLang: String?,
        selectedCountry: String?
    ): Any? {
        return apiDataSource.httpClient.salonBusinessConfig(
            shopId = shopId,
            selectedLang = selectedLang,
            selectedCountry = selectedCountry
        )
    }

    override suspend fun fetchItems(groupId: Int, query: String?, brandId: String?, status: LocationFilter?, includeAll: Boolean): Any? {
        return apiDataSource.executor.fetchItems(groupId, query, brandId, status, includeAll)
    }

    override suspend fun fetchFavoriteCount(brandUid: Int, includeAll: Boolean): Any? {
        return apiDataSource.executor.fetchFavoriteCount(brandUid, includeAll)
    }

    /**
     * Returns the executor's Observable as is; nothing here subscribes.
     */
    override fun observeItems(groupId: Int, startDate: String, endDate: String, includeAll: Boolean): Observable<*> {
        return apiDataSource.executor.observeItems(groupId, startDate, endDate, includeAll)
    }

    override fun observeShops(groupId: Int, startDate: String, endDate: String, includeAll: Boolean): Observable<*> {
        return apiDataSource.executor.observeShops(groupId, startDate, endDate, includeAll)
    }
}
