/*
 * A job node that reacts at the cancelling stage, since getOnCancelling returns true. It cancels
 * the held continuation with a cancellation exception derived from its job.
 */
package unnamed;

public final class CancelHandler extends JobNode {
    public final CancellableContinuation2 continuation;

    public CancelHandler(final CancellableContinuation2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public boolean getOnCancelling() {
        return true;
    }

    @Override
    public void handleCancel(Throwable t) {
        continuation.cancelWith(continuation.getCancellationException(getJob()));
    }
}
