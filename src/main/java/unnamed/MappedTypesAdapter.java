/*
 * Converts MappedTypes to and from a JSON object with __typename and mappedTypes, each list
 * element going through ErrorResponseAdapter wrapped in ObjectAdapter. fromJson keeps reading
 * names until selectName returns something other than 0 or 1, then requires both values before
 * building the result.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum MappedTypesAdapter implements JsonAdapter<MappedTypes> {
  INSTANCE;

  /**
   * The index order sets the switch cases in fromJson: 0 is __typename and 1 is mappedTypes.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "mappedTypes");

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      MappedTypes value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("mappedTypes");
    // The same ObjectAdapter wrapping with false is used in fromJson, so written and read lists match.
    new ListAdapter2<>(
        new ObjectAdapter<>(ErrorResponseAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters,
        value.mappedTypes);
  }

  @Override
  public MappedTypes fromJson(JsonReader2 reader,
                               CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    List<MappedTypes.MappedType> mappedTypes = null;
    // A repeated name overwrites the earlier value, so its last occurrence wins.
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
      case 0: 
        typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        break;
      case 1: 
        mappedTypes = new ListAdapter2<>(
            new ObjectAdapter<>(ErrorResponseAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        break;
      // Any other result from selectName ends parsing, so a missing field fails its non-null check
      // here.
      default: 
        Preconditions2.requireNonNullWithMessage(typename, "__typename");
        Preconditions2.requireNonNullWithMessage(mappedTypes, "mappedTypes");
        return new MappedTypes(typename, mappedTypes);
      }
    }
  }
}
