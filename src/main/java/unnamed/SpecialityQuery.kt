package unnamed

/**
 * The data classes SpecialityAdapter reads a salon feature into; the query's document is not in
 * the tree.
 */
class SpecialityQuery {
    /** One feature (tokushu): its id, copy, image path and catch copy. */
    data class TokushuItem(
        @JvmField val typename: String,
        @JvmField val id: Int,
        @JvmField val copy: String,
        @JvmField val image: String?,
        @JvmField val specialityCatch: String,
    )
}
