package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers coroutines run on: io for background work, main for the UI thread.
 */
interface DispatcherProvider {
    fun io(): CoroutineDispatcher

    fun main(): CoroutineDispatcher
}
