package jp.co.valvilio.beauty.android.io.network.clients.rest.favorites

import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * These are the add and delete favorite calls for salons, staffs, styles and nails. Each comes as
 * a guest variant and a LoggedIn variant, which differ only in a URL path segment. Their body or
 * query is the same, so the caller must pick the variant. Every add posts a RequestBody built by
 * the caller, and that body sets the content type. Every delete sends the id as a query parameter
 * whose key is fixed by the annotation: shopId, staffId, styleId or nailId. On the staff, hair and
 * nail deletes, the Kotlin parameter name shopId does not change that key. The Rx calls return
 * Single<Response<Void>>, so an HTTP error status does not error the Single. Callers must check
 * isSuccessful, and any response body is discarded. syncFavorites is a suspend call with its own
 * AuthType value. It sends a POST with an empty body, and the trailing slash is part of its path,
 * so it has to stay.
 */
interface IFavorites {

    //<editor-fold desc="Salon Favorite ">
    /**
     * add salon as guest favorite
     *
     * @param requestBody with productCodeNumber(addToClientCodeNumer) int.
     */
    @Headers("AuthType:restFavoritesAPI")
    @POST("https://service.example/rbeauty/0/favorite-api/shops")
    fun addSalonFavorites(
        @Body requestBody: RequestBody
    ): Single<Response<Void>>
    /**
     * add salon as member favorite
     *
     * @param requestBody with productCodeNumber(addToClientCodeNumer) int.
     */
    @Headers("AuthType:restFavoritesAPI")
    @POST("https://service.example/rbeauty/8/favorite-api/shops")
    fun addSalonFavoritesLoggedIn(
        @Body requestBody: RequestBody
    ): Single<Response<Void>>

    /**
     * delete salon as guest favorite.
     *
     * @param shopId (productCodeNumber)
     */
    @Headers("AuthType:restFavoritesAPI")
    @DELETE("https://service.example/rbeauty/0/favorite-api/shops")
    fun deleteSalonFavorites(
        @Query("shopId") shopId: String
    ): Single<Response<Void>>

    /**
     * delete salon as member favorite.
     *
     * @param shopId (productCodeNumber)
     */
    @Headers("AuthType:restFavoritesAPI")
    @DELETE("https://service.example/rbeauty/8/favorite-api/shops")
    fun deleteSalonFavoritesLoggedIn(
        @Query("shopId") shopId: String
    ): Single<Response<Void>>

    //</editor-fold>

    //<editor-fold desc="STAFF Favorite">
    /**
     * add staffs as guest favorite
     *
     * @param requestBody with productCodeNumber(addToClientCodeNumer) int.
     */
    @Headers("AuthType:restFavoritesAPI")
    @POST("https://service.example/rbeauty/0/favorite-api/staffs")
    fun addStaffFavorites(
        @Body requestBody: RequestBody
    ): Single<Response<Void>>

    /**
     * add staffs as member favorite
     *
     * @param requestBody with productCodeNumber(addToClientCodeNumer) int.
     */
    @Headers("AuthType:restFavoritesAPI")
    @POST("https://service.example/rbeauty/8/favorite-api/staffs")
    fun addStaffFavoritesLoggedIn(
        @Body requestBody: RequestBody
    ): Single<Response<Void>>

    /**
     * delete staff as guest favorite.
     *
     * @param shopId (productCodeNumber)
     */
    @Headers("AuthType:restFavoritesAPI")
    @DELETE("https://service.example/rbeauty/0/favorite-api/staffs")
    fun deleteStaffFavorites(
        @Query("staffId") shopId: String
    ): Single<Response<Void>>

    /**
     * delete staff as member favorite.
     *
     * @param shopId (productCodeNumber)
     */
    @Headers("AuthType:restFavoritesAPI")
    @DELETE("https://service.example/rbeauty/8/favorite-api/staffs")
    fun deleteStaffFavoritesLoggedIn(
        @Query("staffId") shopId: String
    ): Single<Response<Void>>
    //</editor-fold>

    //<editor-fold desc="Hairs Favorite">
    /**
     * add hairs as guest favorite
     *
     * @param requestBody with productCodeNumber(addToClientCodeNumer) int.
     */
    @Headers("AuthType:restFavoritesAPI")
    @POST("https://service.example/rbeauty/0/favorite-api/styles")
    fun addHairFavorites(
        @Body requestBody: RequestBody
    ): Single<Response<Void>>

    /**
     * add hairs as member favorite
     *
     * @param requestBody with productCodeNumber(addToClientCodeNumer) int.
     */
    @Headers("AuthType:restFavoritesAPI")
    @POST("https://service.example/rbeauty/8/favorite-api/styles")
    fun addHairFavoritesLoggedIn(
        @Body requestBody: RequestBody
    ): Single<Response<Void>>

    /**
     * delete hair as guest favorite.
     *
     * @param shopId (productCodeNumber)
     */
    @Headers("AuthType:restFavoritesAPI")
    @DELETE("https://service.example/rbeauty/0/favorite-api/styles")
    fun deleteHairFavorites(
        @Query("styleId") shopId: String
    ): Single<Response<Void>>

    /**
     * delete hair as member favorite.
     *
     * @param shopId (productCodeNumber)
     */
    @Headers("AuthType:restFavoritesAPI")
    @DELETE("https://service.example/rbeauty/8/favorite-api/styles")
    fun deleteHairFavoritesLoggedIn(
        @Query("styleId") shopId: String
    ): Single<Response<Void>>

    //</editor-fold>

    //<editor-fold desc="Nails Favorite">
    /**
     * add Nails as guest favorite
     *
     * @param requestBody with productCodeNumber(addToClientCodeNumer) int.
     */
    @Headers("AuthType:restFavoritesAPI")
    @POST("https://service.example/rbeauty/0/favorite-api/nails")
    fun addNailFavorites(
        @Body requestBody: RequestBody
    ): Single<Response<Void>>

    /**
     * add nail as member favorite
     *
     * @param requestBody with productCodeNumber(addToClientCodeNumer) int.
     */
    @Headers("AuthType:restFavoritesAPI")
    @POST("https://service.example/rbeauty/8/favorite-api/nails")
    fun addNailFavoritesLoggedIn(
        @Body requestBody: RequestBody
    ): Single<Response<Void>>

    /**
     * delete nails as guest favorite.
     *
     * @param shopId (productCodeNumber)
     */
    @Headers("AuthType:restFavoritesAPI")
    @DELETE("https://service.example/rbeauty/0/favorite-api/nails")
    fun deleteNailFavorites(
        @Query("nailId") shopId: String
    ): Single<Response<Void>>

    /**
     * delete nail as member favorite.
     *
     * @param shopId (productCodeNumber)
     */
    @Headers("AuthType:restFavoritesAPI")
    @DELETE("https://service.example/rbeauty/8/favorite-api/nails")
    fun deleteNailFavoritesLoggedIn(
        @Query("nailId") shopId: String
    ): Single<Response<Void>>

    //</editor-fold>

    /**
     * syncFavorites
     *
     * this api call to sync favorites for a user on a device.
     *
     */
    @Headers("AuthType:restFavoritesSyncAPI")
    @POST("https://service.example/rbeauty/8/favorite-api/sync/")
    suspend fun syncFavorites(
    ): Response<Void>
}
