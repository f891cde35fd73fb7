/*
 * Mutable tree node for an area, with nullable fields and optional nested child areas.
 */
package jp.co.valvilio.beauty.android.domain.model

import kotlin.jvm.JvmField

class Area {
    @JvmField
    var id: String? = null
    @JvmField
    var label: String? = null
    @JvmField
    var url: String? = null
    @JvmField
    var parentId: String? = null
    @JvmField
    var child: List<Area>? = null
}
