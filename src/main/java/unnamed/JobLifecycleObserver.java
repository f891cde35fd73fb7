/*
 * Ties a coroutine Job to an Android Lifecycle. start registers this object as an observer, and
 * onDestroy then cancels the job. complete unregisters it, so a later destroy no longer cancels
 * anything.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

public final class JobLifecycleObserver implements ScreenLifecycleTask {

    public final Lifecycle lifecycle;
    public final Job job;

    public JobLifecycleObserver(Lifecycle lifecycle, Job job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    public void cancelJob() {
        // Passing null cancels the job without a specific cause.
        job.cancel(null);
    }

    @Override
    public void complete() {
        lifecycle.removeObserver(this);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        cancelJob();
    }

    @Override
    public void start() {
        lifecycle.addObserver(this);
    }
}
