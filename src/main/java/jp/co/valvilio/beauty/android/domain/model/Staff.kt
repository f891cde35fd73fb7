/*
 * Value type for a staff member, whose nominationFee may be null.
 */
package jp.co.valvilio.beauty.android.domain.model

data class Staff(
    val staffId: Int,
    val staffName: String,
    val nominationFee: Int?,
    val lastModifyDate: String
)
