/*
 * Declares one suspending fetch over a Ktor HttpRequestBuilder.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import io.ktor.client.request.HttpRequestBuilder;

public interface SuspendFetcher {
    Object fetch(HttpRequestBuilder httpRequestBuilder, Continuation continuation);
}
