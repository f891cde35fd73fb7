package unnamed;

/** Apollo's NullableAdapter: JSON null reads as null, and null writes as null. */
public class NullableAdapter2<T> extends NullableJsonAdapter<T> {

    public NullableAdapter2(com.apollographql.apollo.api.Adapter<T> wrappedAdapter) {
        super(wrappedAdapter);
    }
}
