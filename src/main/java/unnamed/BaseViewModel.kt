/*
 * Base view model that turns events into a view state and one-off effects. Events from setEvent
 * pass through a shared flow that is collected from init, and each event is handled in its own
 * coroutine. Failures in those coroutines reach handleError, which by default stores Result.Error.
 * The view state starts as Loading, and call resets it to Idle when a flow starts. Effects go
 * through a channel exposed as a flow.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

abstract class BaseViewModel<Event : Any, State : Any?, Effect : Any?> :
    ViewModel() {
    /**
     * Its key is the CoroutineExceptionHandler key, so it fills the exception-handler slot of
     * coroutines started by safeLaunch.
     */
    private val handler = CoroutineErrorHandler(CoroutineExceptionHandler)

    open fun handleError(exception: Throwable) {
        _viewState.value = Result.Error(exception)
    }

    private val _viewState: MutableStateFlow<Result<State>> = MutableStateFlow(Result.Loading)
    val viewState = _viewState.asStateFlow()
    private val _event: MutableSharedFlow<Event> = MutableSharedFlow()
    /**
     * A Channel() with no capacity argument makes send wait for a receiver, and receiveAsFlow
     * gives each effect to one collector only.
     */
    private val _effect: Channel<Effect> = Channel()

    val effect = _effect.receiveAsFlow()

    // Routes uncaught coroutine failures into the error view state.
    private inner class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            handleError(exception)
        }
    }

    /**
     * Initializers and init blocks run in textual order, so this must stay below the flow fields
     * or collection would start before they exist.
     */
    init {
        startEventCollection()
    }

    fun startEventCollection() {
        safeLaunch {
            _event.collect {
                // This launches on viewModelScope rather than the collector's scope, so a failing
                // or slow handler does not cancel or stall collection of later events.
                safeLaunch { handleEvents(it) }
            }
        }
    }

    suspend fun <T : Any> Flow<T>.call(
        onError: () -> Unit = {},
        success: suspend (data: T) -> Unit = {}
    ) {
        this.onStart { resetViewState() }
            .catch {
                onError()
                handleError(it)
            }.collect { data ->
                success(data)
            }
    }

    fun setSuccessState(success: State) {
        safeLaunch {
            _viewState.emit(Result.Success(success))
        }
    }

    /**
     * Applies only when the current state is Success, so an update made while Loading, Idle or
     * Error is dropped.
     */
    fun updateSuccessState(update: State.() -> State) {
        if (viewState.value is Result.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            setSuccessState((viewState.value as Result.Success<State>).value.update())
        }
    }

    fun resetViewState() {
        _viewState.value = Result.Idle
    }

    abstract suspend fun handleEvents(event: Event)

    fun setEvent(event: Event) {
        viewModelScope.launch {
            _event.emit(event)
        }
    }

    fun setEffect(builder: () -> Effect) {
        // The builder runs at once in the caller, and only the send is deferred.
        val effectValue = builder()
        viewModelScope.launch {
            _effect.send(effectValue)
        }
    }

    fun safeLaunch(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(handler, block = block)
    }

    /**
     * Exceptions are printed, not passed to handleError, so the view state is left unchanged.
     */
    fun safeLaunchWithCatch(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
}
