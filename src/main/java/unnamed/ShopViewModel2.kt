/*
 * Backs a shop web-view screen. It hands shop saves, top-shop lookups and user-agent updates to
 * webViewManager on the io dispatcher and publishes results through LiveData and observable
 * fields. Before a URL goes to the navigator, it syncs login cookies when the URL needs them. It
 * also decides when a reservation counts toward a rating, using a first-reservation date, a yearly
 * window start, a last counted date and a count that stops growing at three, all held in the
 * record from getReservationRating. Failures in loadShop, loadDbTopShopId and updateShopGenreType
 * are logged rather than rethrown.
 */
package unnamed

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import unnamed.AppLinkHandler as GetAppLinkUseCase
import unnamed.AuthSessionHelper as FeatureToggle

class ShopViewModel2(
    private val webViewManager: ViewModelOwner,
    private val getAppLinkUseCase: GetAppLinkUseCase,
    private val getLoginUseCase: FeatureToggle,
) : BaseViewModel3() {
    /**
     * Page-load percentage, written only through setProgress.
     */
    val progress: ObservableInt = ObservableInt(0)
    val dbTopShopId: MutableLiveData<String?> = MutableLiveData()
    val currentShopId: ObservableField<String?> = ObservableField()
    val shopGenreType: MutableLiveData<String?> = MutableLiveData()

    fun loadShop(shopExId: String, shopGenreId: Int) {
        launch(viewModelScope, DispatcherProvider.io) {
            try {
                webViewManager.saveShop(shopExId, shopGenreId)
            } catch (throwable: Throwable) {
                logWarning(logTag, throwable.localizedMessage)
            }
        }
    }

    fun loadDbTopShopId() {
        launch(viewModelScope, DispatcherProvider.io) {
            try {
                // postValue is used because this block runs on the io dispatcher rather than the
                // main thread.
                dbTopShopId.postValue(webViewManager.fetchDbTopShopId())
            } catch (throwable: Throwable) {
                logWarning(logTag, throwable.localizedMessage)
            }
        }
    }

    fun extractAppLink(intent: Intent): String? {
        return getAppLinkUseCase.extractUrlFromIntent(intent)
    }

    fun updateShopGenreType(genreType: String?) {
        // The lookup runs only when a non-blank current shop id exists and genreType differs from
        // that id, which is what makes the later non-null assertion hold.
        if (!currentShopId.get().isNullOrBlank() && genreType != currentShopId.get()) {
            launch(viewModelScope = viewModelScope) {
                try {
                    shopGenreType.value = webViewManager.fetchShopGenreType(currentShopId.get()!!)
                    logMessage(logTag, "GenreType: ${shopGenreType.value}")
                } catch (throwable: Throwable) {
                    logWarning(logTag, throwable.localizedMessage)
                    // Unlike the other background calls, this failure is also passed to
                    // recordException.
                    recordException(throwable)
                }
            }
        }
    }

    fun convertGenreToId(genreName: String) = GenreUtils.genreStringToDBTopGenreId(genreName)

    fun setUserAgentWeb(userAgentWeb: String) {
        launch(viewModelScope, DispatcherProvider.io) {
            val userAgent = webViewManager.getUserAgent()
            // The user agent is written only when the stored one differs, so a stored empty value
            // paired with a non-empty argument always triggers a write.
            if (userAgent.isEmpty() || userAgent != userAgentWeb) {
                webViewManager.setUserAgent(userAgentWeb)
            }
        }
    }

    fun openUrl(url: String?) {
        if (!url.isNullOrEmpty()) {
            launch(viewModelScope = viewModelScope) {
                // Cookies are synced before loading. This is skipped when the user is logged out
                // or the URL needs no cookies.
                if (BeautyUrlUtils.isUrlCookiesRequired(url) && getLoginUseCase.isLoggedIn()) {
                    getLoginUseCase.syncLoginCookies(url)
                }

                (navigator as WebViewNavigator).loadWebUrl(url)
            }
        }
    }

    fun shouldOpenExternally(url: String) = (url.contains("mobile.carrier.example") || !BeautyUrlUtils.isWhiteListedUrl(url))

    /**
     * Checks for empty reservation records.
     */
    fun isEmptyReservation(firstReservation: Long, ratingCount: Int): Boolean {
        // Both values at zero means no yearly window has started; for example (0, 0) gives true
        // while (0, 2) gives false.
        return 0L == firstReservation && ratingCount == 0
    }

    fun checkFirstTimeReservation(): Boolean {
        val rating = webViewManager.getReservationRating()
        val firstReservationDate = rating.firstTimeReservation

        // The first-reservation date is stamped only while it is still zero, so only that call can
        // return true, and only when no yearly window start is recorded.
        if (0L == firstReservationDate) {
            rating.firstTimeReservation = DateUtils.getCurrentDateInMillis()
            val yearlyFirstReservationDate = rating.firstReservationDateOfYear
            return yearlyFirstReservationDate <= 0L
        }

        return false
    }

    fun updateRatingState(): Boolean {
        val rating = webViewManager.getReservationRating()
        val currentRatingCount = rating.ratingCount
        val yearlyFirstReservationDate = rating.firstReservationDateOfYear
        val lastReservationDate = rating.lastReservationDate
        val currentDate = DateUtils.getCurrentDateInMillis()

        // Check if one year has passed since the first reservation
        val oneYearHasPassed = isOneYearPassed(yearlyFirstReservationDate, currentDate)
        // Three is the ceiling; once it is reached, only the yearly reset below can change the
        // count.
        val hasRatingReached = currentRatingCount >= 3

        // Reset the state if no prior reservation history exists or if a year has passed
        if (isEmptyReservation(yearlyFirstReservationDate, currentRatingCount) || oneYearHasPassed) {
            rating.apply {
                firstReservationDateOfYear = currentDate
                this.lastReservationDate = currentDate
                ratingCount = 1
            }
            return true
        }

        // Increment rating count only if not reached max and last reservation is not today
        if (!hasRatingReached && lastReservationDate != currentDate) {
            rating.apply {
                this.lastReservationDate = currentDate
                ratingCount = currentRatingCount + 1
            }
            return true
        }

        return false
    }

    /**
     * Check if one year has passed since the first reservation.
     */
    fun isOneYearPassed(firstReservationDate: Long, currentDate: Long): Boolean {
        // The boundary is inclusive, so exactly one year after the start already counts as passed.
        return currentDate >= (firstReservationDate + UiHelper.ONE_YEAR_VALUE_IN_MILLIS)
    }

    fun isPrivacyUrl(url: String?) = BeautyUrlUtils.isPrivacyOrUserTermsUrl(url)

    fun shouldRedirectMypage(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }

        // Only logged-out users are redirected away from the my-page host.
        return url.contains("mypage.beauty.example") && !getLoginUseCase.isLoggedIn()
    }

    fun setProgress(percentage: Int) {
        progress.set(percentage)
    }
}
