/*
 * Adapts a coroutine dispatcher to the plain Executor interface, so each submitted task is either
 * handed to the dispatcher or run at once on the caller's thread.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

public final class DispatcherExecutor implements Executor {
   public final CoroutineDispatcher dispatcher;

   public DispatcherExecutor(CoroutineDispatcher dispatcher) {
      this.dispatcher = dispatcher;
   }

   @Override
   public void execute(Runnable runnable) {
      CoroutineDispatcher dispatcher = this.dispatcher;
      EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
      // When the dispatcher reports that no dispatch is needed, the task runs synchronously and
      // finishes before execute returns.
      if (dispatcher.isDispatchNeeded(context)) {
         this.dispatcher.dispatch(context, runnable);
      } else {
         runnable.run();
      }

   }

   @Override
   public String toString() {
      return this.dispatcher.toString();
   }
}
