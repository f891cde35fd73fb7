/*
 * Adds and deletes favorites through a Retrofit IFavorites client, and runs a favorites sync.
 * addFavorites and deleteFavorites each pick an endpoint family by matching screenType against the
 * staff, hair and nail fragment tags, with salon as the fallback. Each family has a logged-in
 * variant, which is used when isLogin is true. addFavorites gets its JSON body from
 * createRequestBody, which matches screenType the same way, so the two branches must stay in step.
 */
package unnamed

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import jp.co.valvilio.beauty.android.io.network.clients.rest.favorites.IFavorites
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.hair.HairFavoriteFragment
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.nail.NailFavoriteFragment
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.staff.StaffFavoriteFragment
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit
import unnamed.AppLog.logLoginFlow
import unnamed.AppLog.logLoginFlowStep

class FavoritesService(
    private val retrofit: Retrofit,
    private val schedulerProvider: SchedulerProvider,
) {

    /**
     * Returns the raw Retrofit Response, so an HTTP error status arrives as a normal value. Only
     * transport failures and the timeout reach onError.
     */
    fun addFavorites(
        shopId: String, itemId: String?, screenType: String?, isLogin: Boolean
    ): Single<Response<Void>> {
        logMessage(TAG, "addFavorites")
        val favoritesService = retrofit.create(IFavorites::class.java)

        // For the salon fallback the body holds only shopId, and itemId is dropped.
        val body: RequestBody = createRequestBody(shopId, itemId, screenType)

        // A null or unrecognised screenType falls into the else branch and goes to the salon
        // endpoints.
        val apiResponse = when {
            screenType == StaffFavoriteFragment.TAG_STAFF_FAVORITE -> {
                if (isLogin)
                    favoritesService.addStaffFavoritesLoggedIn(body)
                else
                    favoritesService.addStaffFavorites(body)
            }
            screenType == HairFavoriteFragment.TAG_HAIR_FAVORITE -> {
                if (isLogin)
                    favoritesService.addHairFavoritesLoggedIn(body)
                else
                    favoritesService.addHairFavorites(body)
            }
            screenType == NailFavoriteFragment.TAG_NAIL_FAVORITE -> {
                if (isLogin)
                    favoritesService.addNailFavoritesLoggedIn(body)
                else
                    favoritesService.addNailFavorites(body)
            }
            else -> {
                if (isLogin)
                    favoritesService.addSalonFavoritesLoggedIn(body)
                else
                    favoritesService.addSalonFavorites(body)
            }
        }

        // The Single fails with a TimeoutException if no response arrives within 10000 ms. The
        // call runs on the io scheduler, and its result is delivered on the ui scheduler.
        return apiResponse
            .timeout(
                10000L,
                TimeUnit.MILLISECONDS
            )
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * The id key follows the screen type: staffId, styleId or nailId. Any other screenType sends
     * shopId only.
     */
    fun createRequestBody(shopId: String?, itemId: String?, screenType: String?): RequestBody {
        val queryMap = when {
            screenType == StaffFavoriteFragment.TAG_STAFF_FAVORITE ->
                mapOf(
                    "shopId" to shopId,
                    "staffId" to itemId
                )
            screenType == HairFavoriteFragment.TAG_HAIR_FAVORITE ->
                mapOf(
                    "shopId" to shopId,
                    "styleId" to itemId
                )
            screenType == NailFavoriteFragment.TAG_NAIL_FAVORITE ->
                mapOf(
                    "shopId" to shopId,
                    "nailId" to itemId
                )
            else ->
                mapOf(
                    "shopId" to shopId
                )
        }
        // For example, the staff tag with shopId "s1" and itemId "st9" gives a JSON object with
        // shopId "s1" and staffId "st9".
        val jsonString = JSONObject(queryMap).toString()

        // The string is sent as a JSON request body, declared as UTF-8.
        return jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    fun deleteFavorites(
        id: List<String>,
        screenType: String?,
        isLogin: Boolean
    ): Single<Response<Void>> {
        logMessage(TAG, "deleteFavorites")
        val favoritesService = retrofit.create(IFavorites::class.java)

        // The ids are joined with commas into one string, so ["a1", "b2"] is sent as "a1,b2". An
        // id that itself contains a comma would be split apart in that string.
        val apiResponse = when {
            screenType == StaffFavoriteFragment.TAG_STAFF_FAVORITE -> {
                if (isLogin)
                    favoritesService.deleteStaffFavoritesLoggedIn(id.joinToString(","))
                else
                    favoritesService.deleteStaffFavorites(id.joinToString(","))
            }
            screenType == HairFavoriteFragment.TAG_HAIR_FAVORITE -> {
                if (isLogin)
                    favoritesService.deleteHairFavoritesLoggedIn(id.joinToString(","))
                else
                    favoritesService.deleteHairFavorites(id.joinToString(","))
            }
            screenType == NailFavoriteFragment.TAG_NAIL_FAVORITE -> {
                if (isLogin)
                    favoritesService.deleteNailFavoritesLoggedIn(id.joinToString(","))
                else
                    favoritesService.deleteNailFavorites(id.joinToString(","))
            }
            else -> {
                if (isLogin)
                    favoritesService.deleteSalonFavoritesLoggedIn(id.joinToString(","))
                else
                    favoritesService.deleteSalonFavorites(id.joinToString(","))
            }
        }

        // Uses the same 10-second timeout and scheduler setup as addFavorites.
        return apiResponse
            .timeout(
                10000L,
                TimeUnit.MILLISECONDS
            )
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * A failure is logged and passed to recordException rather than thrown, so the caller cannot
     * tell whether the sync succeeded.
     */
    suspend fun syncFavorites() {
        runCatching {
            retrofit.create(IFavorites::class.java).syncFavorites()
        }.onSuccess {
            logLoginFlow("syncFavorites Success")
        }.onFailure { error ->
            logLoginFlowStep("syncFavorites Failed")
            recordException(error)
        }
    }

    companion object {
        private const val TAG = "APIService"
    }
}
