/*
 * Carries one Boolean through an Apollo ExecutionContext, found by the companion Key.
 */
package unnamed

import com.apollographql.apollo.api.ExecutionContext

class BooleanContextElement(val value: Boolean) : ExecutionContext.Element {
    companion object Key : ExecutionContext.Key<BooleanContextElement>

    override val key: ExecutionContext.Key<BooleanContextElement>
        get() = Key
}
