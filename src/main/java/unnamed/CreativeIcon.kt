/*
 * Holds one icon name as an immutable value with data-class equality.
 */
package unnamed

data class CreativeIcon(
    val name: String
)
