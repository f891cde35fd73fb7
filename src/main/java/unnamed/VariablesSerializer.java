package unnamed;

import java.io.IOException;

/**
 * Writes the variables of CouponListQuery. withUnavailableCoupons is written when present, or as
 * its document default (true) when withDefaultValues is set.
 */
public enum VariablesSerializer {
  INSTANCE;

  public void serializeVariables(b92 writer, CouponListQuery value, wn0 customScalarAdapters,
      boolean withDefaultValues) throws IOException {
    writer.G("shopExId");
    k5.i.toJson(writer, customScalarAdapters, value.shopExId);
    if (value.withUnavailableCoupons instanceof Optional.Present) {
      writer.G("withUnavailableCoupons");
      new cc(k5.l).b(writer, customScalarAdapters, value.withUnavailableCoupons);
    } else if (withDefaultValues) {
      writer.G("withUnavailableCoupons");
      k5.f.toJson(writer, customScalarAdapters, true);
    }
  }
}
