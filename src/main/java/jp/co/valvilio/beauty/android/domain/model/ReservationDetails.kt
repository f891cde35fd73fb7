/*
 * Location data for one reservation; any of the three fields may be null or omitted.
 */
package jp.co.valvilio.beauty.android.domain.model

data class ReservationDetails(
    val latitude: String? = null,
    val longitude: String? = null,
    val address: String? = null
)
