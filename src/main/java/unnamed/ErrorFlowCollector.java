/*
 * Flow collector that fails on the first emitted value by rethrowing the stored throwable
 * unchanged.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class ErrorFlowCollector implements FlowCollector {
    
    public final Throwable throwable;

    public ErrorFlowCollector(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The throw keyword is never reached because sneakyThrow throws first. It only lets emit
        // end without a return value.
        throw sneakyThrow(this.throwable);
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
