package unnamed

import androidx.databinding.ObservableBoolean

/**
 * The sister salons of the salon top screen and whether their section shows.
 */
class SalonTopUiState {
    var topSisterSalonList: MutableList<SalonTopQuery.Shop1> = ArrayList()
    val sisterSalonVisible = ObservableBoolean(false)
}
