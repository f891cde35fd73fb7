/*
 * Reads and writes a ReservationTopQuery.Shop2 as JSON with the two string fields __typename and
 * id, in the order listed in RESPONSE_NAMES.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum IdentifiedResponseAdapter implements JsonAdapter<ReservationTopQuery.Shop2> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename",
      "id"
  );

  @Override
  public ReservationTopQuery.Shop2 fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String __typename = null;
    String id = null;
    while (true) {
      // selectName gives a position in RESPONSE_NAMES; 0 and 1 fill their field and loop again, a
      // repeated name overwrites the earlier value, and any other result ends reading.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          id = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        default:
          // Both fields go through requireNonNullWithMessage, with the field name as the message,
          // before the Shop2 is built.
          Preconditions2.requireNonNullWithMessage(__typename, "__typename");
          Preconditions2.requireNonNullWithMessage(id, "id");
          return new ReservationTopQuery.Shop2(__typename, id);
      }
    }
  }

  @Override
  public void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters,
      ReservationTopQuery.Shop2 jsonResponse) throws IOException {
    // Writes only the two name/value pairs, and __typename always comes before id.
    jsonWriter.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, jsonResponse.__typename);
    jsonWriter.name("id");
    CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, jsonResponse.id);
  }
}
