package unnamed;

import java.util.List;

/** Apollo's ListAdapter: a JSON array read and written element by element. */
public class cl2<T> extends BridgeAdapter<List<T>> {

    public cl2(com.apollographql.apollo.api.Adapter<T> wrappedAdapter) {
        super(new com.apollographql.apollo.api.ListAdapter<>(wrappedAdapter));
    }
}
