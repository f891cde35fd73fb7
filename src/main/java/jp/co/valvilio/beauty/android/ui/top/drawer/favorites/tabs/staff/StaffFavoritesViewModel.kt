/*
 * Loads and edits the signed-in user's favorite staff for one genre tab. resetForIndex picks the
 * tab's state and publishes it through listData: null when offline or on error, an empty list when
 * canUseFeature() is false, and otherwise the filtered staff from observeGenreFilter.
 * toggleFavorite updates the counts at once, then waits one second before it calls addFavorite or
 * replaceFavorites, whose server results are only logged. The open methods record a click and then
 * cast navigator to FavoriteNavigator.
 */
package jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.staff

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager
import jp.co.valvilio.beauty.android.ui.salontop.staffdetails.StaffDetailsFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppLog
import unnamed.AuthSessionHelper
import unnamed.BrowsingRepository
import unnamed.FavoriteNavigator
import unnamed.FavoriteShopViewModel
import unnamed.ShopDataRepository
import unnamed.UserFavoriteStaffsQuery.StaffList

class StaffFavoritesViewModel(
    homeManager : BrowsingRepository,
    val favoritesManager: ShopDataRepository,
    trackingManager: TrackingManager,
    app: App,
    getLoginUseCase: AuthSessionHelper
) : FavoriteShopViewModel(homeManager, trackingManager, app, getLoginUseCase) {
    /**
     * Observers can tell the states apart: null means offline or a failed load, an empty list
     * means the feature is unavailable, and any other list holds the non-null staff entries.
     */
    val listData = MutableLiveData<List<StaffList>?>()
    /**
     * Passed as a string with every updateTotalCount call.
     */
    private val pageSize = "50"

    /**
     * Add to favorites
     * @param shopId
     * @param hotbShopId
     */
    fun addFavorite(shopId: String, hotbShopId: String) {
        // The response code or error message is only logged; listData and the counts are not
        // refreshed here.
        disposables.add(favoritesManager.fetchShop(shopId, hotbShopId, StaffFavoriteFragment.TAG_STAFF_FAVORITE)
            .subscribe(
                { response ->
                    AppLog.logMessage(StaffFavoriteFragment.TAG_STAFF_FAVORITE,
                        "Status Code: ${response.code()}")
                }, { throwable ->
                    AppLog.logMessage(StaffFavoriteFragment.TAG_STAFF_FAVORITE,
                        throwable.localizedMessage)
                }
            ))
    }


    /**
     * Update favorites with the given id list
     * @param idList
     */
    fun replaceFavorites(idList: List<String>) {
        // Like addFavorite, the outcome is only logged.
        disposables.add(favoritesManager.fetchByIds(idList, StaffFavoriteFragment.TAG_STAFF_FAVORITE)
            .subscribe(
                { response ->
                    AppLog.logMessage(StaffFavoriteFragment.TAG_STAFF_FAVORITE,
                        "Status Code: ${response.code()}")
                }, { throwable ->
                    AppLog.logMessage(StaffFavoriteFragment.TAG_STAFF_FAVORITE,
                        throwable.localizedMessage)
                }
            ))
    }

    /**
     * Update Unpublished shops
     */
    fun syncUnpublishedFavorites() {
        // unpublishedCountVisible is cleared whether the request succeeds or fails.
        disposables.add(favoritesManager.fetchByIds(unpublishedShopList, StaffFavoriteFragment.TAG_STAFF_FAVORITE)
            .subscribe(
                { response ->
                    unpublishedCountVisible.set(false)
                    AppLog.logMessage(StaffFavoriteFragment.TAG_STAFF_FAVORITE,
                        "Status Code: ${response.code()}")
                }, { throwable ->
                    unpublishedCountVisible.set(false)
                    AppLog.logMessage(StaffFavoriteFragment.TAG_STAFF_FAVORITE,
                        throwable.localizedMessage)
                }
            ))
    }

    /**
     * Open shop top screen
     * @param shopId
     * @param shopExId
     */
    fun openSalonTop(shopId: String, shopExId: String) {
        trackingManager.trackRatClick("mypage:mypage_favorite_staff.open.salon_top")
        (navigator as FavoriteNavigator).openSalonTopScreen(shopId, shopExId, null, null)
    }

    /**
     * Open staff detail screen
     * @param staffInfo
     */
    fun openStaffDetail(staffInfo: StaffList) {
        // Passing the staff details tag and the staff id makes the salon top screen open onto that
        // staff member, where openSalonTop passes nulls.
        trackingManager.trackRatClick("mypage:mypage_favorite_staff.open.staff_detail")
        (navigator as FavoriteNavigator).openSalonTopScreen(staffInfo.shop.id, staffInfo.shop.shopExId, StaffDetailsFragment.TAG_STAFF_DETAILS, staffInfo.id)
    }

    /**
     * Update the favorites on/off
     * @param isFavorite
     * @param prevFavoriteToggle
     * @param shopId
     * @param position
     * @param reflectNewFavoriteStatus
     */
    fun toggleFavorite(isFavorite: Boolean, prevFavoriteToggle: Boolean, shopId: String, position: Int, reflectNewFavoriteStatus: ((Boolean) -> Unit)) {
        if (isFavorite) {
            // RAT
            trackingManager.trackRatClick("mypage:mypage_favorite_staff.favorite_on")
            // The count changes before any request is sent, so the UI reflects the tap at once.
            updateTotalCount(addOne, pageSize)
        } else {
            // RAT
            trackingManager.trackRatClick("mypage:mypage_favorite_staff.favorite_off")
            updateTotalCount(subtractOne, pageSize)
        }
        // The position string is used as the id flag, as addFavorite's second argument and as the
        // only id given to replaceFavorites.
        val posId = "$position"
        updateIdFlag(posId)
        // After one second a request goes out only if the new state differs from the previous one.
        // For example, prev false and isFavorite true calls addFavorite and then
        // reflectNewFavoriteStatus(true), while prev true and isFavorite true sends nothing.
        debounceJob = viewModelScope.launch {
            delay(1000)
            // Check if user toggled the favorite twice or more
            if (prevFavoriteToggle != isFavorite) {
                if (isFavorite) {
                    addFavorite(shopId, posId)
                } else {
                    replaceFavorites(listOf(posId))
                }

                // Update the previous state from the actual
                reflectNewFavoriteStatus(isFavorite)
            }
        }
    }

    /**
     * Exactly one of three branches sets listData for the selected tab.
     */
    override fun resetForIndex(position: Int) {
        super.resetForIndex(position)
        // When offline, no request is made.
        if (!isNetworkAvailable()) {
            listData.value = null
        } else if (!canUseFeature()) {
            // When the feature is unavailable, the count is zero, the no-data label is shown and
            // the list is empty.
            updateTotalCount(0, pageSize)
            updateNoGenreLabel(position, app.getString(R.string.favorite_staff_genre_no_data_message))
            listData.value = emptyList()
        } else {
            // The favorites query is filtered by the shop types of the tab at this position.
            val getStaff = favoritesManager.observeGenreFilter(getGenreShopTypes(position))
            disposables.add(getStaff.subscribe({
                // Counts are cleared before the response values are applied.
                resetCounts()
                val staffFavorites = it.data?.userFavoriteStaffs
                // Missing response data counts as zero, which leads to the no-data label below.
                updateTotalCount(staffFavorites?.totalCount?: 0, pageSize)
                updateUnpublishedCount(staffFavorites?.unpublishedStaffIds?: emptyList())
                if (totalCountValue <= 0) {
                    updateNoGenreLabel(position, app.getString(R.string.favorite_staff_genre_no_data_message))
                }
                // Null staff entries are dropped, and a missing staffList publishes null.
                listData.value = staffFavorites?.staffList?.filterNotNull()
                    AppLog.logMessage(StaffFavoriteFragment.TAG_STAFF_FAVORITE, "Staff Count: $totalCountValue")
            }, {
                 // A failed query is treated like offline and the exception is recorded.
                 listData.value = null
                 AppLog.recordException(it)
             }))
        }
    }
}
