package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopResponseAdapter4 implements FieldAdapter<ShopQuery.ShopEntry> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "shop");

  @Override
  public ShopQuery.ShopEntry fromJson(JsonReader2 reader, ScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    ShopQuery.Shop shop = null;

    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        // shop may be null in the response; new adapter wrappers are built on each read.
        case 1: shop = (ShopQuery.Shop) new NullableFieldAdapter(new ObjectFieldAdapter(ShopAdapter.INSTANCE, false))
            .fromJson(reader, customScalarAdapters); break;
        default: {
          // Only __typename is required; a missing shop leaves shop null.
          FieldChecks.requireNonNullWithMessage(typename, "__typename");

          return new ShopQuery.ShopEntry(
              typename,
              shop
          );
        }
      }
    }
  }

  @Override
  public void toJson(JsonWriter2 writer, ScalarAdapters customScalarAdapters,
      ShopQuery.ShopEntry value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);

    writer.name("shop");
    // Uses the same wrapping as fromJson, so a null shop is written the same way it is read.
    new NullableFieldAdapter(new ObjectFieldAdapter(ShopAdapter.INSTANCE, false))
        .toJson(writer, customScalarAdapters, value.shop);
  }
}
