/*
 * Reads and writes the AvailableCoupon object of ReservationCouponErrorQuery as JSON through one
 * enum instance, using two string fields, __typename and couponCd, in the same order both ways.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum CouponResponseAdapter2 implements JsonAdapter {
    INSTANCE;
    
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "couponCd");

    @Override
    public void toJson(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        toJson(jsonWriter2, customScalarAdapters, (ReservationCouponErrorQuery.AvailableCoupon) obj);
    }

    @Override
    public ReservationCouponErrorQuery.AvailableCoupon fromJson(JsonReader2 jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        String str2 = null;
        while (true) {
            // selectName returns the position of the current name in RESPONSE_NAMES, so 0 is
            // __typename and 1 is couponCd. A repeated name overwrites the earlier value.
            int selectName = jsonReader2.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                str = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
            } else if (selectName != 1) {
                Preconditions2.requireNonNullWithMessage(str, "__typename");
                Preconditions2.requireNonNullWithMessage(str2, "couponCd");
                return new ReservationCouponErrorQuery.AvailableCoupon(str, str2);
            } else {
                str2 = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader2, customScalarAdapters);
            }
        }
    }

    /**
     * Writes only name and value pairs and never opens or closes an object, so the caller must
     * already be inside one.
     */
    public void toJson(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, ReservationCouponErrorQuery.AvailableCoupon availableCoupon) throws IOException {
        jsonWriter2.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter2, customScalarAdapters, availableCoupon.typename);
        jsonWriter2.name("couponCd");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter2, customScalarAdapters, availableCoupon.couponCd);
    }
}
