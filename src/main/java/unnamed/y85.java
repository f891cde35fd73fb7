/*
 * Combines x85 and WaiterData, redeclaring getContext to return a CoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface y85 extends x85, WaiterData {
    @Override
    public CoroutineContext getContext();
}
