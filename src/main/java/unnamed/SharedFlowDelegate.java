/*
 * Flow wrapper that pairs a CoroutineScope2 with a Job. Collection, the replay cache and the
 * current value are all forwarded to the wrapped object. Fusing wraps this object in a buffered
 * flow with the requested context, capacity and overflow policy.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class SharedFlowDelegate implements CoroutineScope2, ImageLoadRequest, FusibleFlowSource {
    public final CoroutineScope2 delegate;
    public final Job job;

    public SharedFlowDelegate(CoroutineScope2 delegate, Job job) {
        this.delegate = delegate;
        this.job = job;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.delegate.collect(collector, continuation);
    }

    @Override
    public List getReplayCache() {
        return this.delegate.getReplayCache();
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public DataCollector fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // The wrapper itself, not the delegate, is passed on so the buffered flow keeps this
        // object's type.
        return ChannelUtilsKt.withBuffer(this, context, capacity, onBufferOverflow);
    }
}
