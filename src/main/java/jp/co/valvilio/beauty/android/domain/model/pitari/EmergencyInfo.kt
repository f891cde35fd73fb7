/*
 * Immutable bundle of six strings: message text, text and background colours, two icon URLs and a
 * redirect URL.
 */
package jp.co.valvilio.beauty.android.domain.model.pitari

data class EmergencyInfo(
    val arrowIconURL: String,
    val backgroundColor: String,
    val iconURL: String,
    val redirectURL: String,
    val text: String,
    val textColor: String
)
