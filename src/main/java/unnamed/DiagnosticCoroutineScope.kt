package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * An implementation of [CoroutineScope] which adds the [DiagnosticExceptionHandler] coroutine exception handler
 */
class DiagnosticCoroutineScope(
    private val mainDispatcher: CoroutineDispatcher,
    val diagnosticRepository: DiagnosticRepository,
    val diagnosticScope: CoroutineScope,
    lifeCycleObserver: ResultListener2
) : CoroutineScope {

    private val job = SupervisorJob()

    /**
     * Each read builds a context around one shared SupervisorJob, so one failing child never
     * cancels its siblings.
     */
    override val coroutineContext: CoroutineContext
        get() = job + mainDispatcher + exceptionHandler

    /**
     * The handler holds this scope so it can reach the diagnostic repository and scope.
     */
    private val exceptionHandler = DiagnosticExceptionHandler(
        scope = this
    )

    init {
        // Destroy cancels both this scope and the diagnostic scope.
        lifeCycleObserver += object : DestroyCallback {

            override fun destroy() {
                coroutineContext.cancel()
                diagnosticScope.coroutineContext.cancel()
            }
        }
    }
}
