/*
 * Mutable, Parcelable holder for a menu picked while booking. Every field has a default, so an
 * instance can start empty and be filled one field at a time.
 */
package jp.co.valvilio.beauty.android.domain.model.reservation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * isDealMenu is nullable but defaults to false, unlike the other nullable fields, which default to
 * null.
 */
@Parcelize
data class ReservationSelectedMenu(
    var menuId: Int? = null,
    var menuServiceId: Int? = null,
    var menuName: String? = null,

    var pointBackRate: Int? = null,
    var pointRate: Int? = null,
    var isDealMenu: Boolean? = false,
    var sellingPrice: Int? = null,
    var operationTime: Int? = null,
    var lastModifyDate: String = "",
    var userTarget: List<Int> = listOf(),
    var discountTargets: List<String> = listOf(),
    var isStaffSelectionFeeRequired: Boolean = false,
    var types: List<String>? = null

) : Parcelable
