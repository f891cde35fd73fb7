/*
 * Holds one reservable time slot of a search result for data binding. set() fills the observable
 * fields. The click handler then passes the shop id, the filter's available date and the slot time
 * to the navigator, which it casts to ShopListView.
 */
package unnamed

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class SearchResultReservationViewModel(val navigator2: BrowsingRepository): BaseViewModel3() {
    val timeSlot = ObservableField<String?>()
    val status = ObservableBoolean()
    val shopExId = ObservableField<String?>()
    val shopGenre = ObservableField<ShopGenre>()
    val searchFilter = ObservableField<SearchFilter2?>()
    fun onOpenReservationClick(view: View) {
        // Does nothing until set() has supplied a filter. If navigator is not a ShopListView, the
        // cast throws.
        searchFilter.get()?.let {
            (navigator as ShopListView).trackSectionClick("search_result:search_result.open.reservation")
            (navigator as ShopListView).openReservationStepWithTime(shopExId.get(), it.availableDate.getOrNull() as String?, timeSlot.get())
        }

    }
    fun set(reservableTimeSlot: ShopSearchQuery.ReservableTimeSlot, shopExId: String, shopGenre: ShopGenre, searchFilter: SearchFilter2){
        this.shopExId.set(shopExId)
        this.shopGenre.set(shopGenre)
        this.searchFilter.set(searchFilter)
        this.timeSlot.set(reservableTimeSlot.time)
        this.status.set(reservableTimeSlot.status)
    }

}
