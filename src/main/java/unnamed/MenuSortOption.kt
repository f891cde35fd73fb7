package unnamed

/**
 * Positions of the salon menu sort choices: the default order, then price ascending and
 * descending.
 */
enum class MenuSortOption(val value: Int) {
    DEFAULT_SORT(0),
    PRICE_SORT_ASC(1),
    PRICE_SORT_DESC(2)
}
