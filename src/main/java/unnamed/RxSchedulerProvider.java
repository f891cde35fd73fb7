package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Maps SchedulerProvider onto RxJava's shared schedulers. No scheduler is created per call.
 */
public class RxSchedulerProvider implements SchedulerProvider {

    /**
     * Provides an IO thread scheduler
     *
     * @return a scheduler for I/O operations
     */
    @Override
    public Scheduler ioScheduler() {
        return Schedulers.io();
    }

    /**
     * Provides a UI thread scheduler
     *
     * @return a scheduler for observing the result of an operation in a UI thread
     */
    @Override
    public Scheduler mainScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
