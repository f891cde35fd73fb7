package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum UserFavoriteShopsAdapter implements JsonAdapter<FavoriteSalonResponse.FavoriteSalonData> {
  INSTANCE;

  private final static List<String> RESPONSE_NAMES = Arrays.asList("userFavoriteShops");

  @Override
  public FavoriteSalonResponse.FavoriteSalonData fromJson(JsonReader2 reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    FavoriteSalonResponse.FavoriteSalonDetails userFavoriteShops = null;
    // If the name never appears, the field stays null. Nothing rejects that here, so the result
    // may hold a null userFavoriteShops.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      userFavoriteShops = (FavoriteSalonResponse.FavoriteSalonDetails) new NullableAdapter2<>(new NullableAdapter<>(ShopCountResponseAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
    }
    return new FavoriteSalonResponse.FavoriteSalonData(userFavoriteShops);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      FavoriteSalonResponse.FavoriteSalonData value) throws IOException {
    writer.name("userFavoriteShops");
    // The adapter wrapping must match fromJson so that a null value reads back the same way it was
    // written.
    new NullableAdapter2<>(new NullableAdapter<>(ShopCountResponseAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.userFavoriteShops);
  }
}
