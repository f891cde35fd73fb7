/*
 * Backs the salon favorites tab. It loads the favorite shops for a genre into listData, records
 * click tracking, and sends favorite toggles to the server. resetForIndex checks network access
 * and then feature access before it subscribes to the genre query. Each reply updates the total
 * and unpublished counts, the no-data label and listData. Every server subscription is added to
 * the inherited disposables. A toggle updates the counts at once, but the request is only sent
 * after a one-second delay.
 */
package jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.salon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppLog
import unnamed.AuthSessionHelper
import unnamed.BrowsingRepository
import unnamed.FavoriteShopViewModel
import unnamed.SalonTopCallbacks
import unnamed.SalonView
import unnamed.ShopDataRepository
import unnamed.UserFavoriteShopsQuery

class SalonFavoritesViewModel(
        homeManager: BrowsingRepository,
        val favoritesManager: ShopDataRepository,
        trackingManager: TrackingManager,
        app: App,
        getLoginUseCase: AuthSessionHelper)
    : FavoriteShopViewModel(
        homeManager,
        trackingManager,
        app,
        getLoginUseCase) {

    /**
     * Null means the device is offline, the load failed, or the reply had no shop list. An empty
     * list means the feature is unavailable. Otherwise it holds the reply's shops with null
     * entries removed.
     */
    val listData = MutableLiveData<List<UserFavoriteShopsQuery.ShopList>>()
    /**
     * Passed as a string to every updateTotalCount call.
     */
    private val pageSize = "100"

    /**
     * The response is only logged and nothing in the view model changes. The disposable is kept so
     * the request shares the lifetime of the other subscriptions.
     */
    private fun addFavoriteShop(shopId: String) {
        val disposable = favoritesManager.fetchShop(shopId, tag = SalonFavoriteFragment.TAG_SALON_FAVORITE)
                .subscribe(AddFavoriteStatusLogger, AddFavoriteErrorLogger)
        disposables.add(disposable)
    }

    /**
     * The un-favorite branch of onFavoriteToggled is its only caller, and it passes a one-element
     * list.
     */
    private fun addFavoriteShops(shops: List<String>) {
        val disposable = favoritesManager.fetchByIds(shops, SalonFavoriteFragment.TAG_SALON_FAVORITE)
                .subscribe(ListFavoriteStatusLogger, ListFavoriteErrorLogger)
        disposables.add(disposable)
    }

    /**
     * Sends the ids in unpublishedShopList. The unpublished count is hidden on both success and
     * failure, so the UI never waits on the outcome.
     */
    fun syncUnpublishedShops() {
        val disposable = favoritesManager
                .fetchByIds(
                        unpublishedShopList,
                        SalonFavoriteFragment.TAG_SALON_FAVORITE)
                .subscribe({ response ->
                    unpublishedCountVisible.set(false)
                    AppLog.logMessage(SalonFavoriteFragment.TAG_SALON_FAVORITE,
                            "Status Code: " + response.code())
                }, { t ->
                    unpublishedCountVisible.set(false)
                    AppLog.logMessage(SalonFavoriteFragment.TAG_SALON_FAVORITE,
                            t.localizedMessage)
                })
        disposables.add(disposable)
    }

    fun onPhoneClicked(phone: String?) {
        // A null or empty number returns early, before any tracking is recorded.
        if (phone.isNullOrEmpty()) return
        trackingManager.trackRatClick("mypage:mypage_favorite_salon.open.tel_reservation")
        (navigator as SalonView).onSalonPhoneClicked(phone)
    }

    fun onReserveClicked(shopExId: String, isReservable: Boolean) {
        // Shops that are not reservable return early, with no tracking and no navigation.
        if (!isReservable) return
        trackingManager.trackRatClick("mypage:mypage_favorite_salon.open.reservation_step")
        (navigator as SalonView).openReservationSteps(shopExId)
    }

    fun onShopClicked(shopId: String, shopExId: String) {
        trackingManager.trackRatClick("mypage:mypage_favorite_salon.open.salon_top")
        (navigator as SalonTopCallbacks).openSalonTopScreen(shopId, shopExId, null, null)
    }

    fun onFavoriteToggled(
            addedToFavorites: Boolean,
            isCheckedPrevious: Boolean,
            shopId: String,
            reflectNewFavoriteStatus: (Boolean) -> Unit) {

        if (addedToFavorites) {
            trackingManager.trackRatClick("mypage:mypage_favorite_salon.favorite_on")
            // The count changes at once, before the server is contacted.
            updateTotalCount(addOne, pageSize)
        } else {
            trackingManager.trackRatClick("mypage:mypage_favorite_salon.favorite_off")
            updateTotalCount(subtractOne, pageSize)
        }

        // Called on every toggle, whether the toggle adds or removes.
        updateIdFlag(shopId)
        // Let rapid toggles settle before syncing the final state with the server
        debounceJob = viewModelScope.launch {
            delay(1000)
            when {
                (isCheckedPrevious == addedToFavorites) -> return@launch
                addedToFavorites -> {
                    addFavoriteShop(shopId)
                }
                else -> addFavoriteShops(listOf(shopId))
            }
            // Runs as soon as the request is subscribed, not when the server replies.
            reflectNewFavoriteStatus(addedToFavorites)
        }
    }

    override fun resetForIndex(position: Int) {
        super.resetForIndex(position)

        val isNetworkAvailable = isNetworkAvailable()
        if (!isNetworkAvailable) {
            // Being offline clears the list and skips the query.
            listData.value = null
            return
        }

        val canUseFeature = canUseFeature()
        if (!canUseFeature) {
            // Without feature access, the total becomes 0, the no-data label is set, and the list
            // is set to empty rather than null.
            updateTotalCount(0, pageSize)
            // No-data message for the selected genre
            updateNoGenreLabel(position, app.getString(R.string.favorite_salon_genre_no_data_message))
            listData.value = listOf()
            return
        }

        val disposable = favoritesManager.observeGenreSelection(getGenreShopTypes(position))
                .subscribe({
                    // Counts are reset before they are filled from this reply.
                    resetCounts()
                    updateTotalCount(
                            it.data?.userFavoriteShops?.totalCount ?: 0,
                            pageSize)
                    updateUnpublishedCount(
                            it.data?.userFavoriteShops?.unpublishedShopIds ?: listOf())

                    if (totalCountValue <= 0) {
                        updateNoGenreLabel(position, app.getString(R.string.favorite_salon_genre_no_data_message))
                    }
                    listData.value =
                            it.data?.userFavoriteShops?.shopList?.filterNotNull()

                    AppLog.logMessage(SalonFavoriteFragment.TAG_SALON_FAVORITE,
                            "Salon Count: " + totalCountValue)
                }, {
                    // On a failed query the list is set to null and the exception is recorded.
                    listData.value = null
                    AppLog.recordException(it)
                })
        disposables.add(disposable)
    }

}
