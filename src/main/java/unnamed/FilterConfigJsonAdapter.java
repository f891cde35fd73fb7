/*
 * Writes a MenuSearchFilter input object as JSON for Apollo. The generic toJson casts its value
 * and hands it to the typed overload, which writes each present field under its own key. Reading
 * is unsupported because the type only appears as input.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public enum FilterConfigJsonAdapter implements Adapter {
    INSTANCE;

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // A value that is not a MenuSearchFilter fails here with ClassCastException.
        toJson(writer, customScalarAdapters, (MenuSearchFilter) value);
    }

    @Override
    public MenuSearchFilter fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Any attempt to parse this type from a response ends here.
        throw new IllegalStateException("Input type used in output position");
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MenuSearchFilter menuSearchFilter) throws IOException {
        // Each field is written only when it is an Optional.Present instance; otherwise its key is left out.
        if (menuSearchFilter.userTargetFilter instanceof Optional.Present) {
            writer.name("userTargetFilter");
            // The present value is unwrapped and written by SortTypeAdapter.
            new PresentValueAdapter(SortTypeAdapter.INSTANCE).toJson(writer, customScalarAdapters, menuSearchFilter.userTargetFilter);
        }
        if (menuSearchFilter.menuCategoryCode instanceof Optional.Present) {
            writer.name("menuCategoryCode");
            // A present null is written as JSON null, while an absent field gets no key at all. A
            // present list is written as an array of ints.
            new PresentValueAdapter(new NullableAdapter(new ListAdapter(Adapters.IntAdapter))).toJson(writer, customScalarAdapters, menuSearchFilter.menuCategoryCode);
        }
    }
}
