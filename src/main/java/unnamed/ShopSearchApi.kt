/*
 * Builds GraphQL queries for shop search, salon pages, reservations, coupons and favorites, and
 * sends each one through the shared Apollo client holder with an "AuthType" header from
 * authHeaders. Each method follows the same path: it logs a tag, fills a generated query builder
 * from its arguments plus fixed counts and access-log names, attaches the header, and requests
 * with CachePolicy.NetworkFirst. Rx methods turn the response flow into a Flowable on an io
 * dispatcher, keep only the first item and mostly move delivery to the ui scheduler. Suspend
 * methods return whatever awaitResult yields. The class itself has no mutable fields, so its
 * methods need no call order.
 */
package unnamed

import com.apollographql.apollo.api.http.HttpHeader
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.asFlowable as rxFlowable
import unnamed.SuspendCalls.awaitResult
import kotlin.coroutines.CoroutineContext

/**
 * Both constructor properties are public vals. The client holder carries every request, and the
 * scheduler provider supplies the io scheduler that most response flows are collected on and the
 * ui scheduler that most Rx results are delivered on.
 */
class ShopSearchApi(
        val mApolloClient: ApolloClientHolder,
        val mSchedulerProvider: SchedulerProvider
) {
    /**
     * Returns an untyped Observable with the first response of the menu category query.
     * getFilteredMenu casts that item to ApiResponse of MenuCategoryResponse.Data, so this query
     * and that cast must change together.
     */
    fun menuCategoryList(menuFilter: MenuFilter, isMenMode: Boolean): Observable<Any> {
        AppLog.logMessage("APIService", "menuCategoryList")

        // apply runs both setters on the builder itself, so build sees both the filter and the
        // gender flag.
        val query = MenuCategoryResponse.builder().apply {
            filter(menuFilter)
            isMenMode(isMenMode)
        }.build()

        // Shared Rx path. toFlow gives the responses as a flow, and the class's private asFlowable
        // extension, which takes precedence over the imported one, collects it on a dispatcher
        // made from the provider's io scheduler. firstOrError keeps the first item, or fails with
        // NoSuchElementException if the flow ends empty. observeOn then moves delivery to the ui
        // scheduler.
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenBrowserIdAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).toFlow().asFlowable(mSchedulerProvider.io().asCoroutineDispatcher()).firstOrError().toObservable().observeOn(mSchedulerProvider.ui())
    }

    /**
     * The menu categories of [menuCategoryList] as a list (MenuFilterRepository's form); a response
     * with errors fails the stream.
     */
    @Suppress("UNCHECKED_CAST")
    fun getFilteredMenu(menuFilter: MenuFilter, isMenMode: Boolean): Observable<List<MenuResponse>> =
        menuCategoryList(menuFilter, isMenMode).map { response ->
            (response as ApiResponse<MenuCategoryResponse.Data>).dataOrThrow().menuCategory.orEmpty().filterNotNull()
        }

    /**
     * Suspend counterpart of the Rx path. It returns awaitResult's value untyped, so callers must
     * cast it to this query's response type. The access-log name is fixed to NONE.
     */
    suspend fun fetchSalonBasicConfig(shopId: Int, isMensMode: Boolean): Any? {
        AppLog.logMessage("APIService", "fetchSalonBasicConfig")

        val query = SalonBasicConfigurationQuery.builder()
            .setShopId(shopId)
            .setIsMensMode(isMensMode)
            .setShopAccessLogName(ShopAccessLog.NONE)
            .build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenBrowserIdAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).awaitResult()
    }

    /**
     * Looks up one shop by its ex-id with an empty genre list and returns the type of the first
     * shop listed. It gives null when there is no data, shopSearch or shopList returns null, or
     * the list is empty. The cast accepts null data but throws if data holds another type.
     */
    suspend fun fetchShopGenreType(exid: String): String? {
        AppLog.logMessage("APIService", "fetchShopGenreType")

        val filter = SearchFilter2.builder().setExIds(listOf(exid)).setGenres(emptyList<String>()).build()
        val query = ShopSearchGenreQuery.builder().setFilter(filter).build()
        // Sent with graphQLHmacAPI rather than the browser-id token header that most shop lookups
        // here use.
        val response = mApolloClient.query(query).withHeaders(authHeaders("graphQLHmacAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).awaitResult()

        return (response.data as ShopSearchGenreQuery.Data?)?.shopSearch()?.shopList()?.firstOrNull()?.type
    }

    /**
     * favoriteGenreList and isFavoritesSkip go to the query unchanged, and the access-log name is
     * fixed to STAFF.
     */
    suspend fun fetchStaffDetail(shopId: Int, staffId: Int, favoriteGenreList: List<String>, isMensMode: Boolean, isFavoritesSkip: Boolean): Any? {
        AppLog.logMessage("APIService", "fetchStaffDetail")

        val query = SalonStaffDetailsQuery.builder()
            .setShopId(shopId)
            .setStaffId(staffId)
            .setAccessName(ShopAccessLog.STAFF)
            .setGenres(favoriteGenreList)
            .setIsMenMode(isMensMode)
            .setIsFavoritesSkip(isFavoritesSkip)
            .build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenBrowserIdAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).awaitResult()
    }

    /**
     * Speciality detail for one shop, sent with the graphQLHmacAPI header and logged under
     * SPECIALITY.
     */
    suspend fun fetchTokushuDetail(shopId: Int, specialityId: Int, isMensMode: Boolean): Any? {
        AppLog.logMessage("APIService", "fetchTokushuDetail")

        val query = SalonSpecialityQuery.builder()
            .shopId(shopId)
            .specialityId(specialityId)
            .isMensMode(isMensMode)
            .shopAccessLogName(ShopAccessLog.SPECIALITY)
            .build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLHmacAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).awaitResult()
    }

    suspend fun fetchReservationTop(shopId: Int, isMensMode: Boolean, resourceFilter: LocationFilter): Any? {
        AppLog.logMessage("APIService", "fetchReservationTop")

        // Salon filter: only confirmed or visit-confirmed reservations of this shopId.
        val filter = ReservationSearchFilter.builder()
            .shopId(shopId)
            .reservationStatuses(mutableListOf(ReservationStatus.RESERVATION_CONFIRMED, ReservationStatus.VISIT_CONFIRMED))
        // Has the same two statuses but no shopId, so it is not limited to this shop. It goes to
        // reservationFilterForBeauty.
        val filterCoupon = ReservationSearchFilter.builder()
            .reservationStatuses(mutableListOf(ReservationStatus.RESERVATION_CONFIRMED, ReservationStatus.VISIT_CONFIRMED))

        // staffMaxCount caps staff at 100, and resourceFilter is passed unchanged as the query's
        // resource.
        val query = ReservationTopQuery.builder()
            .shopId(shopId)
            .accessName(ShopAccessLog.NONE)
            .isMenMode(isMensMode)
            .staffMaxCount(100)
            .resource(resourceFilter)
            .reservationFilterForSalon(filter.build())
            .reservationFilterForBeauty(filterCoupon.build())
            .build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).awaitResult()
    }

    /**
     * Needs the access-token header. shopExId is passed as given, including an empty string.
     */
    suspend fun checkReservationCouponError(shopExId: String): Any? {
        AppLog.logMessage("APIService", "checkReservationCouponError")

        val query = ReservationCouponErrorQuery.builder().setShopExId(shopExId).build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).awaitResult()
    }

    suspend fun checkReservationError(shopId: Int, resource: LocationFilter): Any? {
        AppLog.logMessage("APIService", "checkReservationError")

        // startDate is whatever resource.visitDate.getOrNull() yields, so it may be null. The sort
        // is fixed to NORMAL_DEFAULT.
        val query = ReservationErrorQuery.builder()
            .shopId(shopId)
            .accessName(ShopAccessLog.NONE)
            .resource(resource)
            .sort(MenuSort.NORMAL_DEFAULT)
            .startDate(resource.visitDate.getOrNull())
            .build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).awaitResult()
    }

    /**
     * Staff for the reservation step, sent with the access-token header rather than the browser-id
     * one.
     */
    suspend fun fetchReservationStaff(shopId: Int, isMensMode: Boolean, resource: LocationFilter): Any? {
        AppLog.logMessage("APIService", "fetchReservationStaff")

        val query = ReservationStaffQuery.builder()
                .setShopId(shopId)
                .setIsMenMode(isMensMode)
                .setResource(resource)
                .build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).awaitResult()
    }

    fun salonCatalogList(shopId: Int, isMensMode: Boolean, page: Int, isFavoritesSkip: Boolean, isHairStyleSkip: Boolean, isNailStyleSkip: Boolean): Observable<Any> {
        AppLog.logMessage("APIService", "salonCatalogList")

        // Page size is fixed at 210 and page is passed through unchanged. The three skip flags map
        // to favorites, hair favorites and nail favorites.
        val query = SalonCatalogListQuery.builder().apply {
            shopId(shopId)
            isMenMode(isMensMode)
            size(210)
            page(page)
            isFavoritesSkip(isFavoritesSkip)
            isHairFavoritesSkip(isHairStyleSkip)
            isNailFavoritesSkip(isNailStyleSkip)
            shopAccessLogName(ShopAccessLog.HAIR_STYLE_LIST)
        }.build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenBrowserIdAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).toFlow().asFlowable(mSchedulerProvider.io().asCoroutineDispatcher()).firstOrError().toObservable().observeOn(mSchedulerProvider.ui())
    }

    /**
     * size and page go straight to pageSize and pageNumber. Nothing here checks them, so zero or
     * negative values are sent as given.
     */
    suspend fun salonReviewList(shopId: Int, size: Int, page: Int, sort: ReviewSortOrder, filter: ReviewGenderFilter): Any? {
        AppLog.logMessage("APIService", "salonReviewList")

        val query = SalonReviewListQuery.builder()
                .pageSize(size)
                .pageNumber(page)
                .sort(sort)
                .filter(filter)
                .shopId(shopId)
                .shopAccessLogName(ShopAccessLog.REVIEW)
                .build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenBrowserIdAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).awaitResult()
    }

    fun salonStaffList(shopId: Int, isMensMode: Boolean, genres: List<String>, isFavoritesSkip: Boolean): Observable<Any> {
        AppLog.logMessage("APIService", "salonStaffList")

        // maxCount caps the list at 100 staff, and genres go to the query unchanged.
        val query = SalonStaffListQuery.builder()
                .shopId(shopId)
                .isMenMode(isMensMode)
                .genres(genres)
                .isFavoritesSkip(isFavoritesSkip)
                .shopAccessLogName(ShopAccessLog.STAFF_LIST)
                .maxCount(100)
                .build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenBrowserIdAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).toFlow().asFlowable(mSchedulerProvider.io().asCoroutineDispatcher()).firstOrError().toObservable().observeOn(mSchedulerProvider.ui())
    }

    fun salonTokushuList(shopId: Int, searchMensMode: Boolean): Observable<Any> {
        AppLog.logMessage("APIService", "salonTokushuList")

        // Asks for up to 300 specialities under SPECIALITY_LIST, sent with the graphQLHmacAPI
        // header.
        val query = SalonTokushuResponse.builder().apply {
            shopId(shopId)
            isMenMode(searchMensMode)
            shopAccessLogName(ShopAccessLog.SPECIALITY_LIST)
            size(300)
        }.build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLHmacAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).toFlow().asFlowable(mSchedulerProvider.io().asCoroutineDispatcher()).firstOrError().toObservable().observeOn(mSchedulerProvider.ui())
    }

    /**
     * Common sender for shop-search builders: getSearchResult and getSearchResultForMaps fill a
     * builder and end here. Callers may also pass a builder they filled themselves.
     */
    fun getShopSearchResponse(shopSearchQueryBuilder: ShopSearchQuery.Builder): Observable<Any> {
        AppLog.logMessage("APIService", "getShopSearchResponse")

        val query = shopSearchQueryBuilder.build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenBrowserIdAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).toFlow().asFlowable(mSchedulerProvider.io().asCoroutineDispatcher()).firstOrError().toObservable().observeOn(mSchedulerProvider.ui())
    }

    /**
     * category and menuType serve as the start and end time of the optional time filter.
     */
    fun salonMenuFilterList(
        shopId: Int,
        isForcedAgreedGender: Boolean,
        startDate: String,
        endDate: String,
        category: String?,
        menuType: String?,
    ): Observable<Any> {
        AppLog.logMessage("APIService", "salonMenuFilterList")

        val query = SalonMenuFilterQuery.builder().apply {
            // The time filter is added only when category is non-null and non-empty, and a null
            // menuType is passed as the end time. For example, category "" gives no time filter
            // even if menuType is set.
            category?.let { if (it.isNotEmpty()) timeFilter(TimeFilter.builder().startTime(category).endTime(menuType).build()) }
            shopId(shopId)
            isMenMode(isForcedAgreedGender)
            startDate(startDate)
            endDate(endDate)
        }.build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenBrowserIdAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).toFlow().asFlowable(mSchedulerProvider.io().asCoroutineDispatcher()).firstOrError().toObservable().observeOn(mSchedulerProvider.ui())
    }

    /**
     * menuFilterConfig may be null and goes to filter as is. This request uses the graphQLHmacAPI
     * header.
     */
    fun salonMenuList(shopId: Int, isForcedAgreedGender: Boolean, sortType: MenuSort, menuFilterConfig: MenuSearchFilter?): Observable<Any> {
        AppLog.logMessage("APIService", "salonMenuList")

        val query = SalonMenuListQuery.builder().apply {
            shopId(shopId)
            isMenMode(isForcedAgreedGender)
            shopAccessLogName(ShopAccessLog.MENU)
            sort(sortType)
            filter(menuFilterConfig)
        }.build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLHmacAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).toFlow().asFlowable(mSchedulerProvider.io().asCoroutineDispatcher()).firstOrError().toObservable().observeOn(mSchedulerProvider.ui())
    }

    /**
     * Full search list with menus included. Ad settings apply only when adGenre is non-null.
     */
    fun getSearchResult(genre: List<String>, searchFilter: SearchFilter2, shopSort: ShopSort, adArea: String?, page: Int, menuCount: Int?, menuPriorities: List<String>, adGenre: List<String>?, favoriteGenreList: List<String>, deviceTypes: DeviceType, isFavoritesSkip: Boolean): Observable<Any> {
        AppLog.logMessage("APIService", "getSearchResult")

        // The builder's adGenre receives genre, not the adGenre argument.
        val searchQueryBuilder = ShopSearchQuery.builder()
            .filter(searchFilter)
            .includeMenu(true)
            .sort(shopSort)
            .page(page)
            .menuCount(menuCount)
            .menuPriorities(menuPriorities)
            .adGenre(genre)
            .favoriteGenre(favoriteGenreList)
            .deviceType(deviceTypes)
            .isFavoritesSkip(isFavoritesSkip)
        // A non-null adGenre turns ads on: adCount 20, adTypes taken from the adGenre argument,
        // adArea as given (possibly null), and adGenre set to genre again. With adGenre null,
        // adArea is never used.
        if (adGenre != null) {
            searchQueryBuilder
                .adArea(adArea)
                .adGenre(genre)
                .adCount(20)
                .adTypes(adGenre)
                .showAd(true)
        }
        return getShopSearchResponse(searchQueryBuilder)
    }

    /**
     * Map search: page 0, 30 shops, no menus (menuCount 0 and includeMenu false) and no ad
     * settings. shopSort may be null.
     */
    fun getSearchResultForMaps(genre: List<String>, searchFilter: SearchFilter2, shopSort: ShopSort?, menuPriorities: List<String>, favoriteGenreList: List<String>, deviceTypes: DeviceType, isFavoritesSkip: Boolean): Observable<Any> {
        AppLog.logMessage("APIService", "getSearchResultForMaps")

        val shopSearchQueryBuilder = ShopSearchQuery.builder()
            .filter(searchFilter)
            .sort(shopSort)
            .page(0)
            .menuCount(0)
            .menuPriorities(menuPriorities)
            .adGenre(genre)
            .favoriteGenre(favoriteGenreList)
            .size(30)
            .includeMenu(false)
            .deviceType(deviceTypes)
            .isFavoritesSkip(isFavoritesSkip)
        return getShopSearchResponse(shopSearchQueryBuilder)
    }

    fun getSearchSuggestions(keyword: String, genres: List<String>, showSalon: Boolean, selectedMenus: List<String>): Observable<Any> {
        AppLog.logMessage("APIService", "getSearchSuggestions")

        // Menus in the suggestions are capped at 5, and showSalon and selectedMenus pass through
        // unchanged.
        val query = SuggestionQuery.builder()
            .keyword(keyword)
            .genre(genres)
            .showSalon(showSalon)
            .selectedMenus(selectedMenus)
            .menuMaxCount(5)
            .build()
        // Collects on a dispatcher made from Schedulers.io() instead of the provider's io
        // scheduler and has no observeOn. Items therefore reach subscribers without a switch to
        // the ui scheduler.
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLHmacAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).toFlow().asFlowable(Schedulers.io().asCoroutineDispatcher()).firstOrError().toObservable()
    }

    suspend fun reservationDetail(reservationSearchFilter: String, genres: List<String>, isFavoritesSkip: Boolean): Any? {
        AppLog.logMessage("APIService", "reservationDetail")

        // reservationSearchFilter is used as a reservation id.
        val filter = ReservationSearchFilter.builder()
        // An empty string leaves reservationId unset, so the filter is built with no criteria.
        if (reservationSearchFilter.isNotEmpty()) {
            filter.reservationId(reservationSearchFilter)
        }
        val query = ReservationDetailQuery.newBuilder()
            .setReservationSearchFilter(filter.build())
            .setGenres(genres)
            .setIsFavoritesSkip(isFavoritesSkip)
            .build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).awaitResult()
    }

    /**
     * Uses the same query type as salonMenuFilterList, but with isSkip true, includeAllMenus false
     * and the access-token header instead of the browser-id one.
     */
    suspend fun reservationMenuFilterList(
        shopId: Int,
        isMensMode: Boolean,
        startDate: String,
        endDate: String,
        startTime: String?,
        endTime: String?,
    ): Any? {
        AppLog.logMessage("APIService", "reservationMenuFilterList")

        val query = SalonMenuFilterQuery.builder().apply {
            // The time filter is added only for a non-null, non-empty startTime, and endTime may
            // be null.
            startTime?.let { if (it.isNotEmpty()) timeFilter(TimeFilter.builder().startTime(it).endTime(endTime).build()) }
            shopId(shopId)
            isMenMode(isMensMode)
            startDate(startDate)
            endDate(endDate)
            isSkip(true)
            includeAllMenus(false)
        }.build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).awaitResult()
    }

    /**
     * All five arguments go to the query as given, and menuFilterConfig may be null.
     */
    suspend fun reservationMenuList(shopId: Int, isMensMode: Boolean, salonMenuSort: MenuSort, menuFilterConfig: MenuSearchFilter?, resource: LocationFilter): Any? {
        AppLog.logMessage("APIService", "reservationMenuList")

        val query = ReservationMenuListQuery.builder().apply {
            setShopId(shopId)
            setIsMenMode(isMensMode)
            setSort(salonMenuSort)
            setFilter(menuFilterConfig)
            setResource(resource)
        }.build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenBrowserIdAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).awaitResult()
    }

    /**
     * Shop top page, with an optional time filter built from category and menuType the same way as
     * in salonMenuFilterList.
     */
    fun salonTop(
        shopId: Int,
        startDate: String,
        endDate: String,
        category: String?,
        menuType: String?,
        genres: List<String>,
        isMensMode: Boolean,
        menuSort: MenuSort,
        isFavoritesSkip: Boolean,
    ): Observable<Any> {
        AppLog.logMessage("APIService", "salonTop")

        val query = SalonTopQuery.builder().apply {
            // No time filter is added when category is null or empty.
            category?.let { if (it.isNotEmpty()) setTimeFilter(TimeFilter.builder().startTime(category).endTime(menuType).build()) }
            setShopId(shopId)
            setStartDate(startDate)
            setEndDate(endDate)
            // Fixed sizes: 5 staff, 10 special menus and 10 sister shops, with the logo image
            // excluded.
            setStaffCount(5)
            setGenres(genres)
            setSpecialMenuCount(10)
            setSisterShopCount(10)
            setIsMensMode(isMensMode)
            setMenuSort(menuSort)
            setIsLogoImageIncluded(false)
            setIsFavoritesSkip(isFavoritesSkip)
            setShopAccessLogName(ShopAccessLog.SHOP_TOP)
        }.build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenBrowserIdAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).toFlow().asFlowable(mSchedulerProvider.io().asCoroutineDispatcher()).firstOrError().toObservable().observeOn(mSchedulerProvider.ui())
    }

    /**
     * Business hours for the date range, sent with the browser-id token header.
     */
    fun salonTopBusinessHours(shopId: Int, startDate: String, endDate: String, isMensMode: Boolean): Observable<Any> {
        AppLog.logMessage("APIService", "salonTopBusinessHours")

        val query = SalonTopBusinessHoursQuery.builder().apply {
            shopId(shopId)
            startDate(startDate)
            endDate(endDate)
            isMensMode(isMensMode)
        }.build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenBrowserIdAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).toFlow().asFlowable(mSchedulerProvider.io().asCoroutineDispatcher()).firstOrError().toObservable().observeOn(mSchedulerProvider.ui())
    }

    fun salonTopFavoriteStatus(shopId: Int, genres: List<String>): Observable<Any> {
        AppLog.logMessage("APIService", "salonTopFavoriteStatus")

        // isFavoritesSkip is fixed to false, whatever the caller.
        val query = FavoriteSalonResponse.builder()
            .shopId(shopId)
            .genres(genres)
            .isFavoritesSkip(false)
            .build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenBrowserIdAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).toFlow().asFlowable(mSchedulerProvider.io().asCoroutineDispatcher()).firstOrError().toObservable().observeOn(mSchedulerProvider.ui())
    }

    /**
     * The only method here that returns a typed result.
     */
    suspend fun salonCatalogDetails(
        shopId: Int,
        hairStyleId: Int,
        shopAccessLogName: ShopAccessLog,
        isHairStyleSkip: Boolean,
        isFavoritesSkip: Boolean,
        isNailStyleSkip: Boolean,
        isForcedAgreedGender: Boolean,
    ): ApiResponse<SalonCatalogDetailsQuery.Data> {
        AppLog.logMessage("APIService", "salonCatalogDetails")

        val query = SalonCatalogDetailsQuery.builder()
            .setShopId(shopId)
            .setCatalogId(hairStyleId)
            .setShopAccessLogName(shopAccessLogName)
            .setIsHairStyleSkip(isHairStyleSkip)
            .setIsFavoritesSkip(isFavoritesSkip)
            .setIsNailStyleSkip(isNailStyleSkip)
            .setIsMenMode(isForcedAgreedGender)
            .build()
        // The value from awaitResult is cast to ApiResponse of the details data. Because the type
        // argument is unchecked at runtime, a value that is not an ApiResponse throws
        // ClassCastException here, while wrong data inside one fails only when read.
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenBrowserIdAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).awaitResult() as ApiResponse<SalonCatalogDetailsQuery.Data>
    }

    suspend fun reservationSearch(
        favoriteGenreList: List<String>,
        reservationSearchFilter: String,
        shopId: Int,
        isForcedAgreedGender: Boolean,
        comingDateTimeTo: String,
    ): Any? {
        // The log tag here contains a space, unlike the method-name tags used elsewhere.
        AppLog.logMessage("APIService", "reservation search")

        // A single filter limits the search to this shop and the favorite genres.
        val filter = ReservationSearchFilter.builder()
            .shopGenres(favoriteGenreList)
            .shopId(shopId)
        // Only confirmed and visit-confirmed reservations up to comingDateTimeTo are kept.
        filter.reservationStatuses(mutableListOf(ReservationStatus.RESERVATION_CONFIRMED, ReservationStatus.VISIT_CONFIRMED))
        filter.comingDateTimeTo(comingDateTimeTo)
        // An empty reservationSearchFilter adds no reservationId, so all matching reservations of
        // the shop are searched.
        if (reservationSearchFilter.isNotEmpty()) {
            filter.reservationId(reservationSearchFilter)
        }
        val query = ReservationSearchWithFilterQuery.builder()
            .shopId(shopId)
            .isMenMode(isForcedAgreedGender)
            .staffMaxCount(100)
            .menuSort(MenuSort.NORMAL_DEFAULT)
            .filter(filter.build())
            .build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).awaitResult()
    }

    /**
     * Shares the log tag "reservationSlot" with the suspend reservationSlot, but uses
     * ReservationSlotQuery without a resource and delivers on the ui scheduler.
     */
    fun reservationSlotObservable(shopId: Int, startDate: String, endDate: String, isMensMode: Boolean): Observable<Any> {
        AppLog.logMessage("APIService", "reservationSlot")
        val query = ReservationSlotQuery.builder()
            .shopId(shopId)
            .startDate(startDate)
            .endDate(endDate)
            .isMensMode(isMensMode)
            .build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLHmacAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).toFlow().asFlowable(mSchedulerProvider.io().asCoroutineDispatcher())
                .firstOrError().toObservable().observeOn(mSchedulerProvider.ui())
    }

    /**
     * Uses ReservationStepTimeSlotQuery with the resource filter. from and to become startDate and
     * endDate.
     */
    suspend fun reservationSlot(shopId: Int, from: String, to: String, resource: LocationFilter, isMensMode: Boolean): Any? {
        AppLog.logMessage("APIService", "reservationSlot")
        return mApolloClient.query(
                ReservationStepTimeSlotQuery.builder()
                        .setShopId(shopId)
                        .setStartDate(from)
                        .setEndDate(to)
                        .setResource(resource)
                        .setIsMensMode(isMensMode)
                        .build()
        ).withHeaders(authHeaders("graphQLHmacAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).awaitResult()
    }

    /**
     * Neither this method nor pastReservations calls fetchWithPolicy, so their requests keep the
     * chain's default policy rather than NetworkFirst.
     */
    suspend fun upcomingReservations(genres: List<String>): Any? {
        AppLog.logMessage("APIService", "upcomingReservations")
        return mApolloClient.query(UpcomingReservationQuery.builder().genres(genres).build()).withHeaders(authHeaders("graphQLAccessTokenAPI")).awaitResult()
    }

    suspend fun pastReservations(genres: List<String>): Any? {
        AppLog.logMessage("APIService", "pastReservations")
        return mApolloClient.query(ReservationHistoryQuery.builder().genres(genres).build()).withHeaders(authHeaders("graphQLAccessTokenAPI")).awaitResult()
    }

    fun salonAddress(shopId: Int, isMensMode: Boolean): Observable<Any> {
        AppLog.logMessage("APIService", "salonAddress")
        return mApolloClient.query(SalonMapQuery.builder().shopId(shopId).isMensMode(isMensMode).shopAccessLogName(ShopAccessLog.MAP).build())
            .withHeaders(authHeaders("graphQLAccessTokenBrowserIdAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).toFlow().asFlowable(mSchedulerProvider.io().asCoroutineDispatcher())
            .firstOrError().toObservable().observeOn(mSchedulerProvider.ui())
    }

    fun couponCount(shopExId: String): Observable<Any> {
        AppLog.logMessage("APIService", "couponCount")

        // shopExId is set only when non-empty, so an empty string sends the query without it.
        val query = CouponCountQuery.builder().apply { if (shopExId.isNotEmpty()) shopExId(shopExId) }.build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).toFlow().asFlowable(mSchedulerProvider.io().asCoroutineDispatcher())
            .firstOrError().toObservable().observeOn(mSchedulerProvider.ui())
    }

    fun myCoupons(shopExId: String): Observable<Any> {
        AppLog.logMessage("APIService", "myCoupons")

        val query = CouponListQuery.builder().apply {
            // Both settings depend on a non-empty shopExId. With an empty one, neither shopExId
            // nor withUnavailableCoupons(false) is set.
            if (shopExId.isNotEmpty()) {
                shopExId(shopExId)
                withUnavailableCoupons(false)
            }
        }.build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).toFlow().asFlowable(mSchedulerProvider.io().asCoroutineDispatcher())
            .firstOrError().toObservable().observeOn(mSchedulerProvider.ui())
    }

    /**
     * Favorite shops without paging arguments, unlike favorites, which asks for page 0 of size 5.
     */
    fun favoriteSalon(listGenre: List<String>, isFavoritesSkip: Boolean): Observable<Any> {
        AppLog.logMessage("APIService", "favoriteSalon")

        val query = UserFavoriteShopsQuery.builder().setGenres(listGenre).setIsFavoritesSkip(isFavoritesSkip).build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenBrowserIdAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).toFlow().asFlowable(mSchedulerProvider.io().asCoroutineDispatcher()).firstOrError()
            .toObservable().observeOn(mSchedulerProvider.ui())
    }

    fun favorites(genre: List<String>, isFavoritesSkip: Boolean): Observable<Any> {
        AppLog.logMessage("APIService", "favorites")

        // Sends the same query type as favoriteSalon, limited to page 0 and size 5.
        val query = UserFavoriteShopsQuery.builder().setGenres(genre).setPage(0).setSize(5).setIsFavoritesSkip(isFavoritesSkip).build()
        // Collects on Schedulers.io() rather than the provider's io scheduler, while delivery
        // still moves to the provider's ui scheduler.
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenBrowserIdAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).toFlow().asFlowable(Schedulers.io().asCoroutineDispatcher())
            .firstOrError().toObservable().observeOn(mSchedulerProvider.ui())
    }

    /**
     * Returns a Single rather than an Observable, collected on Schedulers.io() with no observeOn.
     * Subscribers receive the item on the emitting thread unless they switch threads themselves.
     */
    fun browsingHistory(searchFilter: SearchFilter2): Single<Any> {
        AppLog.logMessage("APIService", "browsingHistory")

        val query = UserBrowsingHistoryQuery.builder().filter(searchFilter).build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLHmacAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).toFlow().asFlowable(Schedulers.io().asCoroutineDispatcher())
                .firstOrError()
    }

    /**
     * Favorite staff for the given genres, following the shared Rx path.
     */
    fun favoriteStaff(listGenre: List<String>, isFavoritesSkip: Boolean): Observable<Any> {
        AppLog.logMessage("APIService", "favoriteStaff")

        val query = UserFavoriteStaffsQuery.builder().setGenres(listGenre).setIsFavoritesSkip(isFavoritesSkip).build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenBrowserIdAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).toFlow().asFlowable(mSchedulerProvider.io().asCoroutineDispatcher()).firstOrError()
                .toObservable().observeOn(mSchedulerProvider.ui())
    }

    /**
     * Favorite hairstyles, where isFavoritesSkip is the only argument.
     */
    fun favoriteHair(isFavoritesSkip: Boolean): Observable<Any> {
        AppLog.logMessage("APIService", "favoriteHair")

        val query = UserFavoriteHairsQuery.builder().isFavoritesSkip(isFavoritesSkip).build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenBrowserIdAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).toFlow().asFlowable(mSchedulerProvider.io().asCoroutineDispatcher()).firstOrError()
                .toObservable().observeOn(mSchedulerProvider.ui())
    }

    /**
     * Favorite nails, where isFavoritesSkip is the only argument.
     */
    fun favoriteNail(isFavoritesSkip: Boolean): Observable<Any> {
        AppLog.logMessage("APIService", "favoriteNail")

        val query = UserFavoriteNailsQuery.builder().setIsFavoritesSkip(isFavoritesSkip).build()
        return mApolloClient.query(query).withHeaders(authHeaders("graphQLAccessTokenBrowserIdAPI")).fetchWithPolicy(CachePolicy.NetworkFirst).toFlow().asFlowable(mSchedulerProvider.io().asCoroutineDispatcher()).firstOrError()
                .toObservable().observeOn(mSchedulerProvider.ui())
    }

    /**
     * Returns a new one-element list per call, with header name "AuthType" and the given value.
     * Methods here pass one of three values: graphQLAccessTokenBrowserIdAPI, graphQLHmacAPI or
     * graphQLAccessTokenAPI.
     */
    fun authHeaders(authType: String): List<HttpHeader> {
        val headers = ArrayList<HttpHeader>()
        headers.add(HttpHeader("AuthType", authType))
        return headers
    }

    /**
     * The flow's responses as untyped items, the element type these methods hand out: each
     * caller reads an item as the ApiResponse of the query it asked for.
     */
    private fun Flow<Any>.asFlowable(context: CoroutineContext): Flowable<Any> = rxFlowable(context)

    companion object
}
