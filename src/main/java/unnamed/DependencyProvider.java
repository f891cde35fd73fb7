package unnamed;

/**
 * The provider the graph's factories take for each dependency; raw callers cast what get()
 * returns.
 */
public interface DependencyProvider<T> {
    T get();
}
