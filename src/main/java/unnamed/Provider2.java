package unnamed;

/** The same provider under the name some of the graph's factories take and implement. */
public interface Provider2<T> extends DependencyProvider<T> {
}
