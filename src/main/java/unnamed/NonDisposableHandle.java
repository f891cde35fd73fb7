/*
 * A handle that owns nothing: cancelling it never succeeds, disposing it does nothing, and it has
 * no parent.
 */
package unnamed;

/**
 * A handle whose operations do nothing.
 */
public final class NonDisposableHandle implements ChildHandle, CancellableJob {
    /**
     * A single shared instance. The public constructor still allows other instances, and they
     * behave identically.
     */
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    public NonDisposableHandle() {
    }

    @Override
    public boolean tryCancel(Throwable cause) {
        return false;
    }

    @Override
    public void dispose() {

    }

    @Override
    public ExecutionContextRef getParent() {
        return null;
    }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }

}
