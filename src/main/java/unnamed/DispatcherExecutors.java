/*
 * Converts between coroutine dispatchers and executors. When the argument already wraps the other
 * kind, that inner object is returned, so repeated conversions do not stack wrappers.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class DispatcherExecutors {
   public static final Executor asExecutor(CoroutineDispatcher dispatcher) {
      ExecutorCoroutineDispatcherBase executorDispatcher;
      if (dispatcher instanceof ExecutorCoroutineDispatcherBase) {
         executorDispatcher = (ExecutorCoroutineDispatcherBase) dispatcher;
      } else {
         executorDispatcher = null;
      }

      Executor executor;
      if (executorDispatcher != null) {
         executor = executorDispatcher.getExecutor();
         // An executor-backed dispatcher whose executor is null is wrapped like any other
         // dispatcher.
         if (executor != null) {
            return executor;
         }
      }

      // Any other dispatcher gets a new DispatcherExecutor on each call.
      executor = new DispatcherExecutor(dispatcher);
      return executor;
   }

   public static final CoroutineDispatcher asCoroutineDispatcher(Executor executor) {
      DispatcherExecutor dispatcherExecutor;
      if (executor instanceof DispatcherExecutor) {
         dispatcherExecutor = (DispatcherExecutor) executor;
      } else {
         dispatcherExecutor = null;
      }

      CoroutineDispatcher dispatcher;
      if (dispatcherExecutor != null) {
         dispatcher = dispatcherExecutor.dispatcher;
         // A DispatcherExecutor holding a null dispatcher falls through to a new CoroutineExecutor
         // around it.
         if (dispatcher != null) {
            return dispatcher;
         }
      }

      dispatcher = new CoroutineExecutor(executor);
      return dispatcher;
   }
}
