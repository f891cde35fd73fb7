package unnamed

/**
 * The menu sort choices in the order the sort selector lists them; value is the selector's index.
 */
enum class MenuSortOption(val value: Int) {
    DEFAULT_SORT(0),
    PRICE_SORT_ASC(1),
    PRICE_SORT_DESC(2)
}

/** The salon top's name for the same choices. */
typealias SortOption = MenuSortOption
