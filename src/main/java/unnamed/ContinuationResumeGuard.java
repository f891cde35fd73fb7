/*
 * Passes a cancellation cause and a flag to the yc0 base, and replaces a null cause with a
 * CancellationException that names the delegate continuation. It also holds a one-shot resume flag
 * that starts at 0. tryResume changes the flag with an atomic compare-and-set from 0 to 1, so the
 * first call returns true and any later call returns false.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;

public final class ContinuationResumeGuard extends yc0 {
    /**
     * newUpdater finds the field by this name string and requires a volatile int declared in this
     * class, so renaming the field or changing its type breaks class initialization.
     */
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ContinuationResumeGuard.class, "_resumed$volatile");
    private volatile int _resumed$volatile = 0;

    public ContinuationResumeGuard(Continuation delegate, Throwable th, boolean unhandled) {
        // With th null and a delegate that prints as X, the cause becomes
        // CancellationException("Continuation X was cancelled normally"); a non-null th is passed
        // through as is.
        super(th != null ? th : new CancellationException("Continuation " + delegate + " was cancelled normally"), unhandled);
    }

    private final int get_resumed$volatile() {
        return _resumed$volatile;
    }

    private static final AtomicIntegerFieldUpdater get_resumed$volatile$FU() {
        return RESUMED_UPDATER;
    }

    private final void set_resumed$volatile(int value) {
        _resumed$volatile = value;
    }

    public final boolean tryResume() {
        return get_resumed$volatile$FU().compareAndSet(this, 0, 1);
    }
}
