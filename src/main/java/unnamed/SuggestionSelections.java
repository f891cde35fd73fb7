package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SuggestionQuery.Data: the nullable suggest object, read by StationMenuAdapter.
 */
public enum SuggestionSelections implements JsonAdapter<SuggestionQuery.Data> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("suggest");

  @Override
  public SuggestionQuery.Data fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters)
          throws IOException {
    SuggestionQuery.Suggest suggest = null;
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      suggest = (SuggestionQuery.Suggest) new NullableAdapter2(new NestedObjectAdapter(StationMenuAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
    }
    return new SuggestionQuery.Data(suggest);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SuggestionQuery.Data value)
          throws IOException {
    writer.name("suggest");
    new NullableAdapter2(new NestedObjectAdapter(StationMenuAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.suggest);
  }
}
