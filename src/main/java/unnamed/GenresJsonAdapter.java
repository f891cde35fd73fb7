/*
 * Writes a MenuFilter as a GraphQL input object, emitting its genres list only when one was
 * supplied. Reading it back is refused because the type is used only as input.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public enum GenresJsonAdapter implements Adapter<MenuFilter> {
    INSTANCE;

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MenuFilter value) throws IOException {
        // Only write the field when a value is present
        if (value.genres instanceof Optional.Present) {
            writer.name("genres");
            // The nested adapters unwrap the Present value, accept a null list, and write each
            // element with ReservationEnumAdapter.
            new PresentValueAdapter(new NullableAdapter(new ListAdapter(ReservationEnumAdapter.INSTANCE)))
                    .toJson(writer, customScalarAdapters, value.genres);
        }
    }

    @Override
    public MenuFilter fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters) throws IOException {
        // Any attempt to parse a MenuFilter from a response fails here.
        throw new IllegalStateException("Input type used in output position");
    }
}
