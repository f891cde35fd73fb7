/*
 * Converts a ReservationSearchWithFilterQuery.ReservationMenus to and from a JSON object holding
 * __typename and four menu lists. fromJson reads named fields in whatever order they arrive and
 * decodes each list with a ListAdapter2 over that list's ObjectAdapter-wrapped element adapter. It
 * builds the object as soon as the name lookup yields an index outside the known names. toJson
 * writes the same five names in fixed order with the same pairings, so the two directions only
 * match while each list keeps one element adapter on both sides.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum DealMenuDataAdapter implements JsonAdapter {
    INSTANCE;

    /**
     * A name's position in this list is the index selectName returns and the branches below test,
     * so reordering names means renumbering those branches.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"__typename", "dealMenuList", "specialMenuList", "setMenuList", "normalMenuList"});

    @Override
    public void toJson(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // Bridge for the untyped interface method; any other runtime type fails the cast with
        // ClassCastException.
        toJson(jsonWriter2, customScalarAdapters, (ReservationSearchWithFilterQuery.ReservationMenus) obj);
    }

    @Override
    public ReservationSearchWithFilterQuery.ReservationMenus fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        List list = null;
        List list2 = null;
        List list3 = null;
        List list4 = null;
        // Handles one field per pass; a name seen twice keeps the value read last.
        while (true) {
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                str = Adapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                list = new ListAdapter2(new ObjectAdapter(ObjectWithTypenameAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
            } else if (index == 2) {
                list2 = new ListAdapter2(new ObjectAdapter(SpecialMenuResponseAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
            } else if (index == 3) {
                list3 = new ListAdapter2(new ObjectAdapter(TypenameResponseAdapter3.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
            } else if (index != 4) {
                // All five fields are required: each value, still null if its name never appeared,
                // goes to the assertion with its JSON name before the object is built.
                Assertions.requireNonNullWithMessage(str, "__typename");
                Assertions.requireNonNullWithMessage(list, "dealMenuList");
                Assertions.requireNonNullWithMessage(list2, "specialMenuList");
                Assertions.requireNonNullWithMessage(list3, "setMenuList");
                Assertions.requireNonNullWithMessage(list4, "normalMenuList");
                return new ReservationSearchWithFilterQuery.ReservationMenus(str, list, list2, list3, list4);
            } else {
                list4 = new ListAdapter2(new ObjectAdapter(ShopNodeJsonAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    public void toJson(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, ReservationSearchWithFilterQuery.ReservationMenus reservationMenus) throws IOException {
        jsonWriter2.name("__typename");
        Adapters.STRING_ADAPTER.toJson(jsonWriter2, customScalarAdapters, reservationMenus.typename);
        jsonWriter2.name("dealMenuList");
        new ListAdapter2(new ObjectAdapter(ObjectWithTypenameAdapter.INSTANCE, true)).writeList(jsonWriter2, customScalarAdapters, reservationMenus.dealMenuList);
        jsonWriter2.name("specialMenuList");
        new ListAdapter2(new ObjectAdapter(SpecialMenuResponseAdapter.INSTANCE, true)).writeList(jsonWriter2, customScalarAdapters, reservationMenus.specialMenuList);
        jsonWriter2.name("setMenuList");
        new ListAdapter2(new ObjectAdapter(TypenameResponseAdapter3.INSTANCE, true)).writeList(jsonWriter2, customScalarAdapters, reservationMenus.setMenuList);
        jsonWriter2.name("normalMenuList");
        new ListAdapter2(new ObjectAdapter(ShopNodeJsonAdapter.INSTANCE, true)).writeList(jsonWriter2, customScalarAdapters, reservationMenus.normalMenuList);
    }
}
