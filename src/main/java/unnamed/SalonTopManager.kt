package unnamed

import io.reactivex.Observable

/**
 * Data of the salon pages: the salon queries of ShopSearchApi, and the browsing history a viewed
 * salon is recorded in. Favorite parts of a query are skipped while the user has no browser id and
 * no access token.
 */
class SalonTopManager(
    private val shopSearchApi: ShopSearchApi,
    private val locationDao: LocationDao,
    private val authManager: SessionManager2
) {
    private val isFavoritesSkip: Boolean get() = authManager.isBrowserIdAndAccessTokenEmpty()

    private fun Observable<Any>.asResponse(): Observable<ApiResponse<*>> = map { it as ApiResponse<*> }

    fun getSalonTop(
        shopId: Int, startDate: String, endDate: String, startTime: String, endTime: String,
        genres: List<String>, isMensMode: Boolean, menuSort: MenuSort
    ): Observable<ApiResponse<*>> =
        shopSearchApi.salonTop(shopId, startDate, endDate, startTime, endTime, genres, isMensMode, menuSort, isFavoritesSkip).asResponse()

    /** The member's favorite salons of the genres: their count and whether this salon is one. */
    fun getSalonFavoriteStatus(shopId: Int, genres: List<String>): Observable<ApiResponse<*>> =
        shopSearchApi.salonTopFavoriteStatus(shopId, genres).asResponse()

    fun getCouponCount(shopExId: String): Observable<ApiResponse<*>> = shopSearchApi.couponCount(shopExId).asResponse()

    fun getSalonMenuList(shopId: Int, isMensMode: Boolean, menuSort: MenuSort, filter: MenuSearchFilter?): Observable<ApiResponse<*>> =
        shopSearchApi.salonMenuList(shopId, isMensMode, menuSort, filter).asResponse()

    fun getSalonCatalogList(
        shopId: Int, isMensMode: Boolean, page: Int, isFavoritesSkip: Boolean, isHairStyleSkip: Boolean, isNailStyleSkip: Boolean
    ): Observable<ApiResponse<*>> =
        shopSearchApi.salonCatalogList(shopId, isMensMode, page, isFavoritesSkip, isHairStyleSkip, isNailStyleSkip).asResponse()

    fun getSalonMenuFilterOptions(
        shopId: Int, isMensMode: Boolean, startDate: String, endDate: String, startTime: String?, endTime: String?
    ): Observable<ApiResponse<*>> =
        shopSearchApi.salonMenuFilterList(shopId, isMensMode, startDate, endDate, startTime, endTime).asResponse()

    /**
     * The filter options of the menu list with no date or time narrowing it.
     */
    fun getSalonMenuFilterCategories(shopId: Int, genres: List<String>): Observable<ApiResponse<*>> =
        shopSearchApi.salonMenuFilterList(shopId, false, "", "", null, null).asResponse()

    fun getSalonStaff(shopId: Int, isMensMode: Boolean, genres: List<String>): Observable<ApiResponse<*>> =
        shopSearchApi.salonStaffList(shopId, isMensMode, genres, isFavoritesSkip).asResponse()

    fun getSalonTokushu(shopId: Int, isMensMode: Boolean): Observable<ApiResponse<*>> =
        shopSearchApi.salonTokushuList(shopId, isMensMode).asResponse()

    fun fetchShopLocation(shopId: Int, isMensMode: Boolean): Observable<ApiResponse<*>> =
        shopSearchApi.salonAddress(shopId, isMensMode).asResponse()

    /**
     * Records the salon in the browsing history of its genre.
     */
    suspend fun saveViewedSalon(shopExId: String, genreId: Int) {
        locationDao.recordVisit(shopExId, genreId)
    }
}
