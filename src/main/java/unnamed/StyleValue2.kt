/*
 * Models a closed set of conditions as a sealed, serializable hierarchy where each case wraps one
 * predicate of its own type. kotlinx.serialization handles the sealed base polymorphically, so
 * each case's @SerialName is the class discriminator value written on encode and matched on
 * decode.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.WhenPredicate")
sealed class StyleValue2 {

    /**
     * Each case holds one non-null predicate, and its data-class equality compares that
     * predicate's equals.
     */
    @Serializable
    @SerialName("Breakpoint")
    data class Breakpoint(
        val predicate: BreakpointPredicate
    ) : StyleValue2()

    @Serializable
    @SerialName("CreativeCopy")
    data class CreativeCopy(
        val predicate: CreativeCopyPredicate
    ) : StyleValue2()

    @Serializable
    @SerialName("CustomState")
    data class CustomState(
        val predicate: CustomStatePredicate
    ) : StyleValue2()

    @Serializable
    @SerialName("DarkMode")
    data class DarkMode(
        val predicate: DarkModePredicate
    ) : StyleValue2()

    @Serializable
    @SerialName("DomainState")
    data class DomainState(
        val predicate: DomainStatePredicate
    ) : StyleValue2()

    @Serializable
    @SerialName("Position")
    data class Position(
        val predicate: PositionPredicate
    ) : StyleValue2()

    @Serializable
    @SerialName("Progression")
    data class Progression(
        val predicate: ProgressionPredicate
    ) : StyleValue2()

    @Serializable
    @SerialName("StaticBoolean")
    data class StaticBoolean(
        val predicate: StaticBooleanPredicate
    ) : StyleValue2()

    @Serializable
    @SerialName("StaticString")
    data class StaticString(
        val predicate: StaticStringPredicate
    ) : StyleValue2()
}
