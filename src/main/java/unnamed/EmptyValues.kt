/*
 * Answers every lookup as absent: getAll gives null and both sets are empty. Equality holds
 * against any other Config that reports itself empty, whatever its type.
 */
package unnamed

import io.ktor.http.Parameters as Config

/**
 * A [Config] implementation with no entries.
 */
internal object EmptyValues : Config {

    override fun getAll(name: String): List<String>? = null

    override val caseInsensitiveName: Boolean
        get() = true

    override fun isEmpty(): Boolean = true

    override fun entries(): Set<Map.Entry<String, List<String>>> = emptySet()

    override fun names(): Set<String> = emptySet()

    override fun equals(other: Any?) = other is Config && other.isEmpty()

    override fun toString(): String = "Parameters ${entries()}"
}
