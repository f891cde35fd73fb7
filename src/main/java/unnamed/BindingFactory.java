package unnamed;

/** The provider under the name some of the graph's factories implement; get() supplies the value. */
public interface BindingFactory<T> extends DependencyProvider<T> {
}
