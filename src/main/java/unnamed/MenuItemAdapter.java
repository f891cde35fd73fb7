/*
 * Converts a facility JSON object to and from SalonTopQuery.Facility. fromJson reads __typename,
 * an integer id and a text string in any order, and requires all three before building the object.
 * toJson writes them back in list order through the shared string and int adapters.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum MenuItemAdapter implements JsonAdapter<SalonTopQuery.Facility> {
  INSTANCE;

  private final static List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "text");

  @Override
  public SalonTopQuery.Facility fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    Integer id = null;
    String text = null;
    while (true) {
      // Any result outside 0 to 2 ends the loop through default. A name seen twice simply
      // overwrites its earlier value.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: id = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 2: text = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
	// A required field that never appeared is still null here, so it goes to the non-null check
	// named after its JSON key.
	default: {
	  Preconditions2.requireNonNullWithMessage(typename, "__typename");
	  Preconditions2.requireNonNullWithMessage(id, "id");
	  Preconditions2.requireNonNullWithMessage(text, "text");
	  return new SalonTopQuery.Facility(typename, id, text);
        }
      }
    }
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      SalonTopQuery.Facility value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("id");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.id);
    writer.name("text");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.text);
  }
}
