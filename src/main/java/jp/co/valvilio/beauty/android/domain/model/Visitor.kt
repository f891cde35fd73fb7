/*
 * Immutable record of a visitor's name, kana name, mail address, integer sex code and phone
 * number.
 */
package jp.co.valvilio.beauty.android.domain.model

data class Visitor(
    val visitorName: String,
    val visitorNameKana: String,
    val visitorMailAddress: String,
    val visitorSex: Int,
    val visitorTel: String
)
