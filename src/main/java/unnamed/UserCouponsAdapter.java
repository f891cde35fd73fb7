/*
 * Apollo adapter for CouponCountQuery.Data. Its single userCoupons field is read and written as a
 * nullable object through AvailableCouponCountJsonAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum UserCouponsAdapter implements Adapter {
    INSTANCE;

    /**
     * Index 0 of this list is the only result the read loop accepts.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"userCoupons"});

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        toJson(writer, customScalarAdapters, (CouponCountQuery.Data) value);
    }

    @Override
    public CouponCountQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        CouponCountQuery.UserCoupons userCoupons = null;
        // Loops while the next name is userCoupons; any other selectName result ends the object. A
        // missing field leaves userCoupons null, and a repeated one keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            userCoupons = (CouponCountQuery.UserCoupons) new NullableAdapter(new ObjectAdapter(AvailableCouponCountJsonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new CouponCountQuery.Data(userCoupons);
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CouponCountQuery.Data value) throws IOException {
        writer.name("userCoupons");
        // A null userCoupons is written as JSON null instead of being left out.
        new NullableAdapter(new ObjectAdapter(AvailableCouponCountJsonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.userCoupons);
    }
}
