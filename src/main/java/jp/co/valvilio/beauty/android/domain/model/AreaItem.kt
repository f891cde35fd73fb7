/*
 * Groups nullable item entries with a title id; position defaults to 0.
 */
package jp.co.valvilio.beauty.android.domain.model

import unnamed.ItemInfo

data class AreaItem @JvmOverloads constructor(
    val list: List<ItemInfo?>,
    val titleId: Int,
    val position: Int = 0
)
