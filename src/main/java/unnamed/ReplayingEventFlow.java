/*
 * Combines a SharedFlow that can be collected with emitting into it: a suspending emit, a
 * non-suspending tryEmit that reports success, a subscriber count as a StateFlow, and
 * resetReplayCache.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ReplayingEventFlow extends SharedFlow, FlowCollector {
    @Override
    Object emit(Object obj, Continuation continuation);

    @Override
    List getReplayCache();

    StateFlow getSubscriptionCount();

    boolean tryEmit(Object obj);

    void resetReplayCache();
}
