package unnamed

/**
 * The GraphQL input MenuFilter: the genres whose menu categories are asked for. A filter never
 * set is left out (GenresJsonAdapter writes only a present value).
 */
class MenuFilter(@JvmField val genres: Optional<List<*>?>) {

    class Builder {
        private var genres: Optional<List<*>?> = Optional.absent()

        /** The search's menu filters: the genres the categories are asked for. */
        fun setFilters(filters: List<*>?) = apply { genres = Optional.present(filters) }

        fun build() = MenuFilter(genres)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
