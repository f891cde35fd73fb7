/*
 * Apollo adapter for ReservationMenuListQuery.Menus, which pairs the object's __typename with a
 * SalonNormalMenuItem that ProductAdapter reads from the same JSON object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ResponseWrapperJsonAdapter implements Adapter<ReservationMenuListQuery.Menus> {
  INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename"
  );

  @Override public ReservationMenuListQuery.Menus fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;

    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        default: break loop;
      }
    }
    // rewind returns the reader to the start of the current object, so ProductAdapter reads every
    // field again, __typename included.
    reader.rewind();
    // The cast throws ClassCastException if ProductAdapter yields a different type.
    SalonNormalMenuItem salonNormalMenuItem = (SalonNormalMenuItem) ProductAdapter.INSTANCE.fromJson(reader, customScalarAdapters);

    // Checked only after ProductAdapter has run, so an error raised there surfaces before a
    // missing __typename.
    Preconditions2.requireNonNullWithMessage(typename,"__typename");

    return new ReservationMenuListQuery.Menus(
      typename, salonNormalMenuItem
    );
  }

  @Override public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReservationMenuListQuery.Menus value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);

    // No key is written here: ProductAdapter's fields go straight into the same object after
    // __typename.
    ProductAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.salonNormalMenuItem);
  }
}
