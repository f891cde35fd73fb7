/*
 * Coroutine that hands any job failure to the context's coroutine exception handling and returns
 * true to report the failure as handled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ErrorHandlingScope extends AbstractCoroutine {

    public ErrorHandlingScope(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    public boolean handleJobException(Throwable exception) {
        CoroutineExceptions.handleCoroutineException(getContext(), exception);
        return true;
    }
}
