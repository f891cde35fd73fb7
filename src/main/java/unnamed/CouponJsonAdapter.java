/*
 * Converts one available-coupon object of the CouponListQuery response between JSON and
 * CouponListQuery.AvailableCoupon. fromJson reads fields in any order. It matches each name
 * against RESPONSE_NAMES and dispatches on the index to a string, int, boolean or list adapter.
 * When the selector gives any value other than 0 to 15, every field is null-checked and the object
 * is built. toJson writes the sixteen fields back in the fixed RESPONSE_NAMES order. The single
 * INSTANCE holds no state.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum CouponJsonAdapter implements JsonAdapter<CouponListQuery.AvailableCoupon> {
  INSTANCE;

  /**
   * Each name's position is the case number fromJson switches on. For example, "discountValue" at
   * index 4 goes to case 4, so inserting or reordering entries shifts every later case.
   */
  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename",
      "couponName",
      "couponCd",
      "imageUrl",
      "discountValue",
      "remainingValidDays",
      "remainingCouponCount",
      "couponStartDate",
      "couponEndDate",
      "visitStartDate",
      "visitEndDate",
      "conditions",
      "description",
      "couponUrl",
      "isCouponGift",
      "otherConditions"
  );

  @Override
  public CouponListQuery.AvailableCoupon fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    // Every local starts null, so the default branch can detect fields that never appeared or were
    // null in the JSON.
    String __typename = null;
    String couponName = null;
    String couponCd = null;
    String imageUrl = null;
    Integer discountValue = null;
    Integer remainingValidDays = null;
    Integer remainingCouponCount = null;
    String couponStartDate = null;
    String couponEndDate = null;
    String visitStartDate = null;
    String visitEndDate = null;
    String conditions = null;
    String description = null;
    String couponUrl = null;
    Boolean isCouponGift = null;
    List otherConditions = null;
    // The loop has no exit but the return in default. Each case consumes one value and goes back
    // for the next name.
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: couponName = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 2: couponCd = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 3: imageUrl = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 4: discountValue = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 5: remainingValidDays = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 6: remainingCouponCount = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 7: couponStartDate = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 8: couponEndDate = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 9: visitStartDate = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 10: visitEndDate = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 11: conditions = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 12: description = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 13: couponUrl = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 14: isCouponGift = CommonAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters); break;
        // Each element of otherConditions is read as an object by OtherConditionAdapter. A new
        // list adapter is built on every call.
        case 15: otherConditions = new ListAdapter(new ObjectJsonAdapter(OtherConditionAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
        // Any selector result other than 0 to 15 lands here, so this is where reading stops. All
        // sixteen fields go through checkNotNull before construction, and none is optional. For
        // example, JSON lacking "couponUrl" fails the couponUrl check even if the other fifteen
        // are present.
        default:
          Preconditions.checkNotNull(__typename, "__typename");
          Preconditions.checkNotNull(couponName, "couponName");
          Preconditions.checkNotNull(couponCd, "couponCd");
          Preconditions.checkNotNull(imageUrl, "imageUrl");
          Preconditions.checkNotNull(discountValue, "discountValue");
          Preconditions.checkNotNull(remainingValidDays, "remainingValidDays");
          Preconditions.checkNotNull(remainingCouponCount, "remainingCouponCount");
          Preconditions.checkNotNull(couponStartDate, "couponStartDate");
          Preconditions.checkNotNull(couponEndDate, "couponEndDate");
          Preconditions.checkNotNull(visitStartDate, "visitStartDate");
          Preconditions.checkNotNull(visitEndDate, "visitEndDate");
          Preconditions.checkNotNull(conditions, "conditions");
          Preconditions.checkNotNull(description, "description");
          Preconditions.checkNotNull(couponUrl, "couponUrl");
          Preconditions.checkNotNull(isCouponGift, "isCouponGift");
          Preconditions.checkNotNull(otherConditions, "otherConditions");

          // Constructor arguments follow the RESPONSE_NAMES order, so that order and the
          // AvailableCoupon constructor must change together.
          return new CouponListQuery.AvailableCoupon(
              __typename,
              couponName,
              couponCd,
              imageUrl,
              discountValue,
              remainingValidDays,
              remainingCouponCount,
              couponStartDate,
              couponEndDate,
              visitStartDate,
              visitEndDate,
              conditions,
              description,
              couponUrl,
              isCouponGift,
              otherConditions
          );
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      CouponListQuery.AvailableCoupon value) throws IOException {
    // Writes only names and values, with no begin or end of an object, so the surrounding object
    // is left to the caller. The "__typename" key is filled from value.typename.
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
    writer.name("couponName");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.couponName);
    writer.name("couponCd");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.couponCd);
    writer.name("imageUrl");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.imageUrl);
    writer.name("discountValue");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.discountValue);
    writer.name("remainingValidDays");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.remainingValidDays);
    writer.name("remainingCouponCount");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.remainingCouponCount);
    writer.name("couponStartDate");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.couponStartDate);
    writer.name("couponEndDate");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.couponEndDate);
    writer.name("visitStartDate");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.visitStartDate);
    writer.name("visitEndDate");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.visitEndDate);
    writer.name("conditions");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.conditions);
    writer.name("description");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.description);
    writer.name("couponUrl");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.couponUrl);
    writer.name("isCouponGift");
    CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isCouponGift);
    writer.name("otherConditions");
    // The list goes out through writeList rather than toJson, mirroring the list adapter used in
    // fromJson.
    new ListAdapter(new ObjectJsonAdapter(OtherConditionAdapter.INSTANCE, false)).writeList(writer, customScalarAdapters, value.otherConditions);
  }
}
