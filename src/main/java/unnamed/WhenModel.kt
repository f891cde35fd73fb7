/*
 * A serializable rule that pairs a list of predicates with the children they govern, plus an
 * optional transition and an optional hide setting, both null when absent. Equality and hashing
 * are written by hand over all four fields. Because the type check ignores the type arguments,
 * models with equal lists compare equal whatever their declared types.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class WhenModel<Children, Predicates>(
    val predicates: List<Predicates>,
    val children: List<Children>,
    val transition: WhenTransition? = null,
    val hide: WhenHidden? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WhenModel<*, *>) return false

        if (predicates != other.predicates) return false
        if (children != other.children) return false
        if (transition != other.transition) return false
        if (hide != other.hide) return false

        return true
    }

    /**
     * Uses the same 31-multiplier scheme as equals' field order; a null transition or hide adds 0.
     */
    override fun hashCode(): Int {
        var result = predicates.hashCode()
        result = 31 * result + children.hashCode()
        result = 31 * result + (transition?.hashCode() ?: 0)
        result = 31 * result + (hide?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WhenModel(predicates=$predicates, children=$children, transition=$transition, hide=$hide)"
    }
}
