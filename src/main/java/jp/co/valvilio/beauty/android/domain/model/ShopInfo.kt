/*
 * Plain value type grouping a shop's id, name, type and identifiers.
 */
package jp.co.valvilio.beauty.android.domain.model

data class ShopInfo(
    val shopId: Int,
    val shopName: String,
    val shopType: Int,
    val shopExId: String,
    val demandShop: String
)
