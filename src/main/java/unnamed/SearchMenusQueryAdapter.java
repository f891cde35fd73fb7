/*
 * Converts a menu list between JSON and a ReservationStepTimeSlotQuery.NormalMenuList holding a
 * type name and an optional list of optional menu objects. fromJson matches field names against
 * RESPONSE_NAMES until a name falls outside them, then checks the type name and builds the value.
 * toJson writes both fields in the same fixed order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum SearchMenusQueryAdapter implements JsonAdapter<ReservationStepTimeSlotQuery.NormalMenuList> {
    INSTANCE;

    /**
     * Positions in this list are the case numbers in fromJson, so reordering it swaps which field
     * is decoded by which case.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "menus");

    @Override public ReservationStepTimeSlotQuery.NormalMenuList fromJson(JsonReader reader,
            CustomScalarAdapters adapters) throws IOException {
        String __typename = null;
        List<ReservationStepTimeSlotQuery.NormalMenu> menus = null;
        loop:
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    __typename = Adapters.StringAdapter.fromJson(reader, adapters);
                break;
                case 1:
                    // Both the list itself and each entry may be null; each entry is decoded
                    // through ObjectAdapter wrapped around TypenameJsonAdapter.
                    menus = (List<ReservationStepTimeSlotQuery.NormalMenu>) new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(TypenameJsonAdapter.INSTANCE, true)))).fromJson(reader, adapters);
                break;
                default:
                // Any result other than 0 or 1 ends the loop, so a field not yet seen keeps its
                // null start value.
                break loop;
            }
        }
        // Only __typename is checked; an absent menus field leaves menus null in the result.
        Assertions.checkFieldNotMissing(__typename, "__typename");
        return new ReservationStepTimeSlotQuery.NormalMenuList(__typename, menus);
    }

    @Override public void toJson(JsonWriter writer, CustomScalarAdapters adapters,
            ReservationStepTimeSlotQuery.NormalMenuList value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, adapters, value.__typename);
        writer.name("menus");
        new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(TypenameJsonAdapter.INSTANCE, true)))).toJson(writer, adapters, value.menus);
    }
}
