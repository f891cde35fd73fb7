/*
 * Wraps a supplier so its value is computed on the first get and then reused, using double-checked
 * locking on a volatile field. While no value is stored, each get calls the delegate again.
 */
package unnamed;

public abstract class Suppliers {

    public static Supplier memoize(final Supplier delegate) {

        return new Supplier() {
            public volatile Object value;

            @Override
            public Object get() {
                if (value == null) {
                    synchronized (this) {
                        if (value == null) {
                            // Null doubles as "not computed yet", so the result passes through
                            // checkNotNull before it is stored and later calls can skip the lock.
                            value = ObjectUtils.checkNotNull(delegate.get());
                        }
                    }
                }
                return value;
            }
        };
    }

    public interface Supplier {
        Object get();
    }

}
