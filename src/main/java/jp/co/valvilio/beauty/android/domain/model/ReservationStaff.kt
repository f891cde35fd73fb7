/*
 * One bookable staff member's profile; image and nomination fee may be absent, and isReservable
 * flags whether booking is allowed.
 */
package jp.co.valvilio.beauty.android.domain.model

data class ReservationStaff(
    val id: Int,
    val staffName: String,
    val staffNameKana: String,
    val image: String?,
    val staffPosition: String,
    val yearsOfExperience: Int,
    val gender: String,
    val catchCopy: String,
    val nominationFee: Int?,
    val isReservable: Boolean,
    val lastModifyDate: String
)
