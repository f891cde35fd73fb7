package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonTopQuery.Shop1: a sister salon read as the SisterShopFragment of the same (buffered) object.
 */
public enum SisterShopAdapter implements JsonAdapter<SalonTopQuery.Shop1> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

  @Override
  public SalonTopQuery.Shop1 fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
    }
    reader.rewind();
    SisterShopFragment sisterShopFragment = ShopResponseJsonAdapter3.INSTANCE.fromJson(reader, customScalarAdapters);
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new SalonTopQuery.Shop1(typename, sisterShopFragment);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonTopQuery.Shop1 value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    ShopResponseJsonAdapter3.INSTANCE.toJson(writer, customScalarAdapters, value.sisterShopFragment);
  }
}
