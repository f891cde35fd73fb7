package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A predicate which compares the given string input with a static value,
 *  the result of which resolves to a boolean indicating whether the given
 *  condition was met .
 */
@Serializable
@SerialName("com.raltetia.network.model.StaticStringPredicate")
public data class StaticStringPredicate(
    public val input: String,
    public val condition: DarkModeCondition,
    public val value: String
)
