/*
 * Job node that passes the cancellation cause to a stored callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CancellationHandlerNode extends JobNode {
    public final Function1 handler;

    @Override
    public boolean getOnCancelling() {
        return false;
    }

    public CancellationHandlerNode(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public void handleCancel(Throwable cause) {
        this.handler.invoke(cause);
    }
}
