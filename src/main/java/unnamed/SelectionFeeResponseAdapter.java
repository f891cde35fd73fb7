/*
 * Converts the staff entry of the reservation menu list query between JSON and Staff2. Reading
 * collects __typename, id, lastModifyDate and selectionFee in whatever order they arrive. On the
 * first unmatched name it requires the first three before building the object; selectionFee may be
 * absent or null. Writing emits the four fields in list order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum SelectionFeeResponseAdapter implements JsonAdapter<ReservationMenuListQuery.Staff2> {

  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "lastModifyDate", "selectionFee");

  @Override
  public ReservationMenuListQuery.Staff2 fromJson(final JsonReader2 reader,
      final ScalarAdapters customScalarAdapters) throws IOException {
    String __typename = null;
    // Integer rather than int, so a missing id can be caught by the check below.
    Integer id = null;
    String lastModifyDate = null;
    Integer selectionFee = null;
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          __typename = BuiltInAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          id = BuiltInAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          lastModifyDate = BuiltInAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 3:
          // The only nullable field: NULLABLE_INT_ADAPTER accepts a JSON null, and if the field is
          // absent the local simply stays null.
          selectionFee = BuiltInAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        default:
          // Each check is given the JSON field name it guards.
          FieldAssertions.checkNotNull$apollo_runtime(__typename, "__typename");
          FieldAssertions.checkNotNull$apollo_runtime(id, "id");
          FieldAssertions.checkNotNull$apollo_runtime(lastModifyDate, "lastModifyDate");
          return new ReservationMenuListQuery.Staff2(__typename, id, lastModifyDate, selectionFee);
      }
    }
  }

  @Override
  public void toJson(final JsonWriter2 writer, final ScalarAdapters customScalarAdapters,
      final ReservationMenuListQuery.Staff2 value) throws IOException {
    writer.name("__typename");
    BuiltInAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("id");
    BuiltInAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.id);
    writer.name("lastModifyDate");
    BuiltInAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.lastModifyDate);
    writer.name("selectionFee");
    BuiltInAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.selectionFee);
  }
}
