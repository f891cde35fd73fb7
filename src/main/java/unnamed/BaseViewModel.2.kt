package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

internal abstract class BaseViewModel<UiState, T, E> : ViewModel() {
    // implement this function
    abstract suspend fun handleEvents(event: T)

    private val exceptionHandler = ExceptionHandlerElement(
        viewModel = this,
        key = CoroutineExceptionHandler
    )

    private val stateFlow = MutableStateFlow<BaseViewState<UiState>>(BaseViewState.Loading)
    val viewState: StateFlow<BaseViewState<UiState>> = stateFlow.asStateFlow()

    /**
     * With no replay, an event emitted while nothing collects is dropped.
     */
    private val eventFlow = MutableSharedFlow<T>()
    /**
     * This is a rendezvous channel: send suspends until the effect is collected. consumeAsFlow
     * allows only one collection.
     */
    private val effectChannel = Channel<E>()

    val effect: Flow<E> = effectChannel.consumeAsFlow()

    /**
     * This block must stay below the property declarations, because collecting needs eventFlow and
     * the handler initialised.
     */
    init {
        collectEvents()
    }

    private fun collectEvents() {
        safeLaunch {
            // Each event gets its own child launch, so a slow handler does not hold back later
            // ones. Events may finish out of order.
            eventFlow.collect { value ->
                safeLaunch {
                    handleEvents(value)
                }
            }
        }
    }

    /**
     * This does nothing while the state is Loading or Error.
     */
    fun updateSuccessState(update: UiState.() -> UiState) {
        if (viewState.value is BaseViewState.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            setSuccessState(value = (viewState.value as BaseViewState.Success<UiState>).value.update())
        }
    }

    open fun handleError(exception: Throwable) {
        stateFlow.value = BaseViewState.Error(exception)
    }

    fun safeLaunch(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(
            context = exceptionHandler
        ) {
            block()
        }
    }

    fun setEffect(builder: () -> E) {
        val effectValue = builder()
        viewModelScope.launch {
            effectChannel.send(effectValue)
        }
    }

    fun setEvent(event: T) {
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }

    fun setSuccessState(value: UiState) {
        // The state is emitted in a launch, so viewState may not change until after this returns.
        safeLaunch {
            stateFlow.emit(BaseViewState.Success(value))
        }
    }
}
