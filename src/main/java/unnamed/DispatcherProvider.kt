package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers coroutines run on: io for background work, main for the UI thread.
 */
interface DispatcherProvider {
    fun io(): CoroutineDispatcher

    fun main(): CoroutineDispatcher

    companion object {
        /** The io dispatcher, for callers that hold no provider. */
        val io: CoroutineDispatcher get() = Dispatchers.IO
    }
}
