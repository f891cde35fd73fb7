package unnamed

class SalonTabViewModel : BaseViewModel3() {

    fun setTabPosition(position: Int) {
        // Does nothing without a navigator. A navigator that is not a TabTrackingListener throws
        // ClassCastException.
        navigator?.apply {
            (this as TabTrackingListener).setTabPosition(position)
        }
    }

    /**
     * Normalize menu tab id
     * @param menuId Tab id
     * @return Normalized tab id, 0 for unknown ids
     */
    fun normalizeTab(menuId: Int): Int {
        return when (menuId) {
            1 -> 1
            2 -> 2
            3 -> 3
            else -> 0
        }
    }

    /**
     * Get tracking name for tab
     * @param normalizedTabId Normalized tab id
     * @return Tab key
     */
    fun getTabTrackingName(normalizedTabId: Int): String = when (normalizedTabId) {
        // 0 is also what normalizeTab returns for unknown ids, so ids such as 7 or -1 are tracked
        // as hair_top.
        0 -> "hair_top"
        1 -> "nail_top"
        2 -> "esthe_top"
        3 -> "relax_top"
        else -> ""
    }

    /**
     * Send tracking information
     * @param sourceSectionId Tracking key
     */
    fun trackTabClick(sourceSectionId: String) {
        (navigator as TabTrackingListener).sendTrackingCT(sourceSectionId)
    }
}
