package unnamed;

/**
 * A final subclass of BaseViewModel3 that adds no members.
 */
public final class EmptyOperation extends BaseViewModel3 {
}
