/*
 * Holds optional flex layout settings: weight, justification, cross-axis alignment, per-axis self
 * alignment and gap. Any field may be null when unset. Equality, hashing and the string form are
 * written by hand over all six fields.
 */
package unnamed

class FlexStyle(
    val weight: Float?,
    val arrangementUiModel: JustifyValue?,
    val alignmentUiModel: AlignValue?,
    val alignSelfVertical: AlignValue?,
    val alignSelfHorizontal: AlignValue?,
    val gap: Float?
) {

    /**
     * Compares every field in declaration order and returns at the first difference; two nulls
     * count as equal, so two styles with all fields null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlexStyle) return false

        if (weight != other.weight) return false
        if (arrangementUiModel != other.arrangementUiModel) return false
        if (alignmentUiModel != other.alignmentUiModel) return false
        if (alignSelfVertical != other.alignSelfVertical) return false
        if (alignSelfHorizontal != other.alignSelfHorizontal) return false
        if (gap != other.gap) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with 0 for a null field. For
     * example, if only weight is set, the result is weight.hashCode() times 31 to the fifth power.
     */
    override fun hashCode(): Int {
        var result = weight?.hashCode() ?: 0
        result = 31 * result + (arrangementUiModel?.hashCode() ?: 0)
        result = 31 * result + (alignmentUiModel?.hashCode() ?: 0)
        result = 31 * result + (alignSelfVertical?.hashCode() ?: 0)
        result = 31 * result + (alignSelfHorizontal?.hashCode() ?: 0)
        result = 31 * result + (gap?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContainerProperties(weight=$weight, arrangementUiModel=$arrangementUiModel, alignmentUiModel=$alignmentUiModel, alignSelfVertical=$alignSelfVertical, alignSelfHorizontal=$alignSelfHorizontal, gap=$gap)"
    }
}
