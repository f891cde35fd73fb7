package unnamed

import io.ktor.http.content.OutgoingContent

/**
 * Exception thrown in case of write exceptions
 */
internal class ContentWriteException(content: OutgoingContent) :
    IllegalStateException("Failed to write body: ${content::class}")
