/*
 * Fetches coupon lists through BrowsingRepository and exposes them for binding: available coupons
 * through LiveData, unavailable ones through an ObservableField, and failures through hasError.
 * loadMyCoupons reads shopExId, so that field must be set before the call. The app-link checks,
 * login state and retry each pass straight through to an injected helper or the navigator.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

/**
 * My Coupons view model class.
 *
 */
class MyCouponsViewModel(
    private val mHomeManager: BrowsingRepository,
    mSchedulerProvider: SchedulerProvider,
    private val getAppLinkUseCase: AppLinkHandler,
    private val getLoginUseCase: AuthSessionHelper
) : BaseViewModel3(mSchedulerProvider) {

    /**
     * This is set on the main thread by loadMyCoupons and becomes null after a failed load or when
     * the response lacks the field.
     */
    val availableCouponLiveData = MutableLiveData<List<CouponListQuery.AvailableCoupon>>()
    /**
     * It starts empty but becomes null on error or when any step of the response path is null.
     */
    val unavailableCouponList = ObservableField<List<CouponListQuery.UnavailableCoupon>>(emptyList())
    /**
     * It is cleared at the start of every load and set only by the error callback.
     */
    val hasError = ObservableBoolean(false)
    /**
     * It is passed to fetchShopDetail on each load and stays empty until a caller assigns it.
     */
    var shopExId = ""

    val urlHooks = arrayOf(
        "https://salon.example/",
        "https://salon.example/nail/",
        "https://salon.example/esthe/",
        "https://salon.example/relax/",
        "https://salon.example/?l-id=drawer_link_hairsalon",
        "https://salon.example/nail/?l-id=drawer_link_nailsalon",
        "https://salon.example/esthe/?l-id=drawer_link_esthesalon",
        "https://salon.example/relax/?l-id=drawer_link_relaxsalon",
        "https://salon.example/?l-id=mi_bty_20160903_sshonban8000sep3_hair_thanks_sp",
        "https://salon.example/nail/?l-id=mi_bty_20160903_sshonban8000sep3_nail_thanks_sp",
        "https://salon.example/esthe/?l-id=mi_bty_20160903_sshonban8000sep3_esthe_thanks_sp",
        "https://salon.example/relax/?l-id=mi_bty_20160903_sshonban8000sep3_relax_thanks_sp")

    /**
     * Check whether the intent is an app link
     */
    fun isAppLink(intent: Intent): Boolean {
        return getAppLinkUseCase.isAppLinkIntent(intent)
    }

    /**
     * Parse app link data
     */
    fun parseAppLink(intent: Intent): Uri? {
        return getAppLinkUseCase.getDataUri(intent)
    }

    /**
     * Gets myCoupons details from server
     */
    fun loadMyCoupons() {
        // The flag is reset first so a retry after a failure does not keep the error state while
        // the new request runs.
        hasError.set(false)
        // The request runs on the IO scheduler and results arrive on the main scheduler, as the
        // LiveData value setter requires; the subscription is kept in disposables.
        disposables.add(
            mHomeManager.fetchShopDetail(shopExId)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe({ myCoupons ->
                    unavailableCouponList.set(myCoupons?.data?.userCoupons?.unavailableCoupons)
                    availableCouponLiveData.value = myCoupons?.data?.userCoupons?.availableCoupons
                    AppLog.logMessage(
                        "Monitoring MyCoupons Available: ",
                        availableCouponLiveData.value?.size.toString()
                    )
                    AppLog.logMessage(
                        "Monitoring MyCoupons Unavailable: ",
                        unavailableCouponList.get()?.size.toString()
                    )
                }, {
                    // Both holders are nulled so coupons from an earlier load are not shown
                    // alongside the error.
                    hasError.set(true)
                    availableCouponLiveData.value = null
                    unavailableCouponList.set(null)
                    AppLog.logMessage("Monitoring MyCoupons Error: ", it.message)
                })
        )
    }

    fun isLoggedIn(): Boolean {
        return getLoginUseCase.isAuthenticated()
    }

    /**
     * The navigator must be a MyCouponsView; any other type makes the cast throw
     * ClassCastException.
     */
    fun reload() {
        (navigator as MyCouponsView).onRetryClicked()
    }
}
