package unnamed

/**
 * The selection that the deselect popup offers to clear.
 */
enum class DeselectType {
    STAFF,
    MENU,
    DATE_TIME,
    COUPON
}
