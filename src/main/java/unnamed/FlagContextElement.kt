/*
 * Carries a mutable on/off flag in a coroutine context, found there through its companion Key.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class FlagContextElement : AbstractCoroutineContextElement(Key) {
    var enabled: Boolean = false
    companion object Key : CoroutineContext.Key<FlagContextElement>
}
