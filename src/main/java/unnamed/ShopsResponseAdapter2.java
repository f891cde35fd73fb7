/*
 * Reads and writes FavoriteShopsQuery.UserFavoriteShops as JSON. fromJson matches each field name
 * against RESPONSE_NAMES and decodes it with the matching common adapter. Once no name matches, it
 * checks the required fields and builds the value. toJson writes the four fields in list order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopsResponseAdapter2 implements JsonAdapter {
   INSTANCE;

   private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "totalCount", "isUserFavoriteShop", "unpublishedShopIds");

   @Override
   public void toJson(JsonWriter2 writer, CustomScalarAdapters adapters, Object value) throws IOException {
      toJson(writer, adapters, (FavoriteShopsQuery.UserFavoriteShops)value);
   }

   @Override
   public FavoriteShopsQuery.UserFavoriteShops fromJson(JsonReader2 reader, CustomScalarAdapters adapters) throws IOException {
      Integer totalCount = null;
      Boolean isUserFavoriteShop = null;
      List unpublishedShopIds = null;
      String typename = null;

      while(true) {
         // The index points into RESPONSE_NAMES, so 2 means isUserFavoriteShop. Fields may arrive
         // in any order, and a repeated field overwrites the earlier value.
         int index = reader.selectName(RESPONSE_NAMES);
         if (index == 0) {
            typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, adapters);
         } else if (index == 1) {
            totalCount = CommonAdapters.INT_ADAPTER.fromJson(reader, adapters);
         } else if (index == 2) {
            // The nullable adapter is used here, and this is the only field not required below.
            isUserFavoriteShop = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, adapters);
         } else if (index == 3) {
            unpublishedShopIds = new ListAdapter2(CommonAdapters.STRING_ADAPTER).fromJson(reader, adapters);
         } else {
            // Any index outside 0 to 3 ends reading. __typename, totalCount and unpublishedShopIds
            // must have been seen, so an object lacking unpublishedShopIds fails on the third
            // check.
            Preconditions2.checkFieldPresent(typename, "__typename");
            Preconditions2.checkFieldPresent(totalCount, "totalCount");
            Preconditions2.checkFieldPresent(unpublishedShopIds, "unpublishedShopIds");
            return new FavoriteShopsQuery.UserFavoriteShops(typename, totalCount, isUserFavoriteShop, unpublishedShopIds);
         }
      }
   }

   public void toJson(JsonWriter2 writer, CustomScalarAdapters adapters, FavoriteShopsQuery.UserFavoriteShops value) throws IOException {
      writer.name("__typename");
      // The same string adapter writes __typename and each unpublishedShopIds element.
      JsonAdapter stringAdapter = CommonAdapters.STRING_ADAPTER;
      stringAdapter.toJson(writer, adapters, value.typename);
      writer.name("totalCount");
      CommonAdapters.INT_ADAPTER.toJson(writer, adapters, value.totalCount);
      writer.name("isUserFavoriteShop");
      CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, adapters, value.isUserFavoriteShop);
      writer.name("unpublishedShopIds");
      (new ListAdapter2(stringAdapter)).writeList(writer, adapters, value.unpublishedShopIds);
   }
}
