/*
 * Base Android ViewModel that owns an RxJava CompositeDisposable for subclass subscriptions, a
 * per-class log tag, an optional scheduler provider and a navigator reference. onCleared disposes
 * the container for good and drops the navigator. release and clearDisposables only clear it, so
 * it still accepts new subscriptions afterwards.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel3 extends ViewModel {

    public String logTag = "beauty_";

    public CompositeDisposable disposables = new CompositeDisposable();

    public SchedulerProvider schedulerProvider;

    public Object navigator;

    public BaseViewModel3() {
        // Appends the runtime subclass name, so a HairTopViewModel gets the tag
        // beauty_HairTopViewModel.
        logTag += this.getClass().getSimpleName();
    }

    public BaseViewModel3(SchedulerProvider schedulerProvider) {
        // Chains to the no-arg constructor so the log tag is built before the provider is stored.
        this();
        this.schedulerProvider = schedulerProvider;
    }

    public Object getNavigator() {
        return navigator;
    }

    public void setNavigator(Object navigator) {
        this.navigator = navigator;
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    @Override
    public void onCleared() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }

        if (navigator != null) {
            navigator = null;
        }
        super.onCleared();
    }

    /**
     * Called when the screen that holds this model detaches; drops its subscriptions.
     */
    public void release() {
        clearDisposables();
    }

    public void clearDisposables() {
        if (disposables != null) {
            // Unlike dispose, clear leaves the container usable for later add calls.
            disposables.clear();
        }
    }
}
