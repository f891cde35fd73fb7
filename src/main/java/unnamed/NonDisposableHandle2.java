/*
 * Shared ChildHandle whose dispose does nothing and whose toString returns a fixed name.
 */
package unnamed;

public final class NonDisposableHandle2 implements ChildHandle {
    public static final NonDisposableHandle2 INSTANCE = new NonDisposableHandle2();

    @Override
    public void dispose() {}

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
}
