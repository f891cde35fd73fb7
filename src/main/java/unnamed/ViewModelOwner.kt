package unnamed

/**
 * The in-app browser's data: the browsing history a viewed salon is recorded in, the salon's genre
 * type, the user agent kept in the device preferences and the rating prompt's state.
 */
class ViewModelOwner(
    private val preferenceDataSource: PreferenceProvider,
    private val dbDataSource: DatabaseProvider,
    private val apiDataSource: ServiceLocator
) {
    suspend fun saveShop(shopExId: String, genreId: Int) =
        dbDataSource.appDatabase().getLocationDao().recordVisit(shopExId, genreId)

    /** The salon browsed last, or null when the history is empty. */
    suspend fun fetchDbTopShopId(): String? = dbDataSource.appDatabase().getLocationDao().latestShopExId()

    suspend fun fetchShopGenreType(shopExId: String): String? = apiDataSource.executor.fetchShopGenreType(shopExId)

    fun getUserAgent(): String = preferenceDataSource.devicePreference.userAgent.orEmpty()

    fun setUserAgent(userAgent: String) {
        preferenceDataSource.devicePreference.setUserAgent(userAgent)
    }

    fun getReservationRating(): RatingPreferences = preferenceDataSource.ratingPreference
}
