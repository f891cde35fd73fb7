package jp.co.valvilio.beauty.android.domain.model.reservation

/**
 * Header row for a salon menu list; only isShowingAvailableMenu is var, so it alone can change
 * after creation.
 */
data class SalonMenuHeader(
    val isSpecialHeader: Boolean,
    val isFirstHeader: Boolean,
    val isBeginOfNormalMenu: Boolean = false,
    val title: String,
    var isShowingAvailableMenu: Boolean = false
)
