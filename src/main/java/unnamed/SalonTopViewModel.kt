package unnamed

import jp.co.valvilio.beauty.android.domain.model.UserFavoriteSalonInfoFromLogin
import jp.co.valvilio.beauty.android.ui.salontop.SalonTopActivity
import jp.co.valvilio.beauty.android.ui.salontop.staff.SalonStaffListFragment
import retrofit2.Response

class SalonTopViewModel{
    /**
     * Logs only the HTTP status code under the given tag. The response body is never read.
     */
    private class StatusCodeLogger(private val tag: String) : ((retrofit2.Response<*>) -> Unit) {
        override fun invoke(response: retrofit2.Response<*>) {
            AppLog.logMessage(tag, "Status Code: ${response.code()}")
        }
    }

    private class ErrorLogger(private val tag: String) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            AppLog.logMessage(tag, throwable.localizedMessage)
        }
    }

    /**
     * Unlike ErrorLogger, this passes the throwable itself to AppLog.recordException instead of
     * logging its message.
     */
    private object ErrorHandler : (Throwable) -> Unit {

        override fun invoke(throwable: Throwable) {
            AppLog.recordException(throwable)
        }
    }

    private class FavoriteSalonInfoPoster(
        private val favoriteCount: Int,
        private val viewModel: SalonTopViewModel,
    ) : ((ApiResponse) -> Unit) {
        override fun invoke(remoteResponse: ApiResponse) {
            // data must be null or a FavoriteSalonData, because any other type throws
            // ClassCastException. If data or favoriteSalonInfo is null, isFavSalon stays null and
            // both counts become 0. currentFavoriteSalon is the size of favoriteSalons.
            val userFavoriteSalonInfoFromLogin = UserFavoriteSalonInfoFromLogin(
                isFavSalon = (remoteResponse.data as FavoriteSalonResponse.FavoriteSalonData?)?.favoriteSalonInfo?.isFavSalon,
                maxAmountFavoriteSalon = (remoteResponse.data as FavoriteSalonResponse.FavoriteSalonData?)?.favoriteSalonInfo?.maxAmountFavoriteSalon
                    ?: 0,
                currentFavoriteSalon = (remoteResponse.data as FavoriteSalonResponse.FavoriteSalonData?)?.favoriteSalonInfo?.favoriteSalons?.size
                    ?: 0,
                favoriteCount = favoriteCount,
            )
            viewModel.userFavoriteSalonInfo.postValue(userFavoriteSalonInfoFromLogin)
            AppLog.logMessage(
                SalonTopActivity.TAG_SALON_TOP_ACTIVITY,
                "Status Code: ${remoteResponse.data}"
            )
        }
    }

    private suspend fun delayedFavoriteToggle(
        currentChecked: Boolean,
        previousChecked: Boolean,
        viewModel: SalonTopViewModel,
        salonId: String,
    ) {
        // Waits a second and only syncs when the state has actually changed
        kotlinx.coroutines.delay(1000L)
        if (currentChecked == previousChecked) return
        if (currentChecked) {
            viewModel.addSalonFavorite(salonId)
        } else {
            viewModel.removeSalonFavorites(listOf(salonId))
        }

        // salonFavoritesChecked changes only after the add or remove call. The navigator refresh
        // and the change callback then run in that order.
        viewModel.salonFavoritesChecked = currentChecked
        // navigator must be a SalonTopNavigator or this cast throws.
        val navigator = viewModel.navigator as SalonTopNavigator
        navigator.refreshSalonFavorite()

        viewModel.onSalonFavoriteChanged(currentChecked)
    }

    /**
     * previousChecked may be null. A null never equals a Boolean, so with no prior state the
     * update is always sent.
     */
    private suspend fun delayedSalonFavoriteUpdate(
        currentChecked: Boolean,
        previousChecked: Boolean?,
        viewModel: SalonTopViewModel,
        salonId: String,
        staffId: String,
        analyticsLabel: String,
        onToggleStateUpdated: (Boolean) -> Unit,
        eventName: String,
    ) {
        kotlinx.coroutines.delay(1000L)
        if (currentChecked == previousChecked) return

        if (currentChecked) {
            viewModel.addStaffFavorite(salonId, staffId, analyticsLabel)
        } else {
            // Removal is keyed by staffId alone. salonId is only used when adding.
            viewModel.removeStaffFavorites(listOf(staffId), analyticsLabel)
        }

        // The toggle callback runs only when a change was sent, and always before
        // onStaffFavoriteChanged.
        onToggleStateUpdated(currentChecked)
        viewModel.onStaffFavoriteChanged(currentChecked, eventName)
    }

    /**
     * This follows the same delay-and-compare rule as delayedSalonFavoriteUpdate, with no
     * analytics label.
     */
    private suspend fun delayedSalonTagUpdate(
        currentChecked: Boolean,
        previousChecked: Boolean?,
        viewModel: SalonTopViewModel,
        salonId: String,
        staffId: String,
        onToggleStateUpdated: (Boolean) -> Unit,
        eventName: String,
    ) {
        kotlinx.coroutines.delay(1000L)
        if (currentChecked == previousChecked) return

        if (currentChecked) {
            viewModel.addTagFavorite(salonId, staffId)
        } else {
            viewModel.removeTagFavorites(listOf(staffId))
        }

        onToggleStateUpdated(currentChecked)
        viewModel.onTagFavoriteChanged(currentChecked, eventName)
    }

    private class StatusCodeTagLogger(private val tag: String) : (Response<*>) -> Unit {
        override fun invoke(response: Response<*>) {
            AppLog.logMessage(tag, "Status Code: ${response.code()}")
        }
    }

    private class ErrorTagLogger(private val tag: String) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            AppLog.logMessage(tag, throwable.localizedMessage)
        }
    }

    private object StatusCodeLoggerFromObject : ((Response<*>) -> Unit) {
        override fun invoke(response: Response<*>) {
            AppLog.logMessage(SalonTopActivity.TAG_SALON_TOP_ACTIVITY, "Status Code: ${response.code()}")
        }
    }

    private object ExceptionRecorder : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            AppLog.recordException(throwable)
        }
    }

    private object SalonTopStatusLogger : (Response<*>) -> Unit {
        override fun invoke(p1: Response<*>) {
            AppLog.logMessage(SalonTopActivity.TAG_SALON_TOP_ACTIVITY, "Status Code: ${p1.code()}")
        }
    }

    private object SalonTopErrorHandler : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            AppLog.recordException(p1)
        }
    }

    private object SalonStaffStatusLogger : (Response<*>) -> Unit {
        override fun invoke(p1: Response<*>) {
            AppLog.logMessage(SalonStaffListFragment.TAG_SALON_STAFF_LIST_SCREEN, "Status Code: ${p1.code()}")
        }
    }

    /**
     * This logs the message under the staff list tag and does not record the exception.
     */
    private object SalonStaffErrorHandler : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            AppLog.logMessage(SalonStaffListFragment.TAG_SALON_STAFF_LIST_SCREEN, p1.localizedMessage)
        }
    }

    private object StaffListStatusLogger : (Response<*>) -> Unit {
        override fun invoke(p1: Response<*>) {
            AppLog.logMessage(SalonStaffListFragment.TAG_SALON_STAFF_LIST_SCREEN, "Status Code: ${p1.code()}")
        }
    }

    private object StaffListErrorLogger : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            AppLog.logMessage(SalonStaffListFragment.TAG_SALON_STAFF_LIST_SCREEN, p1.localizedMessage)
        }
    }
}
