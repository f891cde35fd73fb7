/*
 * Singleton JSON adapter for ReservationTopQuery.TermsOfService. Writing emits each field name and
 * then delegates the value to the matching CommonAdapters adapter: non-null ones for __typename
 * and configChangeNo, and nullable ones for the rest. Reading loops over names with selectName and
 * stores each recognised value in a local. It builds the object once selectName returns an index
 * outside 0 to 5.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Maps ReservationTopQuery.TermsOfService to and from a JSON object with six fields.
 */
public enum ReservationInfoAdapter implements JsonAdapter {
  INSTANCE;

  /**
   * Order matters: selectName returns a name's index in this list, and the cases in fromJson are
   * numbered by the same positions, so reordering entries without the cases would swap fields.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "configChangeNo", "reservationNote", "notesUseStatus", "reservationQuestion", "isQuestionUsed");

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      Object value) throws IOException {
    // Entry point for the untyped JsonAdapter interface; the cast throws ClassCastException for
    // any other type.
    toJson(writer, customScalarAdapters, (ReservationTopQuery.TermsOfService) value);
  }

  /**
   * Writes only the name-value pairs; no beginObject or endObject call appears here, so the
   * enclosing object is the caller's to open and close.
   */
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      ReservationTopQuery.TermsOfService value) throws IOException {
    writer.name("__typename");
    CommonAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
    writer.name("configChangeNo");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.configChangeNo);
    writer.name("reservationNote");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.reservationNote);
    writer.name("notesUseStatus");
    CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.notesUseStatus);
    writer.name("reservationQuestion");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.reservationQuestion);
    writer.name("isQuestionUsed");
    CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isQuestionUsed);
  }

  @Override
  public ReservationTopQuery.TermsOfService fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws
      IOException {
    String typename = null;
    Integer configChangeNo = null;
    String reservationNote = null;
    Integer notesUseStatus = null;
    String reservationQuestion = null;
    Boolean isQuestionUsed = null;
    while(true) {
      // If a name repeats, the later value replaces the earlier one.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
        case 1: configChangeNo = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 2: reservationNote = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 3: notesUseStatus = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 4: reservationQuestion = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 5: isQuestionUsed = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters); break;
        // Any result other than 0 to 5 ends the loop here, which is its only exit apart from an
        // exception.
        default:
          // Only __typename and configChangeNo are required, so an object lacking either fails
          // here. The other four may be absent: for example, {"__typename":"T","configChangeNo":3}
          // yields an object whose reservationNote, notesUseStatus, reservationQuestion and
          // isQuestionUsed are all null.
          Assertions.requireNonNullWithMessage(typename, "__typename");
          Assertions.requireNonNullWithMessage(configChangeNo, "configChangeNo");
          return new ReservationTopQuery.TermsOfService(typename, configChangeNo, reservationNote, notesUseStatus, reservationQuestion, isQuestionUsed);
      }
    }
  }
}
