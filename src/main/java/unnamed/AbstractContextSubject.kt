package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope as ll0

abstract class AbstractContextSubject(
	val context: Any
): ll0 {
	abstract var subject: Any
	abstract suspend fun dispatch(event: Any)
	abstract suspend fun load()
	abstract suspend fun update(event: Any)
	/**
	 * Declared by ll0, so every subclass must supply its own context.
	 */
	abstract override val coroutineContext: CoroutineContext
}
