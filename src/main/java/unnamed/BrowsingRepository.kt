/*
 * Builds browsing-history results by reading recently viewed shop ex ids from the local database,
 * passing them with the subtype's genres to an API search, and gating each stage with the
 * predicate objects; the remaining methods delegate directly to preference, favorites, auth and
 * API sources.
 */
package unnamed

import android.view.View
import io.reactivex.Flowable
import io.reactivex.Single
import jp.co.valvilio.beauty.android.domain.model.response.AppMasterResponse

class BrowsingRepository constructor(
    private val appSchedulerProvider: SchedulerProvider,
    private val mDbDataSource: DatabaseProvider,
    private val mPreferenceDataSource: PreferenceProvider,
    private val mApiDataSource: ServiceLocator,
    private val mFavoritesManager: ShopDataRepository,
    private val mFilterSearchManager: SearchRepository,
    private val authManager: SessionManager2
) {

    var appMasterResponse: AppMasterResponse? = null

    // Loads the stored shop ex ids and fetches their shops, skipping empty lists and incomplete responses.
    fun browsingHistory(
        subType: Int
    ): Single<ApiResponse<UserBrowsingHistoryQuery.OperationData>> {
        // Filtering turns the stream into a Maybe, so an empty id list makes flatMapSingle's
        // Single fail with NoSuchElementException instead of emitting; database and network work
        // run on io, and results arrive on ui.
        return mDbDataSource.getDatabase().locationDao.recentShopExIds(subType)
            .filter(NotEmptyListPredicate)
            .flatMapSingle { shopExIdList -> mapShopExIds(subType, shopExIdList) }
            .subscribeOn(appSchedulerProvider.io())
            .observeOn(appSchedulerProvider.ui())
    }

    fun getAppMaster(): Flowable<AppMasterResponse?> {
        return mPreferenceDataSource.getAppMasterPreference().getAppMaster()
            .toFlowable()
    }

    fun getAreaSelectedPreference(): AreaPreferences {
        return mPreferenceDataSource.getAreaSelectedPreference()
    }

    fun favoritesForGenres(listGenre: List<Int>) = mFavoritesManager.observeGenreSearch(listGenre)

    fun isDevicePreferenceEnabled() = mPreferenceDataSource.getDevicePreference().isEnabled()

    /**
     * Maps the login state straight to a view visibility flag, hiding the view as GONE rather than
     * INVISIBLE when signed out.
     */
    fun getAuthVisibility() = if (authManager.isAuthenticated()) View.VISIBLE else View.GONE

    fun fetchShopDetail(shopExId: String) = mApiDataSource.getExecutor().myCoupons(shopExId).map { it as ApiResponse<CouponListQuery.Data> }

    fun fetchGenreList(genreId: List<String>) = mApiDataSource.getPreferences().getRecommendations(genreId)

    fun setDevicePreferenceFlag(isEnabled: Boolean) {
        mPreferenceDataSource.getDevicePreference().setEnabled(isEnabled)
    }

    private fun mapShopExIds(
        subType: Int,
        shopExIdList: List<String>
    ): Single<ApiResponse<UserBrowsingHistoryQuery.OperationData>> {
        val filter =
            SearchFilter2.builder().setGenres(mFilterSearchManager.getGenresForSubtype(subType)).setExIds(shopExIdList).build()
        // Checks run from the response's data down to its shop list; any failed check empties the
        // Maybe, and toSingle then signals an error instead of emitting.
        return mApiDataSource.getExecutor().browsingHistory(filter).map { it as ApiResponse<UserBrowsingHistoryQuery.OperationData> }.filter(HasDataPredicate)
            .filter(HasShopInfoPredicate)
            .filter(HasShopListPredicate).toSingle()
    }
}
