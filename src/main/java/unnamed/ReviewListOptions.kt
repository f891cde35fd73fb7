package unnamed

/**
 * Indexes of the review list's sort choices (array_review_sorts).
 */
enum class SortOrderOption(val value: Int) {
    DEFAULT(0),
    HIGHEST_RATED(1),
    LOWEST_RATED(2)
}

/**
 * Indexes of the review list's gender filter choices (array_review_filters).
 */
enum class GenderFilterOption(val value: Int) {
    DEFAULT(0),
    WOMEN(1),
    MEN(2)
}
