package unnamed;

import java.io.IOException;

/**
 * Writes the variables of CouponCountQuery: the shop whose coupons are counted (null for all).
 */
public enum CouponCountQueryVariablesAdapter {
  INSTANCE;

  public void serializeVariables(JsonWriterV2 writer, CouponCountQuery value, CustomScalarAdapters customScalarAdapters,
      boolean withDefaultValues) throws IOException {
    writer.name("shopExId");
    CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.shopExId);
  }
}
