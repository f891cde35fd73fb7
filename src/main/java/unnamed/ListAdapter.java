package unnamed;

/** Apollo's ListAdapter: a JSON array read and written element by element. */
public class ListAdapter<T> extends BridgeListAdapter<T> {

    public ListAdapter(com.apollographql.apollo.api.Adapter<T> wrappedAdapter) {
        super(wrappedAdapter);
    }
}
