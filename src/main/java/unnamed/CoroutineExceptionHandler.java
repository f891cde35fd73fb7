/*
 * Defines a coroutine context element that is handed exceptions through handleException, and finds
 * it in a context under the single Key2 instance. DefaultImpls sends fold, get, minusKey and plus
 * on to the standard Element defaults, so a Java implementer can call these four helpers instead
 * of writing the context operations itself.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface CoroutineExceptionHandler extends CoroutineContext.Element {
    /**
     * Every handler shares this one key, so a context holds at most one handler under it, and
     * later handlers replace earlier ones when contexts are combined.
     */
    Key2 Key = Key2.INSTANCE;

    void handleException(CoroutineContext context, Throwable exception);

    final class Key2 implements CoroutineContext.Key {
        public static final Key2 INSTANCE = new Key2();
    }

    public abstract static class DefaultImpls {
        public static Object fold(CoroutineExceptionHandler element, Object initial, Function2 operation) {
            return CoroutineContext.Element.DefaultImpls.fold(element, initial, operation);
        }

        public static CoroutineContext.Element get(CoroutineExceptionHandler element, CoroutineContext.Key key) {
            return CoroutineContext.Element.DefaultImpls.get(element, key);
        }

        public static CoroutineContext minusKey(CoroutineExceptionHandler element, CoroutineContext.Key key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
        }

        public static CoroutineContext plus(CoroutineExceptionHandler element, CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus(element, context);
        }
    }
}
