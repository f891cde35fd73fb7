/*
 * Picks a deserialized value for a response body by trying each content converter in list order,
 * and picks a response charset from the Accept-Charset header, falling back to a default.
 */
package unnamed

import java.nio.charset.Charset
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Converters run one at a time and stop at the first non-null result; for an empty body the first
 * converter's result is taken even when null.
 */
public suspend fun List<ContentConverter>.convertResponse(
    body: OriginResponse,
    typeInfo: TypeInfo,
    charset: Charset
): Any = asFlow()
    .map { it.deserialize(charset, typeInfo, body) }
    .firstOrNull { it != null || body.isEmpty() }
    ?: if (body.isEmpty()) {
        // An empty body with no result gives NullBody only for a nullable type; a non-empty body
        // with no result is returned unchanged.
        if (typeInfo.kotlinType?.isMarkedNullable == true) {
            NullBody
        } else {
            throw WrappedException("No suitable converter found for $typeInfo")
        }
    } else {
        body
    }

public fun Headers.getCharsetOrDefault(defaultCharset: Charset = Charsets.UTF_8): Charset =
    findAcceptCharset(defaultCharset) ?: defaultCharset

public fun Headers.findAcceptCharset(defaultCharset: Charset): Charset? =
    parse(get(HttpHeaders.AcceptCharset))
        .asSequence()
        .filter { it.value == "*" || Charset.isSupported(it.value) }
        .map { if (it.value == "*") defaultCharset else Charset.forName(it.value) }
        .firstOrNull()
