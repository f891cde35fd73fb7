package unnamed;

/**
 * With one argument Apollo's NullableAdapter; with (adapter, buffered), as the response adapters
 * call it, Apollo's ObjectAdapter.
 */
public class NullableAdapter<T> extends BridgeAdapter<T> {

    public NullableAdapter(com.apollographql.apollo.api.Adapter<T> wrappedAdapter) {
        super(new com.apollographql.apollo.api.NullableAdapter<>(wrappedAdapter));
    }

    public NullableAdapter(com.apollographql.apollo.api.Adapter<T> wrappedAdapter, boolean buffered) {
        super(new com.apollographql.apollo.api.ObjectAdapter<>(wrappedAdapter, buffered));
    }
}
