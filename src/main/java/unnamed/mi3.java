package unnamed;

/**
 * An optional GraphQL input value: absent (a) or present (b, class c). A present value may be null.
 */
public abstract class mi3<V> {

    private static final mi3<Object> ABSENT = new mi3<Object>() {
        @Override
        public String toString() {
            return "Absent";
        }
    };

    private mi3() {
    }

    @SuppressWarnings("unchecked")
    public static <V> mi3<V> a() {
        return (mi3<V>) ABSENT;
    }

    public static <V> mi3<V> b(V value) {
        return new c<>(value);
    }

    /** The value, or null when absent. */
    public V getOrNull() {
        return this instanceof c ? ((c<V>) this).a : null;
    }

    public static final class c<V> extends mi3<V> {
        public final V a;

        public c(V value) {
            this.a = value;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof c && java.util.Objects.equals(a, ((c<?>) obj).a);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(a);
        }

        @Override
        public String toString() {
            return "Present(" + a + ")";
        }
    }
}
