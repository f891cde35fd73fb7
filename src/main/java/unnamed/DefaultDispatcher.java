/*
 * Shared default coroutine dispatcher on the scheduler-backed executor, sized by SchedulerConfig;
 * it cannot be closed and narrows parallelism only below the core pool size.
 */
package unnamed;

public final class DefaultDispatcher extends SchedulerExecutorDispatcher {

    public static final DefaultDispatcher DEFAULT = new DefaultDispatcher();

    public DefaultDispatcher() {
        super(SchedulerConfig.CORE_POOL_SIZE, SchedulerConfig.MAX_POOL_SIZE, SchedulerConfig.IDLE_WORKER_KEEP_ALIVE_NS,
                SchedulerConfig.DEFAULT_SCHEDULER_NAME);
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public CoroutineDispatchers limitedParallelism(int parallelism, String name) {
        LimitedParallelism.checkParallelism(parallelism);
        // A request for at least CORE_POOL_SIZE workers gains nothing, so this dispatcher is
        // returned via namedOrThis; smaller values go to the superclass.
        return parallelism >= SchedulerConfig.CORE_POOL_SIZE ? LimitedParallelism.namedOrThis(this, name) : super.limitedParallelism(parallelism, name);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }

}
