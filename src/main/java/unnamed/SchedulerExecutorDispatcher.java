/*
 * Coroutine dispatcher backed by a Scheduler2 pool that it builds from its pool sizes, idle
 * keep-alive time and name. Dispatched blocks are handed to that scheduler, which also serves as
 * the dispatcher's Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

public abstract class SchedulerExecutorDispatcher extends ExecutorDispatcher {
    public final int corePoolSize;
    public final long idleWorkerKeepAliveNs;
    public final int maxPoolSize;
    public final String schedulerName;
    public Scheduler2 scheduler;

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Plain dispatch and dispatchYield differ only in the fourth argument, which yield sets to
        // true.
        Scheduler2.dispatchWithOptions$default(this.scheduler, block, false, false, 6, null);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        Scheduler2.dispatchWithOptions$default(this.scheduler, block, false, true, 2, null);
    }

    public SchedulerExecutorDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        // The fields are assigned first because createScheduler reads them to size and name the
        // pool.
        this.scheduler = createScheduler();
    }

    @Override
    public Executor getExecutor() {
        return this.scheduler;
    }

    public final Scheduler2 createScheduler() {
        return new Scheduler2(this.corePoolSize, this.maxPoolSize, this.idleWorkerKeepAliveNs, this.schedulerName);
    }

    /**
     * Unlike dispatch, this submits with caller-chosen tail and fair flags straight to the
     * scheduler.
     */
    public final void dispatchInternal(Runnable block, boolean tailDispatch, boolean fair) {
        this.scheduler.submit(block, tailDispatch, fair);
    }
}
