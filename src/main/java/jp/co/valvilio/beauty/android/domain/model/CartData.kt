/*
 * Immutable cart description: major category, its id, minor categories and price, all optional.
 */
package jp.co.valvilio.beauty.android.domain.model

data class CartData(
    val majorcat: String? = null,
    val majorcatid: String? = null,
    val minorcat: List<String>? = null,
    val price: String? = null,
)
