package unnamed

import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationInformation
import jp.co.valvilio.beauty.android.ui.search.tags.DateTag

/**
 * Navigator of the salon top screens: SalonTopViewModel and its bindings call it, SalonTopActivity
 * implements it.
 */
interface SalonTopNavigator : OnRetryClickListener {
    fun openWebView(url: String?)

    fun openPhoneDialer(phoneNumber: String)

    fun openReservationSteps(reservationData: ReservationInformation)

    fun openLogin()

    fun openReviewList()

    fun openSalonTopActivity(shopId: String, shopExId: String)

    fun openMenuList()

    fun openStaffList()

    fun openTokushuList()

    fun openCalendar(rsvDaysLimit: Int, dateTag: DateTag)

    fun openReservationSlot()

    fun openStaffDetails(staffId: Int, shopId: Int)

    fun openCatalogList()

    fun openTokushuDetails(tokushuId: Int, shopId: Int)

    fun openCatalogDetails(catalogId: String, shopId: Int)

    fun openCoupon()

    fun openSalonMap()

    fun openMenuFilter()

    fun onBackPressed()

    fun onFavoritesChanged()

    fun showFavoriteError(favoriteType: Int, shopGenre: ShopGenre)

    fun onFavoriteButtonClicked()

    fun saveBrowsingGenre()

    fun trackBrowseSalonReward()

    fun shareSalon(shopName: String, shopExId: String)
}
