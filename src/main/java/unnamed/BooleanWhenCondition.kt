/*
 * Serializable two-value enum whose serial names and string values are "is-true" and "is-false".
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.BooleanWhenCondition")
enum class BooleanWhenCondition(val string: String) {
    @SerialName("is-true") IsTrue("is-true"),
    @SerialName("is-false") IsFalse("is-false");
}
