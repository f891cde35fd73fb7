package unnamed;

public interface ValueSupplier<T> extends DependencyProvider<T> {
    /**
     * Redeclares get; implementations decide what is supplied.
     */
    @Override
    T get();
}
