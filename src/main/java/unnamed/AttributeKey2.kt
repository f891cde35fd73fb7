/*
 * A key identified by a non-empty name, where equality and hash depend only on that name; an empty
 * name makes construction throw IllegalStateException.
 */
package unnamed

class AttributeKey(val name: String) {
    init {
        check(name.isNotEmpty()) { "Name can't be blank" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as AttributeKey

        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "AttributeKey: $name"
    }
}
