/*
 * Pairs a Throwable with a mutable, initially null Identifiable id.
 */
package unnamed

class FailureInfo(
    val cause: Throwable,
) : Identifiable {
    @JvmField var id: String? = null

    override fun getId(): String? = id
}
