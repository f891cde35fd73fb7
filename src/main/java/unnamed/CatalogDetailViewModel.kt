/*
 * Turns the catalog-detail fetch flow into screen state (loading, error, unpublished flag or
 * loaded details), held in one StateFlow that the UI reads through getUiState. When details
 * arrive, favorite state and count are pushed to the navigator and a page view is tracked. The
 * public fields are not read by the load path; only shopGenre is used, to pick the reservation
 * tracking label.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager
import jp.co.valvilio.beauty.android.domain.model.CatalogDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.Outcome.DataOutcome
import unnamed.Outcome.MessageOutcome
import unnamed.Outcome.ValueOutcome

class CatalogDetailViewModel(
    private val getCatalogDetailsUseCase: CatalogDetailsFetcher,
    private val trackingManager: TrackingManager
) : BaseViewModel3() {

    private val uiState = MutableStateFlow(CatalogDetailsScreenState())

    var shopId: Int = 0
    var catalogId: Int = 0
    var favorite: Boolean? = null
    var shopGenre: ShopGenre = ShopGenre.HAIR

    fun getUiState() = uiState.asStateFlow()

    fun loadCatalogDetails(shopId: Int, catalogId: Int, shopGenre: ShopGenre) {
        // Each call starts a new collector in viewModelScope that is cancelled with the view
        // model, so calling again adds a collector rather than replacing one.
        getCatalogDetailsUseCase.fetchCatalogDetails(shopId, catalogId, shopGenre).onEach {
            when (it) {
                is ValueOutcome -> {
                    // A null payload is treated as an unpublished salon, not an error, and returns
                    // before any favorite or tracking call.
                    val catalogDetails = it.data as CatalogDetails?
                    if (catalogDetails == null) {
                        uiState.update { currentState ->
                            currentState.copy(
                                isLoading = false, error = "", isUnpublishedSalon = true
                            )
                        }
                        return@onEach
                    }
                    uiState.update { currentState ->
                        currentState.copy(
                            isLoading = false, error = "", data = catalogDetails
                        )
                    }
                    applyCatalogDetails(catalogDetails)
                    // Passes the details' genreId, which trackPageView forwards under its
                    // catalogId parameter.
                    trackPageView(catalogDetails.genreId)
                }

                is MessageOutcome -> {
                    // A failure without a message falls back to fixed text, and data from an
                    // earlier success is kept.
                    val error = it.message ?: "API Error Occurred"
                    uiState.update { currentState ->
                        currentState.copy(
                            isLoading = false, error = error
                        )
                    }
                }

                is DataOutcome -> {
                    // Only the loading flag changes, so an earlier error or data stays in state
                    // until the next outcome.
                    uiState.update { currentState ->
                        currentState.copy(
                            isLoading = true
                        )
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Each block runs only when its part is present, so missing favorite info leaves the icon
     * status and visibility untouched.
     */
    fun applyCatalogDetails(catalogDetails: CatalogDetails) {
        catalogDetails.userFavoriteInfo?.let {
            setFavoriteStatus(it.isFavorite)
            setFavoriteIconVisibility()
        }
        catalogDetails.userFavoriteCount?.let {
            setFavoriteCount(it.totalCount, it.unpublishedIdsCount)
        }
    }

    fun trackReservationStepOpen() {
        if (shopGenre == ShopGenre.HAIR) {
            trackingManager.trackRatClick("salon:hairstyle_detail.open.reservation_step")
        } else {
            trackingManager.trackRatClick("salon:naildesign_detail.open.reservation_step")
        }
    }

    /**
     * Throws ClassCastException if navigator is not a FavoriteView, as do the favorite setters
     * below.
     */
    fun trackPageView(catalogId: Int) {
        (navigator as FavoriteView).trackPageViewEvent(catalogId)
    }

    private fun setFavoriteStatus(isFavorite: Boolean) {
        (navigator as FavoriteView).setFavoriteIconStatus(isFavorite)
    }

    private fun setFavoriteIconVisibility() {
        (navigator as FavoriteView).setFavoriteIconVisibility()
    }

    private fun setFavoriteCount(userFavoriteCount: Int, unpublishedIds: Int) {
        (navigator as FavoriteView).setFavoriteCount(userFavoriteCount, unpublishedIds)
    }
}
