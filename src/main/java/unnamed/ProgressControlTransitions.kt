/*
 * Serializable holder for one optional own style, with equality and hash based only on that field.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ProgressControlTransitions")
class ProgressControlTransitions(
    val own: ComputedStyle? = null
): Any() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressControlTransitions) return false
        if (this.own != other.own) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int
        // A null own gives 0, the same hash as any other instance whose own is null.
        result = (this.own?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProgressControlTransitions(own=${this.own})"
    }
}
