/*
 * Converts a reservation config between JSON and ReservationConfig as a stateless singleton:
 * toJson writes __typename and a nested basicConfig object that may be null, and fromJson reads
 * the same two keys back, delegating the nested object to FreeReservationAdapter in both
 * directions.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ConfigDataAdapter implements JsonAdapter {
  INSTANCE;

  /**
   * Case numbers in fromJson are positions in this list, so reordering it changes which branch
   * reads which key.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename",
      "basicConfig"
  );

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value)
      throws IOException {
    // Untyped entry point of the interface; a value of any other type fails the cast with
    // ClassCastException.
    toJson(writer, customScalarAdapters, (ReservationSearchWithFilterQuery.ReservationConfig) value);
  }

  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      ReservationSearchWithFilterQuery.ReservationConfig value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);

    writer.name("basicConfig");
    new NullableAdapter2(new ObjectAdapter(FreeReservationAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.basicConfig);
  }

  @Override
  public ReservationSearchWithFilterQuery.ReservationConfig fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String __typename = null;
    ReservationSearchWithFilterQuery.BasicConfig basicConfig = null;

    while (true) {
      int index = reader.selectName(RESPONSE_NAMES);
      switch (index) {
        case 0: {
          __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        }
        case 1: {
          basicConfig = (ReservationSearchWithFilterQuery.BasicConfig) new NullableAdapter2(new ObjectAdapter(FreeReservationAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        }
        // Any index other than 0 or 1 ends the object: __typename must have been read, while a
        // missing basicConfig simply stays null.
        default: {
          // Check all mandatory fields are not null
          Preconditions2.requireNonNullWithMessage(__typename, "__typename");
          return new ReservationSearchWithFilterQuery.ReservationConfig(
              __typename,
              basicConfig
          );

        }
      }
    }
  }
}
