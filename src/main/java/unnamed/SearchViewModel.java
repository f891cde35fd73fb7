package unnamed;

/**
 * Adds no members to BaseViewModel, and AppViewModelFactory builds it with no arguments.
 */
public final class SearchViewModel extends BaseViewModel {}
