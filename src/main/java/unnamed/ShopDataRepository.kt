package unnamed

import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.Job
import retrofit2.Response

/**
 * The favorite queries take ShopGenre values as their genres (ReservationEnumAdapter writes each
 * one's raw value); ShopSearchApi declares those lists as List<String>, so they are handed on as such.
 */
@Suppress("UNCHECKED_CAST")
class ShopDataRepository (
    private val mApiDataSource: ServiceLocator,
    private val authManager: SessionManager2
) {
    /**
     * Adds a favorite (the salon, or its staff/style/nail genericId, by the screen tag). Login
     * state is read when this is called, not when the Single is subscribed to.
     */
    fun fetchShop(shopId: String, genericId: String = "", tag: String?): Single<Response<Void>> {
        return mApiDataSource.getLogger().addFavorites(shopId, genericId, tag, authManager.isAuthenticated())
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
     * Removes favorites of the screen tag's kind. isAuthenticated() is read once, at call time. A
     * Single subscribed later still carries that earlier state.
     */
    fun fetchByIds(id: List<String>, shopListTransition: String?): Single<Response<Void>> {
        return mApiDataSource.getLogger().deleteFavorites(id, shopListTransition, authManager.isAuthenticated())
    }

    /**
     * The member's favorite hair styles. Executor calls pass whether both the browser id and the
     * access token are empty, not isAuthenticated(). The genre-based fetches below do the same.
     */
    fun observeGenres(): Observable<ApiResponse<UserFavoriteHairsQuery.Data>> {
        return mApiDataSource.getExecutor().favoriteHair(authManager.isBrowserIdAndAccessTokenEmpty()).map { it as ApiResponse<UserFavoriteHairsQuery.Data> }
    }

    /** The member's favorite nail designs. */
    fun observeGenreOptions(): Observable<ApiResponse<UserFavoriteNailsQuery.Data>> {
        return mApiDataSource.getExecutor().favoriteNail(authManager.isBrowserIdAndAccessTokenEmpty()).map { it as ApiResponse<UserFavoriteNailsQuery.Data> }
    }

    /** The first favorite salons of the genres, for the home screen. */
    fun observeGenreSearch(listGenre: List<Any>): Observable<ApiResponse<*>> {
        return mApiDataSource.getExecutor().favorites(listGenre.map { it.toString() }, authManager.isBrowserIdAndAccessTokenEmpty()).map { it as ApiResponse<*> }
    }

    /** The member's favorite salons of the genres. */
    fun observeGenreSelection(listGenre: List<ShopGenre>): Observable<ApiResponse<UserFavoriteShopsQuery.Data>> {
        return mApiDataSource.getExecutor().favoriteSalon(listGenre as List<String>, authManager.isBrowserIdAndAccessTokenEmpty()).map { it as ApiResponse<UserFavoriteShopsQuery.Data> }
    }

    /** The member's favorite staff of the genres. */
    fun observeGenreFilter(listGenre: List<ShopGenre>): Observable<ApiResponse<UserFavoriteStaffsQuery.Data>> {
        return mApiDataSource.getExecutor().favoriteStaff(listGenre as List<String>, authManager.isBrowserIdAndAccessTokenEmpty()).map { it as ApiResponse<UserFavoriteStaffsQuery.Data> }
    }

}
