/*
 * Holds one condition entirely as Strings: start and end values, type code, name, regDate and
 * timeStamp.
 */
package jp.co.valvilio.beauty.android.domain.model.reservation

data class OtherCondition (
    val startValue: String,
    val endValue: String,
    val otherCondTypeCd: String,
    val otherName: String,
    val regDate: String,
    val timeStamp: String
)
