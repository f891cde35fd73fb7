/*
 * Immutable summary of a shop's reservation menu: reservability flags, remarks, the minimum cut
 * price, and counts of special and normal menus in total and enabled.
 */
package jp.co.valvilio.beauty.android.domain.model.reservation

/**
 * menuList is typed List<Any>, so readers must check element types at runtime, and nothing here
 * ties totalCount to the list's size.
 */
data class ReservationMenu(
    val isShopReservable: Boolean,
    val isResourceReset: Boolean,
    val isFreeReservation: Boolean,
    val menuRemarks: String,
    val totalCount: Int,
    val minCutMenuPrice: Int,
    val totalSpecialMenuCount: Int,
    val totalNormalMenuCount: Int,
    val totalEnableSpecialMenuCount: Int,
    val totalEnableNormalMenuCount: Int,
    val genreId: Int,
    val menuList: List<Any>,
)
