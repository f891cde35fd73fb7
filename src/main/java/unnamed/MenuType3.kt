package unnamed

/**
 * The screen a salon menu row is shown on: the salon top, a special feature's details, or the
 * menu list.
 */
enum class MenuType3 {
    SALON_TOP_MENU,
    TOKUSHU_MENU,
    MENU_LIST
}
