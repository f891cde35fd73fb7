/*
 * Reads and writes ReservationSearchWithFilterQuery.MenuNormalWrapper, which pairs the object's
 * __typename with a SalonNormalMenuItem parsed from the same JSON object. fromJson first scans for
 * __typename, then rewinds and has ProductAdapter read the whole object again. toJson writes
 * __typename and lets ProductAdapter add its own fields into the same object.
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

public enum TypenameResponseAdapter implements Adapter {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename"
  );

  @Override public void toJson(JsonWriter writer,
      CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    toJson(writer, customScalarAdapters, (ReservationSearchWithFilterQuery.MenuNormalWrapper) value);
  }

  @Override public ReservationSearchWithFilterQuery.MenuNormalWrapper fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
        default:
          // Rewinding returns to the start of the current object, so the reader in use must
          // support rewind; ProductAdapter then sees every key, including those this loop passed
          // over.
          reader.rewind();

          SalonNormalMenuItem salonNormalMenuItem = (SalonNormalMenuItem) ProductAdapter.INSTANCE.fromJson(reader, customScalarAdapters);


          // The check runs after ProductAdapter has consumed the object, so a missing __typename
          // fails only then.
          Assertions.checkFieldNotMissing(typename, "__typename");
          return new ReservationSearchWithFilterQuery.MenuNormalWrapper(typename, salonNormalMenuItem);
      }
    }
  }

  public void toJson(JsonWriter writer,
      CustomScalarAdapters customScalarAdapters, ReservationSearchWithFilterQuery.MenuNormalWrapper value) throws IOException {
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
    // No begin or end object is written here, so both parts land in the one object the caller
    // opened.
    ProductAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.salonNormalMenuItem);
  }
}
