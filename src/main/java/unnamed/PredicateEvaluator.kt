package unnamed

/**
 * A layout condition, ready to evaluate against the layout's current state.
 */
sealed class LayoutPredicate {
    data class Breakpoint(val condition: OrderableWhenCondition, val value: String) : LayoutPredicate()
    data class Position(val condition: OrderableWhenCondition, val value: String) : LayoutPredicate()
    data class Progression(val condition: OrderableWhenCondition, val value: String) : LayoutPredicate()
    data class CustomState(val key: String, val condition: OrderableWhenCondition, val value: Int) : LayoutPredicate()
    data class DomainState(val key: DomainStateKey, val condition: OrderableWhenCondition, val value: Int) : LayoutPredicate()
    data class DarkMode(val condition: DarkModeCondition, val value: Boolean) : LayoutPredicate()
    data class StaticBoolean(val condition: BooleanWhenCondition, val value: Boolean) : LayoutPredicate()
    data class StaticString(val input: String, val condition: DarkModeCondition, val value: String) : LayoutPredicate()
    data class CreativeCopy(val condition: ExistenceWhenCondition, val value: String) : LayoutPredicate()
}

object PredicateConverter {
    fun convert(predicate: WhenPredicate): LayoutPredicate = when (predicate) {
        is StyleValue2.Breakpoint -> LayoutPredicate.Breakpoint(predicate.predicate.condition, predicate.predicate.value)
        is StyleValue2.Position -> LayoutPredicate.Position(predicate.predicate.condition, predicate.predicate.value)
        is StyleValue2.Progression -> LayoutPredicate.Progression(predicate.predicate.condition, predicate.predicate.value)
        is StyleValue2.CustomState -> LayoutPredicate.CustomState(predicate.predicate.key, predicate.predicate.condition, predicate.predicate.value)
        is StyleValue2.DomainState -> LayoutPredicate.DomainState(predicate.predicate.key, predicate.predicate.condition, predicate.predicate.value)
        is StyleValue2.DarkMode -> LayoutPredicate.DarkMode(predicate.predicate.condition, predicate.predicate.value)
        is StyleValue2.StaticBoolean -> LayoutPredicate.StaticBoolean(predicate.predicate.condition, predicate.predicate.value)
        is StyleValue2.StaticString -> LayoutPredicate.StaticString(predicate.predicate.input, predicate.predicate.condition, predicate.predicate.value)
        is StyleValue2.CreativeCopy -> LayoutPredicate.CreativeCopy(predicate.predicate.condition, predicate.predicate.value)
    }
}

fun WhenPredicate.toPredicate(): LayoutPredicate = PredicateConverter.convert(this)

/**
 * Evaluates layout conditions; all of a list must hold.
 */
object PredicateEvaluator {
    fun evaluate(predicates: ModelList, breakpointIndex: Int, isDarkModeEnabled: Boolean, offerState: OfferState): Boolean =
        predicates.all { predicate ->
            when (predicate) {
                is LayoutPredicate.Breakpoint -> compare(breakpointIndex, predicate.condition, predicate.value.toIntOrNull() ?: 0)
                is LayoutPredicate.Position -> compare(
                    offerState.currentOfferIndex,
                    predicate.condition,
                    // A negative position counts back from the last offer: -1 is the last.
                    (predicate.value.toIntOrNull() ?: 0).let { if (it < 0) offerState.lastOfferIndex + 1 + it else it },
                )
                is LayoutPredicate.Progression -> compare(offerState.currentOfferIndex, predicate.condition, predicate.value.toIntOrNull() ?: 0)
                is LayoutPredicate.CustomState -> compare(offerState.customState[predicate.key] ?: 0, predicate.condition, predicate.value)
                is LayoutPredicate.DomainState -> compare(offerState.customState[predicate.key.string] ?: 0, predicate.condition, predicate.value)
                is LayoutPredicate.DarkMode -> (isDarkModeEnabled == predicate.value) == (predicate.condition == DarkModeCondition.Is)
                is LayoutPredicate.StaticBoolean -> predicate.value == (predicate.condition == BooleanWhenCondition.IsTrue)
                is LayoutPredicate.StaticString -> (predicate.input == predicate.value) == (predicate.condition == DarkModeCondition.Is)
                is LayoutPredicate.CreativeCopy -> {
                    val exists = !offerState.creativeCopy[predicate.value].isNullOrEmpty()
                    if (predicate.condition == ExistenceWhenCondition.Exists) exists else !exists
                }
                else -> true
            }
        }

    /**
     * The model whose container properties place [model] in its parent.
     */
    fun resolve(model: ComponentModel): ComponentModel = model

    private fun compare(actual: Int, condition: OrderableWhenCondition, value: Int): Boolean = when (condition) {
        OrderableWhenCondition.Is -> actual == value
        OrderableWhenCondition.IsNot -> actual != value
        OrderableWhenCondition.IsBelow -> actual < value
        OrderableWhenCondition.IsAbove -> actual > value
    }
}
