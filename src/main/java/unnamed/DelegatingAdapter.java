package unnamed;

/** Apollo's NullableAdapter: JSON null reads as null, and null writes as null. */
public class DelegatingAdapter<T> extends BridgeAdapter<T> {

    public DelegatingAdapter(com.apollographql.apollo.api.Adapter<T> wrappedAdapter) {
        super(new com.apollographql.apollo.api.NullableAdapter<>(wrappedAdapter));
    }
}
