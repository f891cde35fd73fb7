package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendFetcher {
    /**
     * Suspend-style call: may return the coroutine suspension marker instead of a value.
     */
    Object fetch(HttpRequestBuilder httpRequestBuilder, Continuation continuation);
}
