/*
 * JobNode that holds a continuation and resumes it with Unit when m is invoked; it returns false
 * from getOnCancelling.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResumeOnCancel extends JobNode {
    public final Continuation continuation;

    public ResumeOnCancel(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public boolean getOnCancelling() {
        return false;
    }

    // Resumes the stored continuation with Unit, ignoring the cause.
    @Override
    public void m(Throwable cause) {
        Continuation continuation = this.continuation;
        Result.Companion companion = Result.Companion;
        // constructor_impl wraps Unit as a successful Result, so the continuation resumes normally
        // rather than with an exception.
        continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
    }
}
