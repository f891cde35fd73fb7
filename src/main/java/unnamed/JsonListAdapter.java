package unnamed;

/** Apollo's ListAdapter: a JSON array read and written element by element. */
public class JsonListAdapter<T> extends BridgeListAdapter<T> {

    public JsonListAdapter(com.apollographql.apollo.api.Adapter<T> wrappedAdapter) {
        super(wrappedAdapter);
    }
}
