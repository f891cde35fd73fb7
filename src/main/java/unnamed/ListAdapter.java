package unnamed;

import java.util.List;

/** Apollo's ListAdapter: a JSON array read and written element by element. */
public class ListAdapter<T> extends BridgeAdapter<List<T>> {

    public ListAdapter(com.apollographql.apollo.api.Adapter<T> wrappedAdapter) {
        super(new com.apollographql.apollo.api.ListAdapter<>(wrappedAdapter));
    }
}
