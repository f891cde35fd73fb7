package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for SalonTopQuery.RelatedShopInfo: the salon's sister salons and chain.
 */
public enum SalonTopRelatedShopAdapter implements JsonAdapter<SalonTopQuery.RelatedShopInfo> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "sisterShopInfo", "chainShopInfo");

  @Override
  public SalonTopQuery.RelatedShopInfo fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    SalonTopQuery.SisterShopInfo sisterShopInfo = null;
    SalonTopQuery.ChainShopInfo chainShopInfo = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          sisterShopInfo = (SalonTopQuery.SisterShopInfo) new NullableAdapter2(new ObjectJsonAdapter(SisterShopInfoAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        case 2:
          chainShopInfo = (SalonTopQuery.ChainShopInfo) new NullableAdapter2(new ObjectJsonAdapter(ChainNameResponseAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    return new SalonTopQuery.RelatedShopInfo(typename, sisterShopInfo, chainShopInfo);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonTopQuery.RelatedShopInfo value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("sisterShopInfo");
    new NullableAdapter2(new ObjectJsonAdapter(SisterShopInfoAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.sisterShopInfo);
    writer.name("chainShopInfo");
    new NullableAdapter2(new ObjectJsonAdapter(ChainNameResponseAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.chainShopInfo);
  }
}
