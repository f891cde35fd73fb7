package unnamed;

/**
 * Apollo's PresentAdapter over this package's optionals: writes the value of a present Optional
 * through the wrapped adapter and reads a value as present.
 */
public class PresentAdapter<T> extends BridgeAdapter<Object> {

    public PresentAdapter(com.apollographql.apollo.api.Adapter<T> wrappedAdapter) {
        super(new PresentValueAdapter<>(wrappedAdapter));
    }
}
