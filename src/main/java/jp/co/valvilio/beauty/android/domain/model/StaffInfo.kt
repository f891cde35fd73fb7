/*
 * Immutable staff record compared by value; only nameKana, gender and image accept null.
 */
package jp.co.valvilio.beauty.android.domain.model

data class StaffInfo(
    val id: Int,
    val name: String,
    val nameKana: String?,
    val position: String,
    val gender: String?,
    val yearsOfExperience: Int,
    val catchCopy: String,
    val image: String?,
    val isReservable: Boolean
)
