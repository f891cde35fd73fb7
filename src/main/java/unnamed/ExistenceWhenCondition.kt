/*
 * Lists two existence checks, each serialized under the same text it also exposes through its
 * string property.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("EnumEntryName")
@Serializable
@SerialName("com.raltetia.network.model.ExistenceWhenCondition")
enum class ExistenceWhenCondition(val string: String)
{

    @SerialName("exists")
    Exists(string = "exists"),

    @SerialName("not-exists")
    NotExists(string = "not-exists"),

}
