/*
 * Loads one staff member's details and publishes them as screen state through uiState. Favorite
 * display, navigation and page tracking are handed to the navigator, cast to CatalogViewCallbacks.
 * Callers set staffId, shopId and shopGenre first, because getStaffDetailsById reads them at the
 * moment it is called. Each fetch outcome updates uiStateHolder with details, an unpublished flag,
 * an error message or a loading flag. Every navigator call throws if navigator is not a
 * CatalogViewCallbacks.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager
import jp.co.valvilio.beauty.android.domain.model.StaffDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class StaffDetailsViewModel(
    private val getStaffDetailsUseCase: StaffDetailsFetcher,
    private val trackingManager: TrackingManager,
    homeManager: BrowsingRepository
) : BaseViewModel3() {

    var staffId = 0
    var shopId = 0

    var favorite: Boolean? = null

    var shopGenre: ShopGenre = ShopGenre.HAIR
    /**
     * Read once at construction; later preference changes do not reach this instance.
     */
    private val favoriteEnabled: Boolean = homeManager.isDevicePreferenceEnabled()
    private val uiStateHolder = MutableStateFlow(StaffDetailsScreenState())

    private fun setFavoriteCount(count: Int, ids: Int) {
        (navigator as CatalogViewCallbacks).setFavoriteCount(count, ids)
    }

    private fun setFavoriteIconVisibility() {
        (navigator as CatalogViewCallbacks).setFavoriteIconVisibility()
    }

    private fun setFavoriteStatus(isFavorite: Boolean) {
        (navigator as CatalogViewCallbacks).setFavoriteIconStatus(isFavorite)
    }

    /**
     * The two parts are applied independently. Missing favorite info skips the icon status and
     * visibility, and missing counts skip the count.
     */
    fun updateFavoriteState(staffDetails: StaffDetails?) {
        staffDetails?.userFavoriteInfo?.let {
            setFavoriteStatus(it.isFavorite)
            setFavoriteIconVisibility()
        }
        staffDetails?.userFavoriteCount?.let {
            setFavoriteCount(it.totalCount, it.unpublishedIdsCount)
        }
    }

    fun openHairstyleCatalog(catalogID: String) {
        trackingManager.trackRatClick("salon:staff_detail.open.hairstyle")
        (navigator as CatalogViewCallbacks).openCatalogDetails(catalogID)
    }

    val uiState: StateFlow<StaffDetailsScreenState>
        get() = uiStateHolder.asStateFlow()

    /**
     * Each call starts a new collection in viewModelScope; collections from earlier calls are not
     * cancelled here.
     */
    fun getStaffDetailsById() {
        getStaffDetailsUseCase.fetchStaffDetails(staffId, shopId, shopGenre, favoriteEnabled)
            .onEach {
                // A MessageOutcome with a null message gets a fixed fallback text. A DataOutcome
                // only raises isLoading and keeps the earlier details and error.
                when (it) {
                    is Outcome.ValueOutcome -> (it.data as StaffDetails?)?.also { staffDetails ->
                        uiStateHolder.update { state ->
                            state.copy(
                                isLoading = false,
                                error = "",
                                staffDetails = staffDetails
                            )
                        }
                        // Tracking and favorite updates run only for non-null details, after the
                        // new state has been published.
                        trackPageEvent(staffDetails.genreId)
                        updateFavoriteState(staffDetails)
                    } ?: kotlin.run {
                        // Null data is shown as an unpublished salon, and staffDetails keeps
                        // whatever value it had.
                        uiStateHolder.update { state ->
                            state.copy(
                                isLoading = false,
                                isUnpublishedSalon = true,
                                error = ""
                            )
                        }
                    }
                    is Outcome.MessageOutcome -> uiStateHolder.update { state ->
                        state.copy(
                            isLoading = false,
                            error = it.message ?: "API Error Occurred"
                        )
                    }
                    is Outcome.DataOutcome -> uiStateHolder.update { state ->
                        state.copy(isLoading = true)
                    }
                }
            }.launchIn(viewModelScope)
    }

    fun openNailDesignCatalog(catalogID: String) {
        trackingManager.trackRatClick("salon:staff_detail.open.naildesign")
        (navigator as CatalogViewCallbacks).openCatalogDetails(catalogID)
    }

    fun openReservation(genreID: Int) {
        trackingManager.trackRatClick("salon:staff_detail.open.reservation_step")
        (navigator as CatalogViewCallbacks).onGotoReservation(genreID)
    }

    /**
     * catalogId is used only by the two catalog clicks; ClickType values not listed here do
     * nothing.
     */
    fun handleAction(action: ClickType, catalogId: String = "") {
        when (action) {
            ClickType.RETRY_CLICK -> getStaffDetailsById()
            ClickType.RESERVATION_CLICK -> openReservation(staffId)
            ClickType.CATALOG_HAIR_CLICK -> openHairstyleCatalog(catalogId)
            ClickType.CATALOG_NAIL_CLICK -> openNailDesignCatalog(catalogId)
            else -> Unit
        }
    }

    fun trackPageEvent(genreId: Int) {
        (navigator as CatalogViewCallbacks).trackPageEvent(genreId)
    }
}
