package unnamed;

/** Apollo's ListAdapter: a JSON array read and written element by element. */
public class cl2<T> extends BridgeListAdapter<T> {

    public cl2(com.apollographql.apollo.api.Adapter<T> wrappedAdapter) {
        super(wrappedAdapter);
    }
}
