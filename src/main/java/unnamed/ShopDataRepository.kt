package unnamed

import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.Job

class ShopDataRepository (
    private val mApiDataSource: ServiceLocator,
    private val authManager: SessionManager2
) {
    /**
     * Login state is read when this is called, not when the Single is subscribed to.
     */
    fun fetchWebUrl(shopId: String, genericId: String = "", isReserved: String?): Single<InAppWebUrlMenuUiModels.WebUrl> {
        return mApiDataSource.getLogger().fetchWebUrl(shopId, genericId, isReserved, authManager.isAuthenticated())
    }

    // Cancels the job when the flag names the same id
    fun cancelIfSameId(genericId: String, idFlag: String, job: Job?): String {
        // A null job is ignored. genericId is returned whether or not anything was cancelled.
        if (idFlag == genericId) {
            job?.cancel()
        }
        return genericId
    }

    /**
     * isAuthenticated() is read once, at call time. A Single subscribed later still carries that
     * earlier state.
     */
    fun fetchShops(id: List<String>, shopListTransition: String?): Single<ShopUiModels.Shops> {
        return mApiDataSource.getLogger().fetchShops(id, shopListTransition, authManager.isAuthenticated())
    }

    /**
     * Executor calls pass whether both the browser id and the access token are empty, not
     * isAuthenticated(). The genre-based fetches below do the same.
     */
    fun fetchStockData(): Observable<ShopUiModels.StockRecipeKeyData> {
        return mApiDataSource.getExecutor().fetchStockData(authManager.isBrowserIdAndAccessTokenEmpty())
    }

    fun fetchRecipeKeyData(): Observable<ShopUiModels.StockRecipeKeyData> {
        return mApiDataSource.getExecutor().fetchRecipeKeyData(authManager.isBrowserIdAndAccessTokenEmpty())
    }

    fun fetchShopDataByGenre(listGenre: List<String>): Observable<ShopList4ListModels.ShopFeePlanData> {
        return mApiDataSource.getExecutor().fetchShopDataByGenre(listGenre, authManager.isBrowserIdAndAccessTokenEmpty())
    }

    fun fetchFeeDataByGenre(listGenre: List<String>): Observable<ShopList4ListModels.ShopFeePlanData> {
        return mApiDataSource.getExecutor().fetchFeeDataByGenre(listGenre, authManager.isBrowserIdAndAccessTokenEmpty())
    }

    fun fetchPlanDataByGenre(listGenre: List<String>): Observable<ShopList4ListModels.ShopFeePlanData> {
        return mApiDataSource.getExecutor().fetchPlanDataByGenre(listGenre, authManager.isBrowserIdAndAccessTokenEmpty())
    }

}
