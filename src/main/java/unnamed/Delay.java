/*
 * Declares delay scheduling: resume a continuation after a delay, or run a block on timeout.
 * DelayDefaults.invokeOnTimeoutDefault forwards the timeout to the instance returned by
 * DefaultDelayProvider.getDefaultDelay().
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Delay {
    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation);
    ChildHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context);

    public static abstract class DelayDefaults {
        public static ChildHandle invokeOnTimeoutDefault(Delay delay, long time, Runnable block, CoroutineContext context) {
            return DefaultDelayProvider.getDefaultDelay().invokeOnTimeout(time, block, context);
        }
    }
}
