/*
 * Sits between the search screens and their data sources. It builds shop-search, map-search and
 * keyword-suggestion requests for the API executor, and reads area lookups and search history from
 * the Room database as Rx streams. It writes history rows through one-shot background AsyncTasks.
 * Each history row carries a kind code (1 area or station, 2 free word, 3 salon) and the genre sub
 * type it was saved under. saveSearchHistory routes each tag to the matching saver, and area-like
 * saves also update the selected-area preference.
 */
package unnamed

import android.os.AsyncTask
import androidx.room.RxRoom
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.Random
import jp.co.valvilio.beauty.android.domain.model.response.AppMasterResponse
import jp.co.valvilio.beauty.android.domain.model.response.CurrentDateTypeResponse
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag
import jp.co.valvilio.beauty.android.ui.search.tags.FreeWordTag
import jp.co.valvilio.beauty.android.ui.search.tags.GPSTag
import jp.co.valvilio.beauty.android.ui.search.tags.SalonTag
import jp.co.valvilio.beauty.android.ui.search.tags.StationTag
import jp.co.valvilio.beauty.android.ui.search.tags.Tag

class SearchRepository(
    val mDbDataSource: DatabaseProvider,
    val mApiDataSource: ApiDataSource,
    val mMasterManager: AppMasterRepository,
    val mPreferenceDataSource: PreferenceProvider,
    val mAssetDataSource: MasterDataRepository2,
    private val authManager: SessionManager2
) {
    /**
     * Builds its HistoryEntity when constructed, so the timestamp is the time of construction, not
     * the time of the write; like any AsyncTask, an instance can be executed only once.
     */
    class SaveSearchHistoryTask(
        id: String,
        entity: Tag?,
        searchParamIndex: Int,
        searchType: Int?,
        searchHistoryDao: FreeWordDao
    ) : AsyncTask<Unit, Unit, Unit>() {

        private val historyEntity = HistoryEntity(
            id,
            entity,
            searchParamIndex,
            searchType,
            Date()
        )

        private val searchHistoryDao = searchHistoryDao

        /**
         * Runs off the main thread; the DAO delete gets the entity's maxCount and historyFilter
         * only after the insert, and is skipped when the entity has no filter.
         */
        override fun doInBackground(vararg params: Unit?) {
            searchHistoryDao.insert(historyEntity)
            val maxCount = historyEntity.maxCount
            val historyFilter = historyEntity.historyFilter
            if (historyFilter != null) {
                searchHistoryDao.delete(maxCount, historyFilter)
            }
        }
    }

    /**
     * Both ad types are always returned, and only their order varies: nextInt(10) gives 0..9, so
     * 0, 1 or 2 (3 in 10) puts NEW first, and 3..9 puts RECOMMENDED first.
     */
    private fun getRandomShopAdTypes(): List<ShopAdType> {
        val list = mutableListOf<ShopAdType>()
        val random = Random().nextInt(10)
        val adFlag = random < 3
        if (adFlag) {
            list.add(ShopAdType.NEW)
            list.add(ShopAdType.RECOMMENDED)
        } else {
            list.add(ShopAdType.RECOMMENDED)
            list.add(ShopAdType.NEW)
        }
        return list
    }

    /**
     * Returns false when there is no shopSearch block at all; otherwise it is true only for a null
     * or empty shop list while not searching and with an ad, e.g. empty list, isSearching false,
     * hasAd true gives true. A NullPointerException is logged and treated as false.
     */
    fun isNoShopsFound(isSearching: Boolean, hasAd: Boolean, response: ApiResponse<*>?): Boolean {
        return try {
            val isSearchResultEmpty = isSearchResultEmpty(response)
            if (isSearchResultEmpty) {
                return false
            }
            val data = response?.data as ShopSearchQuery.Data?
            val shopList = data?.shopSearch?.shopList
            shopList.isNullOrEmpty() &&
                    !isSearching && hasAd
        } catch (e: NullPointerException) {
            AppLog.recordException(e)
            false
        }
    }

    /**
     * Member extension, so it is usable only where this repository is in scope; a null list
     * becomes a fresh empty mutable list.
     */
    fun <T> List<T>?.orEmptyList(): List<T> {
        return this ?: mutableListOf()
    }

    fun isDevicePreferenceOn() =
        mPreferenceDataSource.devicePreference.isOn()

    /**
     * Reads the keyword's entry on the io scheduler and delivers it on the main thread.
     */
    fun findSuggestionsSingle(keyword: String): Single<ItemInfo> {
        return mDbDataSource.appDatabase().historyDao
            .getByKey(keyword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * [findSuggestionsSingle] once the area master holds [keyword]: a link may come before the
     * start's master sync has saved the areas, so the lookup runs again on each change of the table.
     */
    fun awaitSuggestionSingle(keyword: String): Single<ItemInfo> =
        RxRoom.createFlowable(mDbDataSource.appDatabase(), "tab_area_master")
            .concatMapMaybe { mDbDataSource.appDatabase().historyDao.getByKey(keyword).toMaybe().onErrorComplete() }
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Sets no schedulers, so the caller decides where the Room stream is subscribed and observed.
     */
    fun observeSuggestions(keyword: String): Flowable<List<ItemInfo>> {
        return mDbDataSource.appDatabase().historyDao
            .observeByQuery(keyword)
    }

    /**
     * A null sort or RELEVANCY gives an empty list; every other sort gives [DEAL_MENU,
     * SPECIAL_MENU] in that order, as a new list on each call.
     */
    fun getMenuTypesForSort(shopSort: ShopSort?): MutableList<ShopMenuPriority> {
        val menuTypes = mutableListOf<ShopMenuPriority>()
        val order: ShopSort? = shopSort
        if (order != null && order != ShopSort.RELEVANCY) {
            // Deal and special menus are prioritised for any sort other than relevancy
            menuTypes.add(ShopMenuPriority.DEAL_MENU)
            menuTypes.add(ShopMenuPriority.SPECIAL_MENU)
        }
        return menuTypes
    }

    /**
     * Passes the DAO stream through with no schedulers applied.
     */
    fun observeKeywordHistory(keyword: String): Flowable<String> {
        return mDbDataSource.appDatabase().historyDao
            .observeByKey(keyword)
    }

    /**
     * Uses the master manager's stream when it is non-null; otherwise it falls back to the asset
     * source's master, converted to a Flowable.
     */
    fun getAppMaster(): Flowable<AppMasterResponse> =
        mMasterManager.appMaster
            ?: mAssetDataSource.getAppMaster().toFlowable()

    fun getCurrentDateType(): Single<CurrentDateTypeResponse> =
        mApiDataSource.analytics.getCurrentDateType()

    /**
     * Genres and menu priorities are sent as raw values, and the menu priorities follow the sort.
     * The favorites argument is the auth manager's empty-id-and-token check, and the result is
     * upcast to ApiResponse<*>.
     */
    fun searchShops(
        genre: List<ShopGenre>, searchFilter: SearchFilter2, shopSort: ShopSort,
        keyword: String?,
        page: Int,
        shopCount: Int?,
        favoriteGenreList: List<String>, deviceType: DeviceType
    ): Observable<ApiResponse<*>> {
        // A blank keyword such as "  " counts as none, so ad types are only requested for a real
        // keyword on page 0, and null is sent otherwise.
        val hasKeyword = !keyword.isNullOrBlank()
        val shopAdTypes = if (hasKeyword && page == 0) getRandomShopAdTypes() else null
        val favorites = authManager.isBrowserIdAndAccessTokenEmpty()
        return mApiDataSource
            .executor
            .getSearchResult(
                genre.map { it.rawValue },
                searchFilter,
                shopSort,
                keyword,
                page,
                shopCount,
                getMenuTypesForSort(shopSort).map { it.rawValue },
                shopAdTypes?.map { it.rawValue },
                favoriteGenreList,
                deviceType,
                favorites
            ).map { it as ApiResponse<*> }
    }

    /**
     * Map variant of searchShops: no keyword, page, count or ad types, but the same genre,
     * sort-derived menu and favorites handling.
     */
    fun searchShopsByGenre(
        genre: List<ShopGenre>,
        searchFilter: SearchFilter2,
        shopSort: ShopSort,
        favoriteGenreList: List<String>,
        deviceType: DeviceType
    ): Observable<ApiResponse<*>> {

        val favorites = authManager.isBrowserIdAndAccessTokenEmpty()
        return mApiDataSource
            .executor
            .getSearchResultForMaps(
                genre.map { it.rawValue },
                searchFilter,
                shopSort,
                getMenuTypesForSort(shopSort).map { it.rawValue },
                favoriteGenreList,
                deviceType,
                favorites
            ).map { it as ApiResponse<*> }
    }

    /**
     * The genre list sent is derived from genreTop and selectedSubType, separately from the genres
     * list passed as the last argument.
     */
    fun suggestKeywords(suggestParam: SearchFilter): ObservableSource<ApiResponse<*>> {
        return mApiDataSource
            .executor
            .getSearchSuggestions(
                suggestParam.keyword,
                GenreUtils.getGenreListForSubtype(
                    suggestParam.genreTop,
                    suggestParam.selectedSubType
                ),
                suggestParam.isFavoritesOnly,
                suggestParam.genres as List<String>
            ).map { it as ApiResponse<*> }
    }

    /**
     * Maps a sub type to genres: 0 gives HAIR, 1 gives NAIL and EYELASH, 2 gives ESTHE, 3 gives
     * RELAX, and any other value falls back to HAIR. For example, 1 yields [NAIL, EYELASH].
     */
    fun getGenresForSubtype(subType: Int): MutableList<ShopGenre> {
        val genres = mutableListOf<ShopGenre>()
        when (subType) {
            0 -> {
                genres.add(ShopGenre.HAIR)
            }

            1 -> {
                genres.add(ShopGenre.NAIL)
                genres.add(ShopGenre.EYELASH)
            }

            2 -> {
                genres.add(ShopGenre.ESTHE)
            }

            3 -> {
                genres.add(ShopGenre.RELAX)
            }

            else -> {
                genres.add(ShopGenre.HAIR)
            }
        }
        return genres
    }

    /**
     * Hands the sub type, possibly null, and the genre list straight to the free word DAO.
     */
    fun getSearchHistoryByGenres(
        selectedSunType: Int?,
        genres: MutableList<ShopGenre>
    ): Flowable<List<HistoryEntity>> {
        return mDbDataSource.appDatabase().freeWordDao
            .findByGenres(selectedSunType, genres)
    }

    /**
     * The genre's history tags of the given kinds (historyFilter: 1 area or station, 2 free word,
     * 3 salon), newest first.
     */
    fun getSearchHistory(genreType: Int?, historyFilters: List<Int>): Flowable<List<Tag>> {
        // A null genreType picks the genres for sub type 0 but is still passed as null to the DAO.
        // For example, filters [1, 3] keep area, station and salon rows, and rows without a tag
        // are dropped.
        return getSearchHistoryByGenres(genreType, getGenresForSubtype(genreType ?: 0))
            .map { entities -> entities.filter { it.historyFilter in historyFilters }.mapNotNull { it.historyTag } }
    }

    /**
     * The area id the area master holds for a prefecture's label, delivered on the main thread.
     */
    fun getPrefectureId(prefecture: String): Single<String> {
        // Takes only the first emission of the key stream, which errors if the stream ends empty.
        // It sets no subscribeOn, so it subscribes on the caller's thread.
        return mDbDataSource.appDatabase().historyDao
            .observeByKey(prefecture)
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun isDevicePreferenceOff() = mPreferenceDataSource.devicePreference.isOff()

    /**
     * True when the response, its data or shopSearch is null; an empty shop list still counts as
     * not empty here.
     */
    fun isSearchResultEmpty(response: ApiResponse<*>?): Boolean {
        val data = response?.data as ShopSearchQuery.Data?
        return data?.shopSearch == null
    }

    /**
     * Stores the tag, which may be null, with its sub type in the area-selected preference.
     */
    fun setSelectedArea(tag: Tag?, keywordSubType: Int) {
        mPreferenceDataSource.areaSelectedPreference.setArea(tag, keywordSubType)
    }

    /**
     * Tags with an empty prefecture, or with typeName exactly "Station", are ignored entirely,
     * including the preference update.
     */
    fun saveAreaHistory(areaTag: AreaTag, keywordSubType: Int) {
        if (areaTag.prefecture.isEmpty()) {
            return
        }
        val typeName = areaTag.typeName
        // matches needs the whole string to match, so only "Station" itself is skipped and
        // "Stations" is not.
        if (typeName.matches("Station".toRegex())) {
            return
        }
        // This mutates the caller's tag: a url without "/", e.g. "13", becomes the id, while "a/b"
        // leaves the id as it was.
        if (!areaTag.url.contains("/")) {
            areaTag.id = areaTag.url
        }
        setSelectedArea(areaTag, keywordSubType)

        AppLog.logMessage("beauty_", "updateAreaHistory: AreaId = ${areaTag.id}")
        SaveSearchHistoryTask(
            areaTag.id,
            areaTag,
            keywordSubType,
            1,
            mDbDataSource.appDatabase().freeWordDao
        ).execute()
    }

    /**
     * Order matters. The free word is saved first; a GPS tag only updates the selected area and is
     * never stored as history; an area is saved only when no station is selected; and selected
     * stations replace the area entirely.
     */
    fun saveSearchHistory(
        keywordSubType: Int,
        freeWordTag: FreeWordTag?,
        areaTag: AreaTag?,
        gpsTag: GPSTag?,
        mSelectedStations: LinkedHashMap<String, StationTag?>
    ) {
        // save FreeWord history
        if (freeWordTag != null) {
            saveFreeWordHistory(freeWordTag, keywordSubType)
        }

        // save GPS history
        if (gpsTag != null) {
            setSelectedArea(gpsTag, keywordSubType)
        }

        // If no station selected
        // save area history
        if (areaTag != null && mSelectedStations.isEmpty()) {
            saveAreaHistory(areaTag, keywordSubType)
        }

        // save station history
        if (mSelectedStations.isNotEmpty()) {
            // LinkedHashMap keeps insertion order, so after reversing, index 0 is the last station
            // inserted. The list is non-empty here, so get(0) has a station entry.
            val haveArea: Boolean
            var tempArea: AreaTag? = null
            val listOfStation: MutableList<MutableMap.MutableEntry<String, StationTag?>>? =
                mSelectedStations.entries.toMutableList()
            listOfStation?.reverse()

            //get the first station
            val station: StationTag? = listOfStation?.get(0)?.value

            // The selected area is switched only when that station has a non-empty prefecture,
            // using an AreaTag copy of its fields.
            haveArea = station?.prefecture != null && station.prefecture!!.isNotEmpty()

            //re-creating an area for the first station
            if (haveArea) {
                tempArea = AreaTag(station!!.name,station.prefecture,station.id,station.url,station.typeName)
                setSelectedArea(tempArea, keywordSubType)
            }

            // save each station
            listOfStation?.forEach { et ->
                val st = et.value
                // Every station is rebuilt with typeName "Station" and saved through
                // saveStationHistory rather than saveAreaHistory, whose "Station" check would
                // reject it.
                val stTag = StationTag(st?.name, st?.prefecture, st?.id, st?.url, "Station")
                saveStationHistory(stTag, keywordSubType)
            }

        }
    }

    /**
     * A null tag does nothing; the row id is the tag's value, and the kind is 2.
     */
    fun saveFreeWordHistory(freeWordTag: FreeWordTag?, keywordSubType: Int) {
        if (freeWordTag == null) {
            return
        }
        SaveSearchHistoryTask(
            freeWordTag.tagValue(),
            freeWordTag,
            keywordSubType,
            2,
            mDbDataSource.appDatabase().freeWordDao
        ).execute()
    }

    /**
     * Kind 3 with the salon id; no checks and no preference update.
     */
    fun saveSalonHistory(salonTag: SalonTag, keywordSubType: Int) {
        SaveSearchHistoryTask(
            salonTag.id,
            salonTag,
            keywordSubType,
            3,
            mDbDataSource.appDatabase().freeWordDao
        ).execute()
    }

    /**
     * Skips a station with an empty prefecture and stores it as an AreaTag of kind 1 with the
     * station's own fields. Unlike saveAreaHistory, it leaves the selected-area preference and the
     * tag's id untouched.
     */
    fun saveStationHistory(stationTag: StationTag, keywordSubType: Int) {
        if (stationTag.prefecture.isEmpty()) {
            return
        }
        val areaTag = AreaTag(stationTag.name, stationTag.prefecture, stationTag.id, stationTag.url, stationTag.typeName)
        SaveSearchHistoryTask(
            areaTag.id,
            areaTag,
            keywordSubType,
            1,
            mDbDataSource.appDatabase().freeWordDao
        ).execute()
    }
}
