/*
 * Implements SearchApi by handing each call straight to the ServiceLocator, with no state of its
 * own. Shop detail goes through httpClient and every other call through executor. Suspend methods
 * pass back the callee's result as Any?, and the observe methods return untyped Observables.
 */
package unnamed

import io.reactivex.Observable

class ApiRepository2(
    val apiDataSource: ServiceLocator
) : SearchApi {

    override suspend fun fetchShopDetail(
        shopId: String,
        selectedLang: String,
        selectedCountry: String
    ): Any? {
        return apiDataSource.httpClient.salonBusinessConfig(
            shopId,
            selectedLang,
            selectedCountry
        )
    }

    /**
     * Arguments are passed by position, so they must stay in reservationSlot's parameter order.
     */
    override suspend fun fetchItems(groupId: Int, query: String, brandId: String, status: LocationFilter, includeAll: Boolean): Any? {
        return apiDataSource.executor.reservationSlot(groupId, query, brandId, status, includeAll)
    }

    override suspend fun fetchFavoriteCount(brandUid: Int, includeAll: Boolean): Any? {
        return apiDataSource.executor.fetchSalonBasicConfig(brandUid, includeAll)
    }

    override fun observeItems(groupId: Int, startDate: String, endDate: String, includeAll: Boolean): Observable<*> {
        return apiDataSource.executor.reservationSlotObservable(groupId, startDate, endDate, includeAll)
    }

    override fun observeShops(groupId: Int, startDate: String, endDate: String, includeAll: Boolean): Observable<*> {
        return apiDataSource.executor.salonTopBusinessHours(groupId, startDate, endDate, includeAll)
    }
}
