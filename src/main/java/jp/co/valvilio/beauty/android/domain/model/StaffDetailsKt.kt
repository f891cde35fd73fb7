/*
 * Extension that builds a staff catalogue title by adding a suffix to the staff name.
 */
@file:JvmName("StaffDetailsKt")

package jp.co.valvilio.beauty.android.domain.model

import unnamed.ShopGenre

fun StaffDetails.getStaffCatalogTitle(shopGenre: ShopGenre): String {
    // Every genre other than HAIR gets the nail-design suffix.
    return if (shopGenre == ShopGenre.HAIR) "$staffName"+"のヘアスタイル"
    else "$staffName"+"のネイルデザイン"
}
