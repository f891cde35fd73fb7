package unnamed;

/**
 * Caches the instance from a provider for repeated {@link DependencyProvider#get()} calls.
 *
 * <p>This class is thread-safe.
 */
public final class ScopedProvider implements DependencyProvider, dagger.Lazy {
    /**
     * Sentinel distinct from any provided value, so a provider that returns null still has its
     * null cached and is not called again.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile DependencyProvider provider;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(DependencyProvider provider) {
        this.provider = provider;
    }

    /**
     * Wraps the provider in a {@code ScopedProvider}, only if it's not already scoped.
     */
    public static DependencyProvider wrap(DependencyProvider provider) {
        Preconditions.checkNotNull(provider);
        return (provider instanceof ScopedProvider) ? provider : new ScopedProvider(provider);
    }

    @Override
    public Object get() {
        // Double-checked locking: once an instance is stored, the volatile read returns it without
        // taking the lock.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // Passes the field, not the local, because provider.get() may have re-entered
                    // this method on the same thread and stored a value; a different value then
                    // throws.
                    instance = checkRecursiveResult(instance, result);

                    /* Null out the reference to the provider. We are never going to need it again, so
                     * this will help it get garbage collected.
                     */
                    provider = null;
                }
            }
        }
        return result;
    }

    /**
     * Throws if a recursive call already stored an instance that differs from the newly created one,
     * otherwise returns the newly created instance.
     */
    private static Object checkRecursiveResult(Object oldInstance, Object newInstance) {
        if (oldInstance != UNINITIALIZED && oldInstance != newInstance) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning different results: "
                            + oldInstance
                            + " & "
                            + newInstance
                            + ". This is likely due to a circular dependency.");
        }
        return newInstance;
    }
}
