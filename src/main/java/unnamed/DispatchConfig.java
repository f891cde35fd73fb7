/*
 * Immutable holder for four values given together at construction: a DataCollector, a retry count,
 * a BufferOverflow and a CoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DispatchConfig {

    public final DataCollector source;
    public final int retryCount;
    public final BufferOverflow store;
    public final CoroutineContext context;

    public DispatchConfig(DataCollector source,
                          int retryCount, BufferOverflow store,
                          CoroutineContext context) {
        this.source = source;
        this.retryCount = retryCount;
        this.store = store;
        this.context = context;
    }

}
