package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for the data of UserBrowsingHistoryQuery: the recently browsed salons.
 */
public enum SearchResponseAdapter implements JsonAdapter<UserBrowsingHistoryQuery.OperationData> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("shopSearch");

  @Override
  public UserBrowsingHistoryQuery.OperationData fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    UserBrowsingHistoryQuery.ShopSearch shopSearch = null;
    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          shopSearch = (UserBrowsingHistoryQuery.ShopSearch) new NullableAdapter2(new ObjectJsonAdapter(ShopListResponseAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          break loop;
      }
    }
    return new UserBrowsingHistoryQuery.OperationData(shopSearch);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, UserBrowsingHistoryQuery.OperationData value) throws IOException {
    writer.name("shopSearch");
    new NullableAdapter2(new ObjectJsonAdapter(ShopListResponseAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shopSearch);
  }
}
