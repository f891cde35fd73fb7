/*
 * Immutable value for one reservable menu: type and ids, targeting lists, preformatted display
 * strings beside numeric price and time, point rates, limits and availability flags.
 */
package jp.co.valvilio.beauty.android.domain.model.reservation

import unnamed.MenuType
import unnamed.SalonMappedTargets

/**
 * Only salonMappedTargets and pointRate have defaults, so every other field must be given at
 * construction.
 */
data class ReservationMenuItem(
    val menuType: MenuType,
    val menuId: Int,
    val serviceId: Int,
    val mapTargets: List<String>,
    val userTargets: List<Int>,
    val mapTypes: List<String>,
    val salonMappedTargets: SalonMappedTargets? = null,
    val menuName: String,
    val menuImageUrl: String,
    val menuService: String,
    val menuPrice: String,
    val menuOperationTime: String,
    val price: Int,
    val operationTime: Int,
    val pointBackRate: Int,
    val pointRate: Int = 0,
    val useCondText: String,
    val endDate: String?,
    val menuPostLimit: String,
    val isDisable: Boolean,
    val isReservable: Boolean,
    val lastModifyDate: String,
    val isStaffSelectionFeeRequired: Boolean
)
