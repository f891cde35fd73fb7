/*
 * Token-exchange response in which every field is optional and is null when absent.
 */
package r10.one.auth

import kotlinx.serialization.Serializable

@Serializable
class ExchangeToken(
    @Serializable(with = RejectionSerializer::class)
    val rejection: Rejection? = null,
    val expire_at: String? = null,
    val token: String? = null
)
