/*
 * A setting row's type, which supplies its title key, and its starting switch state.
 */
package com.valvilio.gap.ads.mission_ui.ui.adapter.item

data class SettingItem(
    val type: SettingType,
    val initialState: Boolean
) {
    enum class SettingType(val titleKey: String) {
        POINT_NOTIFICATION("portal_other_unclaim_notification")
    }
}
