/*
 * Builds a coroutine context from tu5.a(parent) and adds an el0 element whose handleException is
 * empty. plus() stores that element under el0.o, replacing any element already held under that
 * key. b() is a default-argument bridge in which bit 1 of defaults replaces parent with null
 * before a() runs.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class ql0 {
    public static final CoroutineContext a(final v52 parent) {
        CoroutineContext context = tu5.a(parent);
        el0.b key = el0.o;
        // Handler that silently drops every uncaught exception
        final class IgnoringExceptionHandler extends AbstractCoroutineContextElement implements el0 {
            public IgnoringExceptionHandler(el0.b handlerKey) {
                super(handlerKey);
            }

            @Override
            public void handleException( final CoroutineContext coroutineContext, final Throwable exception) {
            }
        }
        return context.plus(new IgnoringExceptionHandler(key));
    }

    public static CoroutineContext b(final v52 parent, final int defaults, final Object unused) {
        return ql0.a((defaults & 1) != 0 ? null : parent);
    }
}
