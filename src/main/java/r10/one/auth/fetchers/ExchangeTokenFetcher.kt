package r10.one.auth.fetchers

import r10.one.auth.ExchangeTokenConfiguration
import r10.one.auth.ExchangeTokenConfigurationBuilder
import r10.one.auth.Session
import r10.one.auth.Token
import r10.one.auth.artifacts
import r10.one.auth.exchangeToken

/**
 * Gets an exchange token for one audience from the session.
 */
public class ExchangeTokenFetcher(private val configuration: ExchangeTokenConfiguration) : TokenFetcher {

    public constructor(audience: String, scope: Set<String>? = null) : this(ExchangeTokenConfiguration(audience, scope))

    public constructor(configuration: ExchangeTokenConfigurationBuilder.() -> Unit) :
        this(ExchangeTokenConfigurationBuilder().apply(configuration).build())

    override val descriptor: TokenDescriptor = describeToken(
        "exchange[aud=${configuration.audience},scope=${configuration.scope.orEmpty().joinToString(",")}]",
        "Exchange token for ${configuration.audience}",
        setOf(configuration.audience),
        TokenPurpose.EXCHANGE,
    )

    override suspend fun fetch(session: Session): Token =
        session.artifacts(artifacts { +exchangeToken(configuration) }).exchangeToken(configuration.audience)
}
