/*
 * Converts a StaffInfo2 staff record of SalonCatalogDetailsQuery to and from a JSON object, read
 * field by field. fromJson collects ten values by name into locals, then checks the required ones
 * and builds the record. toJson writes the same ten fields in list order. Strings, integers and
 * the boolean go through the shared CommonAdapters, and only gender and image use the nullable
 * string adapter.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum StaffAdapter implements ResponseAdapter<SalonCatalogDetailsQuery.StaffInfo2> {
  INSTANCE;

  /**
   * Each position in this list is the case number in fromJson, so reordering or inserting a name
   * means renumbering the switch cases to match.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "name", "nameKana", "position", "gender", "yearsOfExperience", "catchCopy", "image", "isReservable");

  @Override public SalonCatalogDetailsQuery.StaffInfo2 fromJson(JsonReaderV2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String __typename = null;
    Integer id = null;
    String name = null;
    String nameKana = null;
    String position = null;
    String gender = null;
    Integer yearsOfExperience = null;
    String catchCopy = null;
    String image = null;
    Boolean isReservable = null;
    // Loops until selectName returns an index outside 0 to 9. A key seen twice keeps its last
    // value, and a key missing from the input leaves its local null.
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: {
          __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        }
        case 1: {
          id = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        }
        case 2: {
          name = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        }
        case 3: {
          nameKana = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        }
        case 4: {
          position = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        }
        case 5: {
          // gender and image are read with the nullable adapter and are not checked below, so
          // either may be null in the result.
          gender = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        }
        case 6: {
          yearsOfExperience = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        }
        case 7: {
          catchCopy = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        }
        case 8: {
          image = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        }
        case 9: {
          isReservable = CommonAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        }
        // Eight of the ten values are checked before the record is built. For example, input
        // lacking nameKana reaches requireNonNullWithMessage with a null value and the label
        // nameKana. gender and image are exempt.
        default: {
          Preconditions2.requireNonNullWithMessage(__typename, "__typename");
          Preconditions2.requireNonNullWithMessage(id, "id");
          Preconditions2.requireNonNullWithMessage(name, "name");
          Preconditions2.requireNonNullWithMessage(nameKana, "nameKana");
          Preconditions2.requireNonNullWithMessage(position, "position");
          Preconditions2.requireNonNullWithMessage(yearsOfExperience, "yearsOfExperience");
          Preconditions2.requireNonNullWithMessage(catchCopy, "catchCopy");
          Preconditions2.requireNonNullWithMessage(isReservable, "isReservable");
          return new SalonCatalogDetailsQuery.StaffInfo2(__typename, id, name, nameKana, position, gender, yearsOfExperience, catchCopy, image, isReservable);
        }
      }
    }
  }

  /**
   * Writes only name/value pairs, in RESPONSE_NAMES order, and opens or closes no JSON object
   * itself.
   */
  @Override public void toJson(JsonWriterV2 writer, CustomScalarAdapters customScalarAdapters,
      SalonCatalogDetailsQuery.StaffInfo2 value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
    writer.name("id");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.id);
    writer.name("name");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.name);
    writer.name("nameKana");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.nameKana);
    writer.name("position");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.position);
    writer.name("gender");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.gender);
    writer.name("yearsOfExperience");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.yearsOfExperience);
    writer.name("catchCopy");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.catchCopy);
    writer.name("image");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.image);
    writer.name("isReservable");
    CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isReservable);
  }
}
