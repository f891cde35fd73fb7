/*
 * Converts the SpecialMenuList GraphQL type to and from JSON. It reads __typename itself and
 * delegates the other fields of the same JSON object to ShopAdapter4, which parses them as a
 * SalonSpecialMenuItem.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Reads and writes ReservationStepTimeSlotQuery.SpecialMenuList. Only __typename is read here; all other fields
 * are handled by ShopAdapter4.
 */
public enum NameOnlyAdapter implements Adapter {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"__typename"});

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        toJson(writer, customScalarAdapters, (ReservationStepTimeSlotQuery.SpecialMenuList) value);
    }

    @Override
    public ReservationStepTimeSlotQuery.SpecialMenuList fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        // Reads __typename only while it is the next matched name; the loop ends as soon as
        // selectName returns anything but 0.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Rewinding returns the reader to the start of the object, so ShopAdapter4 sees every
        // field, including any already read here.
        reader.rewind();
        SalonSpecialMenuItem salonSpecialMenuItem = ShopAdapter4.INSTANCE.fromJson(reader, customScalarAdapters);
        // Checked after delegation, and throws if __typename never appeared.
        Assertions.checkFieldNotMissing(typename, "__typename");
        return new ReservationStepTimeSlotQuery.SpecialMenuList(typename, salonSpecialMenuItem);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReservationStepTimeSlotQuery.SpecialMenuList value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
        // No name is written for the item; its fields go into the same JSON object right after
        // __typename.
        ShopAdapter4.INSTANCE.toJson(writer, customScalarAdapters, value.salonSpecialMenuItem);
    }
}
