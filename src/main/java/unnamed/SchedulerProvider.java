package unnamed;

import io.reactivex.Scheduler;

/**
 * Supplies the io and main schedulers through an interface rather than fixed statics.
 */
public interface SchedulerProvider {
   Scheduler ioScheduler();

   Scheduler mainScheduler();

   /** The io scheduler, under the name the repositories call. */
   default Scheduler io() {
      return ioScheduler();
   }

   /** The main-thread scheduler, under the name the repositories call. */
   default Scheduler ui() {
      return mainScheduler();
   }
}
