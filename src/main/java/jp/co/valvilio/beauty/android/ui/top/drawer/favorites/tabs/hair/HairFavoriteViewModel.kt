/*
 * Backs the favorite hair-styles screen. reset loads the user's favorite styles through
 * favoritesManager into listData and updates the inherited total and unpublished counts. A heart
 * tap updates the counts and tracking at once. A coroutine then waits one second before it sends
 * an add or remove request, and it sends one only when the new state differs from the previous
 * state the caller gave. Rx subscriptions go into the inherited disposables. The navigation
 * methods cast navigator to CompositeLoader, so a navigator of any other type throws
 * ClassCastException.
 */
package jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.hair

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager
import jp.co.valvilio.beauty.android.ui.salontop.catalogdetails.CatalogDetailsFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppLog
import unnamed.AuthSessionHelper
import unnamed.BrowsingRepository
import unnamed.CompositeLoader
import unnamed.FavoriteShopViewModel
import unnamed.ShopDataRepository
import unnamed.UserFavoriteHairsQuery

/**
 * [FavoriteShopViewModel] for [HairFavoriteFragment].
 */
class HairFavoriteViewModel(
    homeManager: BrowsingRepository,
    val favoritesManager: ShopDataRepository,
    trackingManager: TrackingManager,
    app: App,
    getLoginUseCase: AuthSessionHelper
) : FavoriteShopViewModel(homeManager, trackingManager, app, getLoginUseCase) {

    /**
     * Stays null when the network is missing or loading fails, and holds an empty list when the
     * feature cannot be used, so observers can tell the two cases apart.
     */
    val listData = MutableLiveData<List<UserFavoriteHairsQuery.HairList>>()

    /**
     * Passed as text to every updateTotalCount call as the limit for favorite styles.
     */
    val hairMaxCount = 100

    val hairImageRows = 3

    /**
     * Adds [hairId] of the shop [shopId] to the favorite styles.
     */
    private fun addFavorite(shopId: String, hairId: String) {
        // Success and failure are only logged, so a failed add leaves listData and the counts
        // unchanged.
        disposables.add(favoritesManager
            .fetchShop(shopId, hairId, HairFavoriteFragment.TAG_HAIR_FAVORITE)
            .subscribe({ response ->
                AppLog.logMessage(HairFavoriteFragment.TAG_HAIR_FAVORITE, "Status Code: ${response.code()}")
            }, { throwable ->
                AppLog.logMessage(HairFavoriteFragment.TAG_HAIR_FAVORITE, throwable.localizedMessage)
            }))
    }

    /**
     * Removes [hairIds] from the favorite styles.
     */
    private fun removeFavorites(hairIds: List<String>) {
        disposables.add(favoritesManager
            .fetchByIds(hairIds, HairFavoriteFragment.TAG_HAIR_FAVORITE)
            .subscribe({ response ->
                AppLog.logMessage(HairFavoriteFragment.TAG_HAIR_FAVORITE, "Status Code: ${response.code()}")
            }, { throwable ->
                AppLog.logMessage(HairFavoriteFragment.TAG_HAIR_FAVORITE, throwable.localizedMessage)
            }))
    }

    /**
     * Sends unpublishedShopList as one request and hides the unpublished count on both success and
     * failure, so the count is hidden even when the removal fails.
     */
    fun removeUnpublishedShops() {
        disposables.add(favoritesManager
                .fetchByIds(unpublishedShopList, HairFavoriteFragment.TAG_HAIR_FAVORITE)
                .subscribe({ response ->
                    unpublishedCountVisible.set(false)
                    AppLog.logMessage(HairFavoriteFragment.TAG_HAIR_FAVORITE, "Status Code: ${response.code()}")
                }, { throwable ->
                    unpublishedCountVisible.set(false)
                    AppLog.logMessage(HairFavoriteFragment.TAG_HAIR_FAVORITE, throwable.localizedMessage)
                }))
    }

    /**
     * Opens the hair styles website.
     */
    fun openBeautyStyleSite() {
        with (navigator as CompositeLoader) {
            // Appends the style path segment to the portal base URL and opens the result inside
            // the app's web screen.
            val url = Uri.parse("https://hair-portal.example/")
                .buildUpon()
                .appendPath("style")
                .build()
                .toString()
            openWebFragment(url)
        }
    }

    /**
     * Opens the salon top details screen with catalog details
     * tab open.
     */
    fun openHairStyleDetail(hairStyle: UserFavoriteHairsQuery.HairList) {
        // Tracking happens before navigation, so it is recorded even if the cast to
        // CompositeLoader fails.
        trackingManager.trackRatClick("mypage:mypage_favorite_style.open.hairstyle_detail")
        with(navigator as CompositeLoader) {
            openSalonTopScreen(hairStyle.shopId,
                    hairStyle.shop?.shopExId ?: "",
                    CatalogDetailsFragment.TAG_CATALOG_DETAILS,
                    hairStyle.id)
        }
    }

    /**
     * hairId arrives as an Int and is sent to the server as a string. reflectNewFavoriteStatus
     * runs only after a request has been sent.
     */
    fun onFavoriteToggled(isFavorite: Boolean, isPreviousStatusFavorite: Boolean, shopId: String, hairId: Int, reflectNewFavoriteStatus: (Boolean)-> Unit) {
        if (isFavorite) {
            trackingManager.trackRatClick("mypage:mypage_favorite_style.favorite_on")
            // The count changes at once, before the delayed request, and is not rolled back if
            // that request fails.
            updateTotalCount(addOne, hairMaxCount.toString())
        } else {
            trackingManager.trackRatClick("mypage:mypage_favorite_style.favorite_off")
            updateTotalCount(subtractOne, hairMaxCount.toString())
        }

        val hairIdStr = hairId.toString()
        updateIdFlag(hairIdStr)

        // For example, a caller whose previous status was favorite taps off: after 1000 ms
        // removeFavorites sends that one id and reflectNewFavoriteStatus(false) runs. If
        // isFavorite equals the previous status, nothing is sent.
        debounceJob = viewModelScope.launch {
            delay(1000L)

            if (isPreviousStatusFavorite != isFavorite) {
                if (isFavorite) {
                    addFavorite(shopId, hairIdStr)
                } else removeFavorites(listOf(hairIdStr))
                reflectNewFavoriteStatus(isFavorite)
            }
        }
    }

    /**
     * Resets the state of the ViewModel and loads the favorite styles.
     */
    override fun reset() {
        super.reset()
        // Without a network, listData becomes null and no request is made.
        if (!isNetworkAvailable()) {
            listData.value = null
            return
        }

        if (!canUseFeature()) {
            updateTotalCount(0, hairMaxCount.toString())
            listData.value = listOf()
            return
        }
        disposables.add(favoritesManager
            .observeGenres()
            .subscribe({ response ->
                resetCounts()
                // let runs even when userFavoriteHairs is null. The total then falls back to 0,
                // the unpublished ids to an empty list, and listData becomes null.
                response.data?.userFavoriteHairs.let { hairs ->
                    updateTotalCount(hairs?.totalCount ?: 0, hairMaxCount.toString())
                    updateUnpublishedCount(hairs?.unpublishedHairIds ?: listOf())
                    // filterNotNull drops null entries that the query response may contain.
                    listData.value = hairs?.hairList?.filterNotNull()
                }
                AppLog.logMessage(HairFavoriteFragment.TAG_HAIR_FAVORITE, "Salon Count: $totalCountValue")
            }, {
                // On a load error, listData becomes null, the same as when there is no network.
                listData.value = null
                AppLog.recordException(it)
            }))
    }
}
