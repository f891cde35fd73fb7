/*
 * Converts a ReservationTopQuery.Staff to and from JSON through JsonReader2 and JsonWriter2.
 * fromJson reads fields into locals in whatever order selectName reports them, checks the nine
 * required fields, and passes all thirteen to the Staff constructor in list order. toJson writes
 * the same names in the same order, using the same CommonAdapters converter for each field as
 * fromJson, so written output reads back through fromJson.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Converts ReservationTopQuery.Staff with thirteen fields; case numbers in fromJson index
 * RESPONSE_NAMES, so both must change together.
 */
public enum StaffJsonAdapter implements JsonAdapter {
  INSTANCE;

  /**
   * Split by nullability: image, selectionFee, gender and isSelectable are optional and use
   * NULLABLE_ adapters; the other nine are required and checked after the loop.
   */
  private static final List<String> RESPONSE_NAMES =
      Arrays.asList("__typename", "id", "name", "nameKana", "position", "image", "isReservable", "selectionFee", "gender", "yearsOfExperience", "catchCopy", "isSelectable", "lastModifyDate");

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      Object value) throws IOException {
    // Casts the untyped value; anything other than a Staff throws ClassCastException.
    toJson(writer, customScalarAdapters, (ReservationTopQuery.Staff) value);
  }

  @Override
  public ReservationTopQuery.Staff fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // Each local starts null so a field missing from the input can be found after the loop; a name
    // seen twice keeps its last value.
    String typename = null;
    Integer id = null;
    String name = null;
    String nameKana = null;
    String position = null;
    String image = null;
    Boolean isReservable = null;
    Integer selectionFee = null;
    String gender = null;
    Integer yearsOfExperience = null;
    String catchCopy = null;
    Boolean isSelectable = null;
    String lastModifyDate = null;
    loop:
    while (true) {
      // Any index outside 0 to 12 ends the loop.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          id = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          name = CommonAdapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 3:
          nameKana = CommonAdapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 4:
          position = CommonAdapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 5:
          // image may be null and is not among the required checks below.
          image = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 6:
          // isReservable uses the non-null BOOLEAN_ADAPTER while isSelectable at index 11 uses the
          // nullable one; keep the adapter and the check list in line when changing either.
          isReservable = CommonAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 7:
          // selectionFee is optional, unlike yearsOfExperience at index 9, which uses INT_ADAPTER
          // and is checked.
          selectionFee = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 8:
          gender = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 9:
          yearsOfExperience = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 10:
          catchCopy = CommonAdapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 11:
          isSelectable = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 12:
          lastModifyDate = CommonAdapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    // One check per required field, in list order; the four optional fields are skipped. Example:
    // input without nameKana passes typename, id and name, and the nameKana check is the first to
    // see null.
    FieldAssertions.requireNonNullWithMessage(typename, "__typename");
    FieldAssertions.requireNonNullWithMessage(id, "id");
    FieldAssertions.requireNonNullWithMessage(name, "name");
    FieldAssertions.requireNonNullWithMessage(nameKana, "nameKana");
    FieldAssertions.requireNonNullWithMessage(position, "position");
    FieldAssertions.requireNonNullWithMessage(isReservable, "isReservable");
    FieldAssertions.requireNonNullWithMessage(yearsOfExperience, "yearsOfExperience");
    FieldAssertions.requireNonNullWithMessage(catchCopy, "catchCopy");
    FieldAssertions.requireNonNullWithMessage(lastModifyDate, "lastModifyDate");
    // Passes the thirteen values in RESPONSE_NAMES order; the four optional ones may be null.
    return new ReservationTopQuery.Staff(
        typename,
        id,
        name,
        nameKana,
        position,
        image,
        isReservable,
        selectionFee,
        gender,
        yearsOfExperience,
        catchCopy,
        isSelectable,
        lastModifyDate
    );
  }

  /**
   * Writes all thirteen names, even when an optional value is null, because each optional field
   * goes through its NULLABLE_ adapter instead of being skipped.
   */
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      ReservationTopQuery.Staff value) throws IOException {
    writer.name("__typename");
    CommonAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
    writer.name("id");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.id);
    writer.name("name");
    CommonAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
    writer.name("nameKana");
    CommonAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.nameKana);
    writer.name("position");
    CommonAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.position);
    writer.name("image");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.image);
    writer.name("isReservable");
    CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isReservable);
    writer.name("selectionFee");
    CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.selectionFee);
    writer.name("gender");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.gender);
    writer.name("yearsOfExperience");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.yearsOfExperience);
    writer.name("catchCopy");
    CommonAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.catchCopy);
    writer.name("isSelectable");
    CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isSelectable);
    writer.name("lastModifyDate");
    CommonAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.lastModifyDate);
  }
}
