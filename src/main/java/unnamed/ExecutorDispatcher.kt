/*
 * Abstract coroutine dispatcher that also exposes its backing Executor and is released through
 * Closeable. Subclasses must supply both close and executor, and the companion key lets context
 * lookups retrieve it.
 */
package unnamed
import kotlinx.coroutines.CoroutineDispatcher

import java.io.Closeable
import java.util.concurrent.Executor
import kotlin.coroutines.AbstractCoroutineContextKey

abstract class ExecutorDispatcher : CoroutineDispatcher(), Closeable {
 abstract override fun close()
 abstract val executor: Executor
 // Context key that narrows a CoroutineDispatcher element to an ExecutorDispatcher
 @OptIn(ExperimentalStdlibApi::class)
 public companion object Key2 : AbstractCoroutineContextKey<CoroutineDispatcher, ExecutorDispatcher>(CoroutineDispatcher.Key, { element ->  element as? ExecutorDispatcher  })
}
