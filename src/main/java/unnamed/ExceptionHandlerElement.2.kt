/*
 * Passes any uncaught exception from coroutines in its context to the view model's handleError.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class ExceptionHandlerElement<UiState, T, E>(
    private val viewModel: BaseViewModel<UiState, T, E>,
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The coroutine context is ignored; only the exception reaches the view model.
        viewModel.handleError(exception = exception)
    }
}
