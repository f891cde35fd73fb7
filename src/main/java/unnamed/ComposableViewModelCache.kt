/*
 * Keeps one ViewModelStoreOwner per composable key inside a ViewModel, so that the view models for
 * that key survive across calls. getOrCreateOwner either reuses the entry for the key or creates
 * and stores a new one. Reusing an entry clears its store when the input has changed and switches
 * it to the new lifecycle. Each entry runs two coroutines: one forgets the lifecycle on
 * ON_DESTROY, and the other removes the entry once it has been hidden and its lifecycle is, or
 * becomes, resumed. activate and deactivate feed visibility to the second coroutine, while
 * removeEntry and onCleared cancel an entry's coroutines and clear its store.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.eventFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * A [ViewModel] that keeps track of all composable
 * [ViewModel] instances by mapping their composable
 * key to an entry.
 */
public class ComposableViewModelCache : ViewModel() {

    /**
     * The map is immutable and is replaced with a new map on every add or remove through += and
     * -=, so any code holding the old map keeps an unchanged snapshot.
     */
    public var entries: Map<String, ComposableEntry> = emptyMap()

    /**
     * Removes the entry stored by the given [composableKey].
     */
    public fun removeEntry(composableKey: String) {
        // An unknown key does nothing. The entry is disposed, which cancels its coroutines and
        // clears its store, before its mapping is dropped.
        entries[composableKey]?.let { entry ->
            entry.dispose()
            entries -= composableKey
        }
    }

    public fun getOrCreateOwner(
        composableKey: String,
        input: Any?,
        lifecycle: Lifecycle,
    ): ViewModelStoreOwner {
        // An existing entry is reused rather than replaced. Its view models are cleared only when
        // the input differs by equals: input "a" followed by "b" clears the store, while "a"
        // followed by "a" keeps it.
        val entry = entries[composableKey]
        if (entry != null) {
            entry.update(input, lifecycle)
            return entry.owner ?: ComposableEntry(composableKey, input, lifecycle).also { entry ->
                entries += composableKey to entry
            }.owner
        }

        return ComposableEntry(composableKey, input, lifecycle).also { entry ->
            entries += composableKey to entry
        }.owner
    }

    /**
     * Emitting true ends handling for that value. Because the visibility collector uses
     * collectLatest, it also cancels any wait for ON_RESUME that an earlier false started.
     */
    public fun activate(composableKey: String) {
        val entry = entries[composableKey]
        entry?.emitVisible(true)
    }

    /**
     * An unknown key does nothing. Emitting false starts the check that removes a hidden entry.
     */
    public fun deactivate(composableKey: String) {
        entries[composableKey]?.emitVisible(false)
    }

    override fun onCleared() {
        // The loop iterates over the keys of the map it read at the start, so removeEntry
        // replacing entries does not disturb the iteration.
        for (key in entries.keys) {
            removeEntry(key)
        }

        super.onCleared()
    }

    /**
     * An entry that comprises a composable view model.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    public inner class ComposableEntry(
        public val key: String,
        public var input: Any?,
        initialLifecycle: Lifecycle
    ) {

        /**
         * The [ViewModelStoreOwner] whose store encapsulates
         * the composable's view model and any associated
         * dependencies.
         */
        public val owner: ViewModelStoreOwner = EntryOwnerStore()

        private val job = SupervisorJob()
        /**
         * Adding job replaces the Job in viewModelScope's context, so the coroutines launched here
         * are children of job, and dispose cancels them all.
         */
        private var scope: CoroutineScope = viewModelScope + job
        /**
         * A null value means the lifecycle was destroyed and forgotten, and update stores a new
         * one.
         */
        private val lifecycleState = MutableStateFlow<Lifecycle?>(initialLifecycle)
        /**
         * This flow has no replay or buffer, so emit suspends until the collector receives the
         * value; emitVisible therefore launches the emit in its own coroutine.
         */
        private val visibility = MutableSharedFlow<Boolean>()

        init {
            // Forget the lifecycle once it has been destroyed.
            scope.launch {
                // flatMapLatest switches to the events of whichever lifecycle update most recently
                // stored.
                lifecycleState
                    .flatMapLatest { currentLifecycle ->
                        currentLifecycle?.eventFlow ?: emptyFlow()
                    }
                    .collectLatest { event ->
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // compareAndSet is retried until it succeeds, which leaves null in the
                            // state.
                            while (true) {
                                val oldState = lifecycleState.value
                                val newState = null

                                if (lifecycleState.compareAndSet(oldState, newState)) {
                                    break
                                }
                            }
                        }
                    }
            }

            // Once hidden, the entry is removed as soon as its lifecycle is resumed.
            scope.launch {
                visibility
                    .collectLatest { isVisible ->
                        if (isVisible || lifecycleState.value == null) return@collectLatest
                        // For example, if deactivate runs while the lifecycle is already RESUMED,
                        // the entry is removed at once.
                        if (lifecycleState.value?.currentState == Lifecycle.State.RESUMED) {
                            removeEntry(key)
                            return@collectLatest
                        }

                        // Otherwise this suspends until the current lifecycle, or one swapped in
                        // later, emits ON_RESUME. For example, deactivate during STARTED followed
                        // by a resume removes the entry.
                        lifecycleState
                            .flatMapLatest { currentLifecycle ->
                                currentLifecycle?.eventFlow ?: emptyFlow()
                            }
                            .firstOrNull { event -> event == Lifecycle.Event.ON_RESUME }
                            ?: return@collectLatest

                        removeEntry(key)
                    }
            }
        }

        public fun dispose() {
            // The coroutines are cancelled first, and then clearing the store clears every view
            // model held for this key.
            job.cancel()
            owner.viewModelStore.clear()
        }

        public fun emitVisible(value: Boolean) {
            scope.launch {
                visibility.emit(value)
            }
        }

        public fun update(input: Any?, lifecycle: Lifecycle) {
            // When the input changes, the store is cleared but the entry and its owner are kept.
            if (input != this.input) {
                this.input = input
                owner.viewModelStore.clear()
            }

            // compareAndSet is retried until it succeeds, which stores the new lifecycle so both
            // flows switch to its events.
            while (true) {
                val oldState = lifecycleState.value
                val newState = lifecycle

                if (lifecycleState.compareAndSet(oldState, newState)) {
                    break
                }
            }
        }

        private inner class EntryOwnerStore : ViewModelStoreOwner {
            private val store: ViewModelStore = ViewModelStore()

            override val viewModelStore: ViewModelStore
                get() = store
        }
    }
}
