/*
 * A CoroutineScope that reports a fixed context, given at construction and never replaced.
 * toString embeds that context in its text.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

public final class ScopeContextHolder implements CoroutineScope {

    public final CoroutineContext coroutineContext;

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public String toString() {
        // Reads through getCoroutineContext, so a subclass override would also show up here.
        return "CoroutineScope(coroutineContext=" + getCoroutineContext() + ')';
    }

    public ScopeContextHolder(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }
}
