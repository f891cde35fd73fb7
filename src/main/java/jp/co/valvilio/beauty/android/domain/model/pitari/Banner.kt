/*
 * Immutable pair of image and link strings describing one banner.
 */
package jp.co.valvilio.beauty.android.domain.model.pitari

data class Banner(
    val image: String,
    val link: String
)
