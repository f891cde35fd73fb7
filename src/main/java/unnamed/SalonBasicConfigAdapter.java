package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonBasicConfigurationQuery.Basic, the query's data: the salon (null for an unknown id).
 */
public enum SalonBasicConfigAdapter implements JsonAdapter<SalonBasicConfigurationQuery.Basic> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("shop");

  @Override
  public SalonBasicConfigurationQuery.Basic fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    SalonBasicConfigurationQuery.Shop shop = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          shop = (SalonBasicConfigurationQuery.Shop) new NullableAdapter2(new ObjectJsonAdapter(SalonBasicConfigShopAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    return new SalonBasicConfigurationQuery.Basic(shop);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonBasicConfigurationQuery.Basic value) throws IOException {
    writer.name("shop");
    new NullableAdapter2(new ObjectJsonAdapter(SalonBasicConfigShopAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shop);
  }
}
