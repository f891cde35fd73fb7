package unnamed;

/** The factory type the graph's obfuscated factories implement: a provider of one binding. */
public interface ub1<T> extends DependencyProvider<T> {
}
