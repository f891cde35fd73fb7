package jp.co.valvilio.beauty.android.domain.model.reservation

/**
 * Both lists are MutableList, so code holding this object can change them in place, and data-class
 * equality follows those changes.
 */
data class ReservationMenuFilter(
    val menuCategories: MutableList<ReservationMenuCategory>,
    val userTargets: MutableList<ReservationMenuUserTarget>
)
