package r10.one.auth

import kotlinx.serialization.Serializable

/**
 * A service in another component that answers a client-assertion request: it is started with
 * [reqKey] and answers with a broadcast on [resKey] carrying a [ClientAssertion].
 */
@Serializable
public data class ClientAssertionProvider(
    val pkg: String,
    val cls: String,
    val reqKey: String,
    val resKey: String,
    val configExtraKey: String,
    val clientAssertionExtraKey: String,
    val config: HashMap<String, String> = HashMap(),
) : java.io.Serializable
