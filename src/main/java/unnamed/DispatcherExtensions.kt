/*
 * Creates an IO-backed dispatcher that runs at most the given number of tasks at once.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi

@OptIn(ExperimentalCoroutinesApi::class)
internal fun Dispatchers.limitedParallelismOnIo(
    parallelism: Int,
    dispatcherName: String
): CoroutineDispatcher = IO.limitedParallelism(parallelism)
