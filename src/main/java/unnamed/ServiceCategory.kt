package unnamed

/**
 * The favorites tabs' genre filter. [value] is the position in the genre spinner and the index
 * into favorite_genre_counter_array; ALL comes first.
 */
enum class ServiceCategory(val value: Int) {
    ALL(0),
    HAIR(1),
    NAIL_EYELASH(2),
    ESTHE(3),
    RELAX(4)
}
