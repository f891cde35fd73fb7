/*
 * Wraps an upstream shared event flow and passes collection and replay-cache reads straight to it.
 * Fusing with a new context, capacity and overflow strategy goes through SharedFlowFactory
 * instead.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class SharedFlowWrapper implements SharedEventFlow, ImageLoadRequest, FusibleSource {
   public final SharedEventFlow upstream;
   public final SharingJob replayCacheSource;

   public SharedFlowWrapper(SharedEventFlow upstream, SharingJob replayCacheSource) {
      this.upstream = upstream;
      this.replayCacheSource = replayCacheSource;
   }

   @Override
   public DataCollector fuse(CoroutineContext context, int capacity, OverflowStrategy overflowStrategy) {
      // The factory receives this wrapper rather than upstream, so the fused collector is built
      // around the wrapper.
      return SharedFlowFactory.create(this, context, capacity, overflowStrategy);
   }

   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      return upstream.collect(collector, continuation);
   }

   @Override
   public List getReplayCache() {
      return this.upstream.getReplayCache();
   }
}
