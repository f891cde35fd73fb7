package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

abstract class AbstractContextSubject(
	val context: Any
): CoroutineScope {
	abstract var subject: Any
	abstract suspend fun dispatch(event: Any)
	abstract suspend fun load()
	abstract suspend fun update(event: Any)
	/**
	 * Declared by CoroutineScope, so every subclass must supply its own context.
	 */
	abstract override val coroutineContext: CoroutineContext
}
