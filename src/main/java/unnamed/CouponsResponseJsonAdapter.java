/*
 * Converts CouponListQuery.UserCoupons to and from a JSON object with the keys __typename,
 * availableCoupons and unavailableCoupons. fromJson accepts the keys in any order by matching each
 * one against RESPONSE_NAMES, while toJson always writes them in that list's order. Each list is
 * handled by nested adapters: ListAdapter2 around NullableAdapter around a per-coupon adapter.
 * unavailableCoupons is also wrapped in NullableAdapter2, and it is the one field not checked for
 * null after reading.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum CouponsResponseJsonAdapter implements JsonAdapter {
    INSTANCE;

    /**
     * The switch in fromJson depends on this order, because selectName returns the position of the
     * matched name: 0 is __typename, 1 is availableCoupons and 2 is unavailableCoupons.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "availableCoupons", "unavailableCoupons");

    @Override
    public void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Bridges the untyped interface method to the typed overload below, so a value that is not
        // a UserCoupons fails with ClassCastException.
        toJson(jsonWriter, customScalarAdapters, (CouponListQuery.UserCoupons) value);
    }

    @Override
    public CouponListQuery.UserCoupons fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The fields start as null so a key that never appears can be caught after the loop. If a
        // key repeats, the later value overwrites the earlier one.
        String __typename = null;
        List availableCoupons = null;
        List unavailableCoupons = null;

        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    __typename = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    availableCoupons = new ListAdapter2(new NullableAdapter(CouponJsonAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    unavailableCoupons = (List) new NullableAdapter2(new ListAdapter2(new NullableAdapter(CouponResponseAdapter.INSTANCE, false))).fromJson(jsonReader, customScalarAdapters);
                    break;
                // The loop exits only through this branch, taken for any selectName result other
                // than 0 to 2. For example, input with only __typename and availableCoupons passes
                // both checks and builds UserCoupons with unavailableCoupons null.
                default:
                    Preconditions2.requireNonNullWithMessage(__typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(availableCoupons, "availableCoupons");
                    return new CouponListQuery.UserCoupons(__typename, availableCoupons, unavailableCoupons);
            }
        }
    }

    /**
     * No beginObject or endObject call is made here, so the caller must open and close the
     * surrounding object.
     */
    public void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, CouponListQuery.UserCoupons userCoupons) throws IOException {
        jsonWriter.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, userCoupons.typename);
        jsonWriter.name("availableCoupons");
        new ListAdapter2(new NullableAdapter(CouponJsonAdapter.INSTANCE, false)).writeList(jsonWriter, customScalarAdapters, userCoupons.availableCoupons);
        jsonWriter.name("unavailableCoupons");
        new NullableAdapter2(new ListAdapter2(new NullableAdapter(CouponResponseAdapter.INSTANCE, false))).toJson(jsonWriter, customScalarAdapters, userCoupons.unavailableCoupons);
    }
}
