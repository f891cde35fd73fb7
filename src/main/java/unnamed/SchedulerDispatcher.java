/*
 * Runs coroutine work on an RxJava Scheduler. dispatch submits each block through scheduleDirect.
 * y schedules a delayed block and returns a handle that disposes it when called. v schedules
 * resumeTask after the delay and passes the resulting Disposable to io4.c along with the
 * continuation. Two instances are equal only when they wrap the very same Scheduler object, and
 * hashCode uses that object's identity hash, so equal instances always hash alike.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class SchedulerDispatcher extends cl0 implements zx0 {
    public final Scheduler scheduler;

    public SchedulerDispatcher(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public static final void disposeTask(Disposable job) {
        job.dispose();
    }

    public static final void resumeTask(rx continuation, SchedulerDispatcher dispatcher) {
        continuation.j(dispatcher, Unit.INSTANCE);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The coroutine context is not consulted; the thread and the ordering come from the
        // scheduler.
        this.scheduler.scheduleDirect(block);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof SchedulerDispatcher) && ((SchedulerDispatcher) obj).scheduler == this.scheduler;
    }

    public final Scheduler getScheduler() {
        return this.scheduler;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.scheduler);
    }

    @Override
    public String toString() {
        return this.scheduler.toString();
    }

    // Resumes the continuation on this dispatcher once the delay has passed.
    @Override
    public void v(long timeMillis, rx continuation) {
        SchedulerDispatcher dispatcher = this;
        io4.c(continuation, this.scheduler.scheduleDirect(() -> resumeTask(continuation, dispatcher), timeMillis, TimeUnit.MILLISECONDS));
    }

    // Runs the block after the delay; the returned handle disposes the scheduled task.
    @Override
    public r11 y(long timeMillis, Runnable block, CoroutineContext context) {
        Disposable disposableScheduleDirect = this.scheduler.scheduleDirect(block, timeMillis, TimeUnit.MILLISECONDS);
        return () -> disposeTask(disposableScheduleDirect);
    }
}
