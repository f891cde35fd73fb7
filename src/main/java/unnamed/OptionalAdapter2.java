package unnamed;

/**
 * Apollo's PresentAdapter under the name CommonAdapters uses; see OptionalAdapter.
 */
public class OptionalAdapter2<T> extends BridgeAdapter<Object> {

    public OptionalAdapter2(com.apollographql.apollo.api.Adapter<T> wrappedAdapter) {
        super(new PresentValueAdapter<>(wrappedAdapter));
    }
}
