/*
 * Wraps one fixed object and hands it back from every get call, serving both as a ValueSupplier
 * and as a dagger Lazy.
 */
package unnamed;

public final class InstanceProvider implements ValueSupplier, dagger.Lazy {
    /**
     * EMPTY bypasses the null check in of, so its get returns null.
     */
    public static final InstanceProvider EMPTY = new InstanceProvider(null);

    public static ValueSupplier of(Object instance) {
        return new InstanceProvider(dagger.internal.Preconditions.checkNotNull(instance, "instance cannot be null"));
    }

    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
