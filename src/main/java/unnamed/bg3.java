package unnamed;

/**
 * Apollo's ObjectAdapter: opens and closes the JSON object around the wrapped adapter; buffered
 * reads the whole object first so that fragments can rewind.
 */
public class bg3<T> extends BridgeAdapter<T> {

    public bg3(com.apollographql.apollo.api.Adapter<T> wrappedAdapter, boolean buffered) {
        super(new com.apollographql.apollo.api.ObjectAdapter<>(wrappedAdapter, buffered));
    }
}
