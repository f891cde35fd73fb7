package unnamed;

/**
 * Pairs a value with a ThreadLocal as a ThreadLocalValue context element; note the reversed
 * argument order.
 */
public abstract class ThreadLocalValueFactory {
    public static final ThreadLocalContextElement wrap(ThreadLocal threadLocal, Object obj) {
        return new ThreadLocalValue(obj, threadLocal);
    }
}
