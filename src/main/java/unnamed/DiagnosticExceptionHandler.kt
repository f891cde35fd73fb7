/*
 * Catches uncaught coroutine exceptions and records each one's full stack trace as an ERROR entry
 * through the owning scope's diagnostic repository.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Handles exceptions in the [CoroutineScope] hierarchy for which this is installed in [CoroutineContext]
 */
class DiagnosticExceptionHandler(
    private val scope: DiagnosticCoroutineScope
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Logging runs in the separate diagnosticScope. Once that scope is cancelled, as on
        // destroy, exceptions are dropped without being logged.
        if (scope.diagnosticScope.isActive) {

            scope.diagnosticScope.launch {
                scope.diagnosticRepository.logDiagnostic(
                    source = DiagnosticSource.ERROR,
                    message = exception.stackTraceToString()
                )
            }
        }
    }
}
