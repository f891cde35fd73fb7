package unnamed;

import java.util.List;

/** Apollo's ListAdapter: a JSON array read and written element by element. */
public class JsonListAdapter<T> extends BridgeAdapter<List<T>> {

    public JsonListAdapter(com.apollographql.apollo.api.Adapter<T> wrappedAdapter) {
        super(new com.apollographql.apollo.api.ListAdapter<>(wrappedAdapter));
    }
}
