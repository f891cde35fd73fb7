package unnamed;

public interface ValueSupplier extends DependencyProvider {
    /**
     * Redeclares get with an Object result; implementations decide what is supplied.
     */
    @Override
    Object get();
}
