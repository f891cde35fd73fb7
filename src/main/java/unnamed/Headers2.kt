/*
 * A read-only header view that maps each name to a list of values. forEach is built on entries,
 * and get is built on getAll.
 */
package unnamed

interface Headers2 {

    val caseInsensitiveName: Boolean

    val isEmpty: Boolean

    fun names(): Set<String>

    fun getAll(name: String): List<String>?

    fun entries(): Set<Map.Entry<String, List<String>>>

    fun forEach(body: (name: String, values: List<String>) -> Unit) {
        for ((k, v) in entries()) {
            body(k, v)
        }
    }


    /**
     * Returns null when the name is absent or its list is empty.
     */
    fun get(name: String): String? = getAll(name)?.firstOrNull()
}
