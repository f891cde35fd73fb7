/*
 * Holds a style value with the predicates that guard it and a duration, and builds equality,
 * hashing and text form from exactly those three fields.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ConditionalStyleTransition")
class ConditionalStyleTransition<Styles, out Predicates>(
    val predicates: List<Predicates>,
    val duration: Int,
    val value: Styles,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Type arguments are erased at runtime, so transitions with different Styles or Predicates
        // types still compare equal when all three fields match.
        if (other !is ConditionalStyleTransition<*, *>) return false

        if (predicates != other.predicates) return false
        if (duration != other.duration) return false
        if (value != other.value) return false

        return true
    }


    override fun hashCode(): Int {
        var result = predicates.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }


    override fun toString(): String {
        return "ConditionalStyleTransition(" +
            "predicates=$predicates, " +
            "duration=$duration, " +
            "value=$value)"
    }

}
