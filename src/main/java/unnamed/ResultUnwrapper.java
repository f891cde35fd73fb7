package unnamed;

/**
 * Returns the {@link CatalogSearchAdapter} created by a {@link ViewFactory}, rejecting a null result.
 */
public abstract class ResultUnwrapper implements ValueSupplier {

    /**
     * A null from createOptions is rejected here rather than returned.
     */
    public static CatalogSearchAdapter unwrap(ViewFactory viewFactory) {
        return ProvisionChecks.requireProvided(viewFactory.createOptions());
    }
}
