package unnamed;

/**
 * Apollo's custom scalar adapters under every name this package gives them.
 */
public final class BridgeScalarAdapters implements CustomScalarAdapters, CustomScalarAdapters2, ScalarAdapters,
        ScalarAdapterRegistry, ScalarAdapterSet, AdapterContext, ScalarAdapterContext {

    public static final BridgeScalarAdapters EMPTY = new BridgeScalarAdapters(com.apollographql.apollo.api.CustomScalarAdapters.Empty);

    final com.apollographql.apollo.api.CustomScalarAdapters adapters;

    BridgeScalarAdapters(com.apollographql.apollo.api.CustomScalarAdapters adapters) {
        this.adapters = adapters;
    }
}
