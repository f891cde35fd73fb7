/*
 * Headers with no entries: getAll returns null for any name, names and entries are empty, and name
 * matching reports case-insensitive.
 */
package unnamed

internal object EmptyHeaders : Headers3 {
    override fun getAll(name: String): List<String>? = null

    override val caseInsensitiveName: Boolean
        get() = true

    override fun names(): Set<String> = emptySet()
    override fun entries(): Set<String> = emptySet()
    override fun toString(): String = "Headers ${entries()}"
}
