/*
 * Callback that receives the cause of a cancellation; UserSuppliedCancelHandler adapts a Kotlin
 * Function1 to it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface CancelHandler2 extends CancelHandlerBase {
    void onCancellation(Throwable th);

    public static final class UserSuppliedCancelHandler implements CancelHandler2 {
        public final Function1 handler;

        public UserSuppliedCancelHandler(Function1 function1) {
            this.handler = function1;
        }

        @Override
        public void onCancellation(Throwable th) {
            // The throwable goes straight to the function, and the function's return value is
            // dropped.
            this.handler.invoke(th);
        }

        @Override
        public String toString() {
            // Debug text combining the function's simple class name with this wrapper's identity
            // hash.
            return "CancelHandler.UserSupplied[" + CoroutineDebug.getSimpleClassName(this.handler) + "@" + CoroutineDebug.identityHexString(this) + "]";
        }
    }
}
