/*
 * Lists the entries of a settings menu, each constant giving its own icon resource and title
 * lookup key through the two abstract properties at the bottom. Two entries use the chevron icon,
 * three use the details icon, and LOGOUT has none.
 */
package com.valvilio.gap.ads.mission_ui.ui.adapter.item

import androidx.annotation.DrawableRes
import com.valvilio.gap.ads.mission_ui.DrawableResources

enum class SettingItemType() {
    POINT_HISTORY {
        override val iconRes: Int = DrawableResources.rakutenreward_ic_chevron_right
        override val titleKey: String = "portal_other_point_history"
    },
    NOTICE {
        override val iconRes: Int = DrawableResources.rakutenreward_ic_chevron_right
        override val titleKey: String = "portal_other_notification"
    },
    TERMS {
        override val iconRes: Int = DrawableResources.rakutenreward_more_details
        override val titleKey: String = "portal_other_tos"
    },
    PRIVACY_POLICY {
        override val iconRes: Int = DrawableResources.rakutenreward_more_details
        override val titleKey: String = "portal_other_privacy_policy"
    },
    HELP {
        override val iconRes: Int = DrawableResources.rakutenreward_more_details
        override val titleKey: String = "portal_other_help"
    },
    LOGOUT {
        // Android never assigns 0 as a resource id, so code reading iconRes here has no drawable
        // to show.
        override val iconRes: Int = 0
        override val titleKey: String = "portal_other_logout"
    };

    /**
     * Lets lint check that every override returns a drawable resource id.
     */
    @get:DrawableRes
    abstract val iconRes: Int
    abstract val titleKey: String
}
