/*
 * Converts ShopInfoQuery.Reservation to and from JSON through a single enum instance. fromJson
 * gathers up to five fields in any order, requires four of them and builds the Reservation. toJson
 * writes all five in a fixed order. shopLabels elements go through TypenameIdLabelAdapter and
 * shopAvailabilities through TypenameOnlyAdapter, each inside nullable wrappers.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopInfoDataAdapter implements JsonAdapter {
    INSTANCE;

    /**
     * The index in this list is the case number in fromJson: 0 is __typename and 4 is
     * shopAvailabilities.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "isRealTime",
            "isTel", "shopLabels", "shopAvailabilities");

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value)
            throws IOException {
        // Casts to ShopInfoQuery.Reservation; a value of any other type fails with
        // ClassCastException.
        toJson(writer, customScalarAdapters, (ShopInfoQuery.Reservation) value);
    }

    @Override
    public ShopInfoQuery.Reservation fromJson(JsonReader2 reader,
            CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        Boolean isRealTime = null;
        Boolean isTel = null;
        List shopLabels = null;
        ShopInfoQuery.ShopAvailabilities shopAvailabilities = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: {
                    typename = CommonAdapters.STRING_ADAPTER.fromJson(reader,
                            customScalarAdapters);
                    break;
                }
                case 1: {
                    isRealTime = CommonAdapters.BOOLEAN_ADAPTER.fromJson(reader,
                            customScalarAdapters);
                    break;
                }
                case 2: {
                    isTel = CommonAdapters.BOOLEAN_ADAPTER.fromJson(reader,
                            customScalarAdapters);
                    break;
                }
                case 3: {
                    // Each label element is read through TypenameIdLabelAdapter inside a
                    // NullableAdapter built with flag false.
                    shopLabels = new ListAdapter2(new NullableAdapter(TypenameIdLabelAdapter.INSTANCE,
                            false)).fromJson(reader, customScalarAdapters);
                    break;
                }
                case 4: {
                    // Unlike the list elements, this NullableAdapter is built with flag true. The
                    // result is cast to ShopInfoQuery.ShopAvailabilities and is not required.
                    shopAvailabilities = (ShopInfoQuery.ShopAvailabilities) new NullableAdapter2(
                            new NullableAdapter(TypenameOnlyAdapter.INSTANCE, true)).fromJson(reader,
                            customScalarAdapters);
                    break;
                }
                default: {
                    // Any selectName result outside 0–4 ends the reading. typename, isRealTime,
                    // isTel and shopLabels are required and checked in that order, while
                    // shopAvailabilities may stay null.
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(isRealTime, "isRealTime");
                    Preconditions2.requireNonNullWithMessage(isTel, "isTel");
                    Preconditions2.requireNonNullWithMessage(shopLabels, "shopLabels");
                    return new ShopInfoQuery.Reservation(typename, isRealTime, isTel, shopLabels,
                            shopAvailabilities);
                }

            }

        }

    }

    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
            ShopInfoQuery.Reservation value) throws IOException {
        // Emits only the five name/value pairs, in RESPONSE_NAMES order; the caller opens and
        // closes the enclosing object.
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);
        writer.name("isRealTime");
        CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isRealTime);
        writer.name("isTel");
        CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isTel);
        writer.name("shopLabels");
        new ListAdapter2(new NullableAdapter(TypenameIdLabelAdapter.INSTANCE, false)).writeList(writer,
                customScalarAdapters, value.shopLabels);
        writer.name("shopAvailabilities");
        new NullableAdapter2(new NullableAdapter(TypenameOnlyAdapter.INSTANCE,
                true)).toJson(writer, customScalarAdapters, value.shopAvailabilities);
    }
}
