/*
 * Holds two shared marker symbols and builds a state flow whose null start value is stored as a
 * marker. It also decides whether a buffer request needs a fused shared flow or can keep the given
 * flow.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ChannelUtilsKt {

    public static final ThreadContextSymbol noneToken = new ThreadContextSymbol("NONE");
    public static final ThreadContextSymbol pendingToken = new ThreadContextSymbol("PENDING");

    public static final MutableStateFlow stateFlowOf(Object value) {
        Object initialValue;
        // A null start value is stored as the marker object, not as null.
        if (value == null) {
            initialValue = MarkerValues.NULL_MARKER;
        } else {
            initialValue = value;
        }
        return new StateFlowImpl(initialValue);
    }

    public static final ThreadContextSymbol getNoneToken() {
        return noneToken;
    }

    public static final ThreadContextSymbol getPendingToken() {
        return pendingToken;
    }

    // A small or conflated buffer that drops the oldest values changes nothing, so the flow is returned as is
    public static final DataCollector withBuffer(CoroutineScope2 scope, CoroutineContext coroutineContext, int capacity, BufferOverflow onBufferOverflow) {
        // Only capacity 0, 1 or -2 with DROP_OLDEST keeps the flow. For example, capacity 1 with
        // DROP_OLDEST returns scope, while capacity 64, or any capacity with another overflow
        // mode, goes to fuseSharedFlow.
        if (((capacity < 0 || capacity >= 2) && capacity != -2) || onBufferOverflow != BufferOverflow.DROP_OLDEST) {
            return SharedFlowFactory.fuseSharedFlow(scope, coroutineContext, capacity, onBufferOverflow);
        }
        return scope;
    }
}
