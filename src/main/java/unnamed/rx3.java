package unnamed;

/** The provider type the graph's obfuscated factories take for each dependency. */
public interface rx3<T> extends DependencyProvider<T> {
}
