/*
 * A serializable column layout node that holds optional styles and a list of children. Two models
 * are equal when their styles and children are equal, whatever their type arguments are.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ColumnModel")
public class ColumnModel<Children, Predicates : Any>(
    public val styles: LayoutStyle<ColumnElements, ConditionalStyleTransition<ColumnTransitions, Predicates>>? = null,
    public val children: List<Children>,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColumnModel<*, *>) return false
        return styles == other.styles &&
            children == other.children
    }
    public override fun hashCode(): Int {
        // A null styles value hashes to 0, so columns with no styles and equal children get the
        // same hash code.
        var result = styles.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }
    public override fun toString(): String =
        "ColumnModel(styles=${styles}, children=${children})"
}
