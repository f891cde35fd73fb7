/*
 * Serializable creative holding identifiers, a token, its response options and a map of copy text.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.NetworkCreative")
public data class NetworkCreative(
  public val referralCreativeId: String,
  public val instanceGuid: String,
  public val token: String,
  public val responseOptions: List<ResponseOption>,
  public val copy: Map<String, String>,
)
