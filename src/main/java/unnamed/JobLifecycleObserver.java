package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * onDestroy fires only between start, which registers this observer, and complete, which
 * unregisters it.
 */
public final class JobLifecycleObserver implements ScreenLifecycleTask {

    public final Lifecycle lifecycle;
    public final v52 job;

    public JobLifecycleObserver(Lifecycle lifecycle, v52 job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    /**
     * Called only from onDestroy in the code here.
     */
    public void cancelJob() {
        v52.a.a(job, null, 1, null);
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
