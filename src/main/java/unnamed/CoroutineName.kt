/*
 * Provides a coroutine context element that carries a name, looked up through the companion key
 * Key2.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineName(val name: String) : AbstractCoroutineContextElement(CoroutineName) {
    /**
     * Two instances are equal, and hash alike, whenever their names match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoroutineName) return false
        if (name != other.name) return false
        return true
    }
    override fun hashCode(): Int = name.hashCode()
    override fun toString(): String = "CoroutineName($name)"
    companion object Key2 : CoroutineContext.Key<CoroutineName>
}
