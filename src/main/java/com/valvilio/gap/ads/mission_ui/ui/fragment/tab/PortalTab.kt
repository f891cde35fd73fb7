/*
 * Defines the four portal tabs as a closed set of singleton objects, each with its position, a
 * title key for remote string lookup, selected and normal icon resources, and a factory for its
 * fragment. The companion offers enum-style helpers: values() returns the tabs in index order,
 * getTab finds one by index and valueOf finds one by object name.
 */
package com.valvilio.gap.ads.mission_ui.ui.fragment.tab

import androidx.fragment.app.Fragment
import com.valvilio.gap.ads.mission_ui.DrawableResources

sealed class PortalTab(val index: Int, val titleKey: String, val selectedIcon: Int, val normalIcon: Int) {
    object HOME : PortalTab(0, "portal_tab_home", DrawableResources.rakutenreward_missiontab_home_selected, DrawableResources.rakutenreward_missiontab_home) {
        override fun getFragment(): RakutenRewardHomeFragment {
            return RakutenRewardHomeFragment()
        }
    }

    object MISSIONS : PortalTab(1, "portal_tab_mission", DrawableResources.rakutenreward_missiontab_missionlist_selected, DrawableResources.rakutenreward_missiontab_missionlist) {
        override fun getFragment(): RakutenRewardMissionFragment {
            return RakutenRewardMissionFragment()
        }
    }

    object UNCLAIM : PortalTab(2, "portal_tab_unclaimed", DrawableResources.rakutenreward_missiontab_unclaimed_selected, DrawableResources.rakutenreward_missiontab_unclaimed) {
        override fun getFragment(): RakutenRewardUnclaimFragment {
            return RakutenRewardUnclaimFragment()
        }
    }

    object MORE : PortalTab(3, "portal_tab_others", DrawableResources.rakutenreward_missiontab_more_selected, DrawableResources.rakutenreward_missiontab_more) {
        override fun getFragment(): RakutenRewardMoreFragment {
            return RakutenRewardMoreFragment()
        }
    }

    /**
     * Only the tab at index 0 (HOME) starts with its selected icon, so the first tab looks active
     * before any tap; MISSIONS, with index 1, returns normalIcon.
     */
    fun getDefaultIcon(): Int {
        return if (index == 0) {
            selectedIcon
        } else {
            normalIcon
        }
    }

    /**
     * Each override builds a new fragment on every call, so the caller owns the instance and never
     * gets a shared one.
     */
    abstract fun getFragment(): Fragment

    companion object {
        /**
         * The array is built on first use rather than when the companion loads, and its order
         * matches each tab's index from 0 to 3.
         */
        private val portalTabs: Array<PortalTab> by lazy { arrayOf(HOME, MISSIONS, UNCLAIM, MORE) }

        /**
         * Searches the tabs linearly and returns null for any index outside 0 to 3, such as
         * getTab(4).
         */
        fun getTab(index: Int): PortalTab? {
            return values().find { it.index == index }
        }

        /**
         * Matches the object name exactly, not titleKey, so "HOME" works but "home" or
         * "portal_tab_home" throws IllegalArgumentException.
         */
        fun valueOf(value: String): PortalTab {
            return when (value) {
                "HOME" -> HOME
                "MISSIONS" -> MISSIONS
                "UNCLAIM" -> UNCLAIM
                "MORE" -> MORE
                else -> throw IllegalArgumentException("No object com.valvilio.gap.ads.mission_ui.ui.fragment.tab.PortalTab.$value")
            }
        }

        fun values(): Array<PortalTab> {
            return portalTabs
        }
    }
}
