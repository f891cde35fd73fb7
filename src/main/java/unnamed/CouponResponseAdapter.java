/*
 * Converts one unavailable-coupon object between JSON and CouponListQuery.UnavailableCoupon, using
 * a stateless singleton adapter. fromJson matches each incoming key against RESPONSE_NAMES and
 * reads its value with the shared string, int or boolean adapter picked by that key's index. It
 * builds the object once the reader reports no further known name. toJson writes the same fifteen
 * names back in list order. The list order, the case numbers in fromJson and the constructor
 * argument order must change together.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum CouponResponseAdapter implements JsonAdapter<CouponListQuery.UnavailableCoupon> {
    INSTANCE;

    /**
     * selectName returns the position of the current key in this list, and fromJson's case labels
     * rely on these positions; for example "remainingCouponCount" is at index 6 and is read by
     * case 6. Inserting or reordering names shifts every later case.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename", "couponName", "couponCd", "imageUrl", "discountValue", "remainingValidDays",
            "remainingCouponCount", "couponStartDate", "couponEndDate", "visitStartDate", "visitEndDate",
            "conditions", "description", "couponUrl", "isCouponGift"
    );

    @Override
    public CouponListQuery.UnavailableCoupon fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Every field starts as null so that the final checks can detect keys that never arrived;
        // JSON keys may appear in any order.
        String typename = null;
        String couponName = null;
        String couponCd = null;
        String imageUrl = null;
        Integer discountValue = null;
        Integer remainingValidDays = null;
        String couponStartDate = null;
        String couponEndDate = null;
        String visitStartDate = null;
        String visitEndDate = null;
        String conditions = null;
        String description = null;
        String couponUrl = null;
        Boolean isCouponGift = null;
        Integer remainingCouponCount = null;

        // Runs once per key. Each numbered case stores one value and goes round again, and a
        // repeated key overwrites the value read earlier. Any result outside 0 to 14 ends the loop
        // through the default branch, which is the only exit.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    couponName = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    couponCd = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    imageUrl = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    // The three count fields are read as boxed Integers, so a missing key stays
                    // null and is caught by the checks below rather than silently becoming 0.
                    discountValue = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    remainingValidDays = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    remainingCouponCount = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    couponStartDate = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    couponEndDate = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 9:
                    visitStartDate = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 10:
                    visitEndDate = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 11:
                    conditions = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 12:
                    description = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 13:
                    couponUrl = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 14:
                    isCouponGift = CommonAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // All fifteen fields are required. The first one still null stops construction
                    // with its JSON name as the message, so a response that lacks only
                    // isCouponGift fails at the last check.
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(couponName, "couponName");
                    Preconditions2.requireNonNullWithMessage(couponCd, "couponCd");
                    Preconditions2.requireNonNullWithMessage(imageUrl, "imageUrl");
                    Preconditions2.requireNonNullWithMessage(discountValue, "discountValue");
                    Preconditions2.requireNonNullWithMessage(remainingValidDays, "remainingValidDays");
                    Preconditions2.requireNonNullWithMessage(remainingCouponCount, "remainingCouponCount");
                    Preconditions2.requireNonNullWithMessage(couponStartDate, "couponStartDate");
                    Preconditions2.requireNonNullWithMessage(couponEndDate, "couponEndDate");
                    Preconditions2.requireNonNullWithMessage(visitStartDate, "visitStartDate");
                    Preconditions2.requireNonNullWithMessage(visitEndDate, "visitEndDate");
                    Preconditions2.requireNonNullWithMessage(conditions, "conditions");
                    Preconditions2.requireNonNullWithMessage(description, "description");
                    Preconditions2.requireNonNullWithMessage(couponUrl, "couponUrl");
                    Preconditions2.requireNonNullWithMessage(isCouponGift, "isCouponGift");
                    // The arguments follow the constructor's order, which puts
                    // remainingCouponCount after remainingValidDays to match its index 6 in the
                    // list.
                    return new CouponListQuery.UnavailableCoupon(typename, couponName, couponCd, imageUrl, discountValue, remainingValidDays, remainingCouponCount, couponStartDate, couponEndDate, visitStartDate, visitEndDate, conditions, description, couponUrl, isCouponGift);
            }
        }
    }

    /**
     * Writes only name/value pairs in RESPONSE_NAMES order, with no beginObject or endObject call,
     * so the caller must already have opened an object on the writer. Each value goes through the
     * same scalar adapter that fromJson uses for that name, so a written object can be read back
     * by fromJson.
     */
    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, CouponListQuery.UnavailableCoupon value) throws IOException {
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
    }
}
