/*
 * Builds artifact requests from specifications keyed by fixed identifiers ("cookie::ra",
 * "cookie::rz", "tokens::exchange") and reads the matching entries back out of an
 * ArtifactResponse, decoding their JSON into cookie and token models. The same identifier must be
 * used on both sides, since lookups go by key. Exchange tokens are matched by position: the
 * audiences listed in the request and the token array in the response are read in the same order.
 */
package r10.one.auth

import java.util.Date
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import r10.one.auth.internal.CookieResponseModel
import r10.one.auth.internal.TokenResponseModel
import r10.one.auth.internal.catchingNotFound
import r10.one.auth.internal.fromJson

inline fun artifacts(block: ArtifactRequest.() -> Unit) = ArtifactRequest().apply(block)

inline fun exchangeToken(configuration: ExchangeTokenConfigurationBuilder.() -> Unit): ArtifactSpecification<ExchangeTokenConfiguration> {
    val builder = ExchangeTokenConfigurationBuilder()
    builder.configuration()
    return exchangeToken(builder.build())
}

/**
 * Entries without an "audience" field map to null rather than being dropped, so each audience
 * keeps the same index as its token in the response array.
 */
fun ArtifactRequest.exchangeTokenAudiences() =
    collections["tokens::exchange"]?.map { it.jsonObject["audience"]?.jsonPrimitive?.content }
        ?: emptyList()

fun ArtifactResponse.extract(identifier: String) =
    artifacts.catchingNotFound { artifacts[identifier] }

val ArtifactResponse.raCookie: String?
    get() = raCookieModel?.value

val ArtifactResponse.raCookieModel: CookieResponseModel?
    get() = artifacts.catchingNotFound {
        fromJson(CookieResponseModel.serializer(), artifacts["cookie::ra"]!!)
    }

val ArtifactResponse.raFullCookie: String?
    get() = raCookieModel?.fullValue

val ArtifactResponse.rzCookie: String?
    get() = rzCookieModel?.value

val ArtifactResponse.rzCookieModel: CookieResponseModel?
    get() = artifacts.catchingNotFound {
        fromJson(CookieResponseModel.serializer(), artifacts["cookie::rz"]!!)
    }

val ArtifactResponse.rzFullCookie: String?
    get() = rzCookieModel?.fullValue

/**
 * validUntil is a java.util.Date, so .time passes its epoch milliseconds to Token.
 */
val TokenResponseModel.token: Token
    get() = Token(value, validUntil.time)

inline fun raCookie(configuration: RaCookieConfigurationBuilder.() -> Unit): ArtifactSpecification<RaCookieConfiguration> {
    val builder = RaCookieConfigurationBuilder()
    builder.configuration()
    return ArtifactSpecification("cookie::ra", builder.build(), RaCookieConfiguration.serializer())
}

/**
 * Asks for the rz cookie with the plain value true, unlike the ra cookie, which sends a serialized
 * configuration.
 */
fun rzCookie(): ArtifactSpecification<Boolean> = ArtifactSpecification("cookie::rz", true)

/**
 * Expiry is counted from the current clock in milliseconds: a ttl of 3600 gives a cookie that
 * expires 3,600,000 ms after the returned creation time.
 */
fun CookieResponseModel.toCookieWithTtl(ttlSeconds: Long): Cookie {
    val time = Date().time
    return Cookie(
        value,
        fullValue,
        time + (ttlSeconds * 1000),
        time
    )
}

fun exchangeToken(configuration: ExchangeTokenConfiguration): ArtifactSpecification<ExchangeTokenConfiguration> =
    ArtifactSpecification(
        "tokens::exchange",
        configuration,
        ExchangeTokenConfiguration.serializer(),
        true
    )

fun ArtifactResponse.exchangeToken(audience: String): Token = artifacts.catchingNotFound {
    val tokens = artifacts["tokens::exchange"]!! as JsonArray
    // The position of the audience in the request picks the token: with requested audiences ["a",
    // "b"], audience "b" gives index 1 and reads tokens[1].
    val index = artifactRequest.exchangeTokenAudiences().indexOf(audience)
    if (index < 0) throw NoSuchElementException("Invalid Audience")
    // A token object that cannot be found at that index also ends in NoSuchElementException, which
    // keeps it apart from the unknown-audience case.
    tokens.getOrNull(index)?.jsonObject?.let { fromJson(TokenResponseModel.serializer(), it) }?.token
        ?: throw NoSuchElementException("Exchange token is missing")
}
