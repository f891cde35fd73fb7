package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonMenuListQuery.Menu2: one menu of a category, read as the SalonNormalMenuItem fragment of the same (buffered) object.
 */
public enum MenuItemAdapter2 implements JsonAdapter<SalonMenuListQuery.Menu2> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

  @Override
  public SalonMenuListQuery.Menu2 fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
    }
    reader.rewind();
    SalonNormalMenuItem salonNormalMenuItem = ProductAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new SalonMenuListQuery.Menu2(typename, salonNormalMenuItem);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonMenuListQuery.Menu2 value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
    ProductAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.salonNormalMenuItem);
  }
}
