package unnamed;

/**
 * A final subclass of BaseViewModel that adds no members.
 */
public final class EmptyOperation extends BaseViewModel {
}
