/*
 * Reads and writes SpecialityQuery.TokushuItem as a JSON object with five names. toJson writes all
 * five in list order. fromJson collects them in any order and rejects the object if __typename,
 * specialityId, copy or specialityCatch is missing, while image may be absent.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum SpecialityAdapter implements JsonAdapter<SpecialityQuery.TokushuItem> {
  INSTANCE;

  /**
   * Positions 0 to 4 match the switch cases in fromJson, so reordering this list means reordering
   * those cases too.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "specialityId", "copy",
      "image", "specialityCatch");

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      SpecialityQuery.TokushuItem value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("specialityId");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.id);
    writer.name("copy");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.copy);
    writer.name("image");
    // Only image goes through the nullable string adapter, both here and in fromJson.
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.image);
    writer.name("specialityCatch");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.specialityCatch);
  }

  @Override
  public SpecialityQuery.TokushuItem fromJson(JsonReader2 reader,
                               CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    // This is an Integer rather than an int, so a missing specialityId stays null and is caught by
    // the check below.
    Integer id = null;
    String copy = null;
    String image = null;
    String specialityCatch = null;
    // A name seen twice overwrites the earlier value.
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
      case 0: 
        typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        break;
      case 1: 
        id = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
        break;
      case 2: 
        copy = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        break;
      case 3: 
        image = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        break;
      case 4: 
        specialityCatch = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        break;
      // image is never checked, so an object without it yields an item whose image is null.
      default: 
        Preconditions2.requireNonNullWithMessage(typename, "__typename");
        Preconditions2.requireNonNullWithMessage(id, "specialityId");
        Preconditions2.requireNonNullWithMessage(copy, "copy");
        Preconditions2.requireNonNullWithMessage(specialityCatch, "specialityCatch");
        return new SpecialityQuery.TokushuItem(typename, id, copy, image, specialityCatch);
      }
    }
  }
}
