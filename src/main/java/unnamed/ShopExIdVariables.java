/*
 * Writes a CouponCountQuery's variables as JSON: a single "shopExId" entry, through the nullable
 * string adapter so that a null id can be written.
 */
package unnamed;

import java.io.IOException;

public enum ShopExIdVariables {
  INSTANCE;

  public void serializeVariables(JsonWriter2 jsonWriter,
      CouponCountQuery query,
      CustomScalarAdapters customScalarAdapters, boolean hasDeferredVariables) throws IOException {
    jsonWriter.name("shopExId");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, query.shopExId);
  }
}
