/*
 * Reads and writes UserFavoriteShops: a __typename, a totalCount and a list of unpublished shop
 * ids, all required. Fields may arrive in any order, and each one is matched by its position in
 * RESPONSE_NAMES.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum UnpublishedShopsAdapter implements JsonAdapter<ReservationDetailQuery.UserFavoriteShops> {
   INSTANCE;

   private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "totalCount", "unpublishedShopIds");

   @Override
   public ReservationDetailQuery.UserFavoriteShops fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String typename = null;
      // Boxed so that null can mark the count as not yet read.
      Integer totalCount = null;
      List<String> unpublishedShopIds = null;

      while(true) {
         // Indexes 0, 1 and 2 map to __typename, totalCount and unpublishedShopIds. Any other
         // result leaves the loop, where each missing field fails with its own name. A field that
         // appears twice keeps the later value.
         int index = reader.selectName(RESPONSE_NAMES);
         if (index == 0) {
            typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
         } else if (index == 1) {
            totalCount = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
         } else {
            if (index != 2) {
               Preconditions2.requireNonNullWithMessage(typename, "__typename");
               Preconditions2.requireNonNullWithMessage(totalCount, "totalCount");
               Preconditions2.requireNonNullWithMessage(unpublishedShopIds, "unpublishedShopIds");
               return new ReservationDetailQuery.UserFavoriteShops(typename, totalCount, unpublishedShopIds);
            }

            // A new ListAdapter2 wraps the string adapter to read each element of the list.
            unpublishedShopIds = (new ListAdapter2(CommonAdapters.STRING_ADAPTER)).fromJson(reader, customScalarAdapters);
         }
      }
   }

   @Override
   public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationDetailQuery.UserFavoriteShops value) throws IOException {
      writer.name("__typename");
      CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("totalCount");
      CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.totalCount);
      // Written with the same list wrapping as fromJson, keeping RESPONSE_NAMES order.
      writer.name("unpublishedShopIds");
      (new ListAdapter2(CommonAdapters.STRING_ADAPTER)).writeList(writer, customScalarAdapters, value.unpublishedShopIds);
   }
}
