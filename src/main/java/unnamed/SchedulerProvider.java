package unnamed;

import io.reactivex.Scheduler;

/**
 * Supplies the io and main schedulers through an interface rather than fixed statics.
 */
public interface SchedulerProvider {
   Scheduler ioScheduler();

   Scheduler mainScheduler();
}
