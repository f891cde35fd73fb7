/*
 * Reads and writes the menu-info object of a reservation time-slot query response as JSON through
 * Apollo's adapter API. fromJson loops over the object's names, matches each one against
 * RESPONSE_NAMES and decodes its value with a nested list adapter. A name index outside 0..4 ends
 * the loop, and the collected values then build a MenuInfo. toJson emits the same five names in
 * the same order, and both directions use the same adapter nesting for each field, so a change to
 * a field's type must be made in both places.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum MenuListJsonAdapter implements Adapter {
    INSTANCE;

    /**
     * selectName returns an index into this list, and the switch cases depend on this exact order.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename",
            "dealMenuList",
            "specialMenuList",
            "setMenuList",
            "normalMenuList"
    );

    @Override public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The untyped overload casts and delegates; a value of any other type throws
        // ClassCastException.
        toJson(writer, customScalarAdapters, (ReservationStepTimeSlotQuery.MenuInfo) value);
    }

    @Override public ReservationStepTimeSlotQuery.MenuInfo fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename_ = null;
        List dealMenuList_ = null;
        List specialMenuList_ = null;
        List setMenuList_ = null;
        List normalMenuList_ = null;
        // Names may arrive in any order, and each one overwrites its local, so a repeated name
        // keeps its last value.
        while (true) {
            int selectResponseName_ = reader.selectName(RESPONSE_NAMES);
            switch (selectResponseName_) {
                case 0: typename_ = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
                // The deal and special lists have no NullableAdapter, so neither the list nor its
                // elements may be null.
                case 1: dealMenuList_ = new ListAdapter(new ObjectAdapter(ShopDataAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
                case 2: specialMenuList_ = new ListAdapter(new ObjectAdapter(NameOnlyAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
                // The outer NullableAdapter lets the whole list be null and the inner one lets
                // each element be null; for example, a null setMenuList decodes to null rather
                // than to an empty list.
                case 3: setMenuList_ = (List) new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(ShopDetailResponseAdapter.INSTANCE, true)))).fromJson(reader, customScalarAdapters); break;
                // Same nesting as setMenuList, but ObjectAdapter gets false here, where the three
                // other object lists pass true.
                case 4: normalMenuList_ = (List) new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(SearchMenusQueryAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
                default:
                    // Only the first three fields go through Assertions.checkFieldNotMissing. setMenuList and normalMenuList
                    // can reach the constructor as null.
                    Assertions.checkFieldNotMissing(typename_, "__typename");
                    Assertions.checkFieldNotMissing(dealMenuList_, "dealMenuList");
                    // Example: an object holding only __typename and dealMenuList reaches this
                    // check with specialMenuList_ still null.
                    Assertions.checkFieldNotMissing(specialMenuList_, "specialMenuList");
                    return new ReservationStepTimeSlotQuery.MenuInfo(
                        typename_,
                        dealMenuList_,
                        specialMenuList_,
                        setMenuList_,
                        normalMenuList_
                    );
            }
        }
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ReservationStepTimeSlotQuery.MenuInfo value) throws IOException {
        // value must be non-null because its fields are read directly; only the last two lists may
        // hold null.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
        writer.name("dealMenuList");
        new ListAdapter(new ObjectAdapter(ShopDataAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.dealMenuList);
        writer.name("specialMenuList");
        new ListAdapter(new ObjectAdapter(NameOnlyAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.specialMenuList);
        writer.name("setMenuList");
        new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(ShopDetailResponseAdapter.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.setMenuList);
        writer.name("normalMenuList");
        new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(SearchMenusQueryAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.normalMenuList);
    }
}
