/*
 * An event loop base whose subclasses supply the thread it runs on; delayed resumes are handed to
 * DefaultExecutor.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public abstract class EventLoopPlatform extends EventLoop {
   public void scheduleResumeAfterDelay(long now, ThreadElement.ResumeTask task) {
      DefaultExecutor.INSTANCE.schedule(now, task);
   }
   public final void wakeThreadIfNotCurrent() {
      Thread thread = this.getThread();
      // Unparking is skipped when the call comes from the loop's own thread, since that thread is
      // already running.
      if (Thread.currentThread() != thread) {
         ThreadDebugHook.timeSource();
         LockSupport.unpark(thread);
      }
   }
   public abstract Thread getThread();
}
