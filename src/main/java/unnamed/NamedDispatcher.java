/*
 * Wraps a TaskDispatcher under a fixed name. Dispatch calls go straight to the wrapped dispatcher,
 * and timed calls go to the DelayScheduler chosen once in the constructor. toString returns only
 * the name, so it appears wherever the dispatcher is printed.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class NamedDispatcher extends TaskDispatcher implements DelayScheduler {
   public final TaskDispatcher dispatcher;
   public final String name;
   public final DelayScheduler delay;

   public NamedDispatcher(TaskDispatcher dispatcher, String name) {
      this.dispatcher = dispatcher;
      this.name = name;
      // Falls back to the default delay when the wrapped dispatcher cannot schedule delays itself
      DelayScheduler ownDelay = this.dispatcher instanceof DelayScheduler ? (DelayScheduler) this.dispatcher : null;
      // If the wrapped dispatcher is a DelayScheduler, delays run on it; otherwise the default
      // from DefaultDelayProvider is used, fixed for this instance's lifetime.
      this.delay = ownDelay == null ? DefaultDelayProvider.getDefaultDelay() : ownDelay;
   }

   @Override
   public void dispatch(CoroutineContext context, Runnable block) {
      this.dispatcher.dispatch(context, block);
   }

   @Override
   public void dispatchYield(CoroutineContext context, Runnable block) {
      this.dispatcher.dispatchYield(context, block);
   }

   @Override
   public boolean isDispatchNeeded(CoroutineContext context) {
      // Whether a dispatch is needed is decided by the wrapped dispatcher, so wrapping doesn't
      // change when work switches threads.
      return this.dispatcher.isDispatchNeeded(context);
   }

   @Override
   public String toString() {
      return this.name;
   }

   @Override
   public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuationApi continuation) {
      // Delayed resumes use the scheduler picked at construction, not the dispatcher directly.
      this.delay.scheduleResumeAfterDelay(timeMillis, continuation);
   }

   @Override
   public DisposeHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
      return this.delay.invokeOnTimeout(timeMillis, block, context);
   }
}
