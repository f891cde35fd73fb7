/*
 * Pairs optional service and reservation menu ids with a last-modified date string.
 */
package jp.co.valvilio.beauty.android.domain.model

data class Menus(
    val serviceId: Int?,
    val reservationMenuId: Int?,
    val lastModifyDate: String
)
