/*
 * Converts a hair style record between JSON and its query model object through one shared enum
 * instance. fromJson reads seven string fields by key name and requires every one of them before
 * building the object. toJson writes the same seven keys back in list order.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum HairProfileAdapter implements JsonAdapter<SalonCatalogDetailsQuery.HairStyle2> {
  INSTANCE;
  /**
   * A key's index here is its case number in the fromJson switch. For example, "length" is index 2
   * and fills length, so the list order and the cases must change together.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "styling", "length", "volume", "hardness", "habit", "faceType");

  @Override
  public SalonCatalogDetailsQuery.HairStyle2 fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    String __typename = null;
    String styling = null;
    String length = null;
    String volume = null;
    String hardness = null;
    String habit = null;
    String faceType = null;
    // Keys may arrive in any order, and a repeated key overwrites the value read earlier.
    while (true) {
      // Any result other than 0 to 6 falls to default, which ends reading and returns the object.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: styling = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 2: length = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 3: volume = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 4: hardness = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 5: habit = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 6: faceType = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        default:
          // Every field is mandatory. The first missing one, checked from __typename through
          // faceType, stops construction with that field's name.
          Preconditions2.requireNonNullWithMessage(__typename, "__typename");
          Preconditions2.requireNonNullWithMessage(styling, "styling");
          Preconditions2.requireNonNullWithMessage(length, "length");
          Preconditions2.requireNonNullWithMessage(volume, "volume");
          Preconditions2.requireNonNullWithMessage(hardness, "hardness");
          Preconditions2.requireNonNullWithMessage(habit, "habit");
          Preconditions2.requireNonNullWithMessage(faceType, "faceType");
          // The arguments follow the same order as RESPONSE_NAMES.
          return new SalonCatalogDetailsQuery.HairStyle2(
              __typename,
              styling,
              length,
              volume,
              hardness,
              habit,
              faceType
          );
      }
    }
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      SalonCatalogDetailsQuery.HairStyle2 value) throws java.io.IOException {
    // Each writer.name call must come just before its value is written. All seven fields are
    // written, each as a string.
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
    writer.name("styling");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.styling);
    writer.name("length");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.length);
    writer.name("volume");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.volume);
    writer.name("hardness");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.hardness);
    writer.name("habit");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.habit);
    writer.name("faceType");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.faceType);
  }
}
