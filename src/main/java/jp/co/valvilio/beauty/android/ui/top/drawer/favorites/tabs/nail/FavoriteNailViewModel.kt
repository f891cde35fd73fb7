/*
 * Keeps the user's favorite nail designs in listData and handles favorite toggles and navigation
 * from that list. reset() picks one of three outcomes: null when offline, a zero count and an
 * empty list when canUseFeature() is false, or the result of
 * favoritesManager.observeGenreOptions(). Toggles change the total count at once, then send the
 * request after a one-second coroutine delay. Every Rx subscription is added to the inherited
 * disposables, and request results are only written to the log.
 */
package jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.nail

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
import unnamed.DelegatingSource
import unnamed.FavoriteShopViewModel
import unnamed.ShopDataRepository
import unnamed.UserFavoriteNailsQuery

/**
 *  View model of [NailFavoriteFragment]
 */
class FavoriteNailViewModel(

    homeManager: BrowsingRepository,
    val favoritesManager: ShopDataRepository,

    trackingManager: TrackingManager,
    app: App,
    getLoginUseCase: AuthSessionHelper

) : FavoriteShopViewModel(homeManager, trackingManager, app, getLoginUseCase) {

    /**
     * Null means offline or a failed load, and an empty list means the feature is unavailable, so
     * observers can tell these cases apart.
     */
    val listData = MutableLiveData<List<UserFavoriteNailsQuery.NailList>?>()

    /**
     * Passed as a string with every updateTotalCount call as the count's upper figure.
     */
    val nailMaxCount = 200

    val nailImageRows = 2

    override fun reset() {
        super.reset()

        // The network check runs first, so an offline user who also lacks the feature gets null,
        // not an empty list.
        if (!isNetworkAvailable()) {
            listData.value = null
            return
        }

        if (!canUseFeature()) {
            updateTotalCount(0, nailMaxCount.toString())
            listData.value = listOf()
            return
        }

        disposables.add(favoritesManager.observeGenreOptions()
            .subscribe({

                // Counts are cleared on each emission so values from an earlier result do not
                // carry over.
                resetCounts()

                // If the data is missing, the total falls back to 0, the unpublished ids to an
                // empty list, and listData to null.
                val data = it.data as UserFavoriteNailsQuery.Data?
                updateTotalCount(
                    data?.userFavoriteNails?.totalCount ?: 0,
                    nailMaxCount.toString()
                )
                updateUnpublishedCount(
                    data?.userFavoriteNails?.unpublishedNailIds ?: emptyList()
                )
                // filterNotNull drops null entries, but a null nailList still yields null, the
                // same as the error path.
                listData.value = data?.userFavoriteNails?.nailList?.filterNotNull()

                AppLog.logMessage(NailFavoriteFragment.TAG_NAIL_FAVORITE, "Salon Count: $totalCountValue")
            }, {
                listData.value = null

                AppLog.recordException(it)
            }))
    }

    /**
     * The result is only logged through StatusCodeLogger and ErrorLogger, and no view state is
     * updated.
     */
    fun addFavorite(id: String, brand: String) {
        disposables.add(favoritesManager.fetchShop(
            id,
            brand,
            NailFavoriteFragment.TAG_NAIL_FAVORITE
        ).subscribe(
            StatusCodeLogger,
            ErrorLogger
        ))
    }

    fun addFavorites(ids: List<String>) {
        disposables.add(favoritesManager.fetchByIds(
            ids,
            NailFavoriteFragment.TAG_NAIL_FAVORITE
        ).subscribe(
            ListStatusCodeLogger,
            ListErrorLogger
        ))
    }

    /**
     * The unpublished count indicator is hidden whether the request succeeds or fails.
     */
    fun syncUnpublishedShops() {
        disposables.add(favoritesManager.fetchByIds(unpublishedShopList, NailFavoriteFragment.TAG_NAIL_FAVORITE)
            .subscribe({
                unpublishedCountVisible.set(false)
                AppLog.logMessage(NailFavoriteFragment.TAG_NAIL_FAVORITE, "Status Code: ${it.code()}")
            }, {
                unpublishedCountVisible.set(false)
                AppLog.logMessage(NailFavoriteFragment.TAG_NAIL_FAVORITE, it.localizedMessage)
            }))
    }

    /**
     * The navigator must be a DelegatingSource or the cast throws. The built URL ends in the path
     * segment "naildesign".
     */
    fun openNailDesignSite() {
        (navigator as DelegatingSource).openWebFragment(Uri.parse("https://salon-portal.example/")
            .buildUpon()
            .appendPath("naildesign")
            .build()
            .toString()
        )
    }

    /**
     * A null shop sends an empty string as the external shop id.
     */
    fun openNailDesignDetail(nailDesign: UserFavoriteNailsQuery.NailList) {
        trackingManager.trackRatClick("mypage:mypage_favorite_naildesign.open.naildesign_detail")
        (navigator as DelegatingSource).openSalonTopScreen(
            nailDesign.shopId,
            nailDesign.shop?.shopExId ?: "",
            CatalogDetailsFragment.TAG_CATALOG_DETAILS,
            nailDesign.nailId
        )
    }

    /**
     * The count is changed before the delayed request. For example, toggling on when wasFavorite
     * is already true still adds one, but afterwards no request is sent and the callback is not
     * called.
     */
    fun onFavoriteToggled(
        isFavorite: Boolean,
        wasFavorite: Boolean,
        shopId: String,
        position: Int,
        reflectNewFavoriteStatus: (
            newFavoriteStatus: Boolean
        ) -> Unit
    ) {
        if (isFavorite) {
            trackingManager.trackRatClick("mypage:mypage_favorite_naildesign.favorite_on")
            updateTotalCount(addOne, nailMaxCount.toString())
        } else {
            trackingManager.trackRatClick("mypage:mypage_favorite_naildesign.favorite_off")
            updateTotalCount(subtractOne, nailMaxCount.toString())
        }

        // The list position, for example 3 becomes "3", is used as the item id for updateIdFlag
        // and for both requests.
        val itemId = position.toString()
        updateIdFlag(itemId)

        debounceJob = viewModelScope.launch {
            delay(1000L)
            when {

                // Stop if favorite status did not change
                isFavorite == wasFavorite -> return@launch

                // Add favorite
                isFavorite -> addFavorite(shopId, itemId)

                // Delete favorite
                else -> addFavorites(listOf(itemId))
            }
            // This runs once the request has been subscribed. It does not depend on the request's
            // outcome, which is only logged.
            reflectNewFavoriteStatus(isFavorite)
        }
    }
}
