/*
 * Reads and writes ShopSearchQuery.ShopAd from a JSON object that holds seven named fields plus
 * common shop fields handled by ShopLabelsAdapter. fromJson matches keys against RESPONSE_NAMES
 * and stores each value. At the first unmatched index it rewinds the reader, lets
 * ShopLabelsAdapter parse a ShopCommon, requires the typename, id, shopExId and name, and returns
 * the ShopAd from inside the loop. toJson writes the seven keys in list order and then the common
 * fields.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopDetailResponseAdapter2 implements JsonAdapter {
    INSTANCE;
    /**
     * selectName returns a key's position here, so the case numbers in fromJson follow this order.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[] {"__typename", "id", "shopExId", "name", "reservationInfo", "access", "imageList"});

    @Override
    public void toJson(JsonWriter2 writer2, CustomScalarAdapters customScalarAdapters2, Object value2) throws IOException {
        toJson(writer2, customScalarAdapters2, (ShopSearchQuery.ShopAd) value2);
    }

    @Override
    public ShopSearchQuery.ShopAd fromJson(JsonReader2 reader2, CustomScalarAdapters customScalarAdapters2) throws IOException {
        String __typename = null;
        String id = null;
        String shopExId = null;
        String name = null;
        ShopSearchQuery.ReservationInfo1 reservationInfo = null;
        List access = null;
        List imageList = null;
        while (true) {
            switch (reader2.selectName(RESPONSE_NAMES)) {
                case 0:
                    __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader2, customScalarAdapters2);
                    break;
                case 1:
                    id = CommonAdapters.STRING_ADAPTER.fromJson(reader2, customScalarAdapters2);
                    break;
                case 2:
                    shopExId = CommonAdapters.STRING_ADAPTER.fromJson(reader2, customScalarAdapters2);
                    break;
                case 3:
                    name = CommonAdapters.STRING_ADAPTER.fromJson(reader2, customScalarAdapters2);
                    break;
                case 4:
                    // NullableAdapter lets a JSON null give null; the inner ObjectAdapter flag is
                    // false here.
                    reservationInfo = (ShopSearchQuery.ReservationInfo1) new NullableAdapter(new ObjectAdapter(ShopAdReservationInfoAdapter.INSTANCE, false)).fromJson(reader2, customScalarAdapters2);
                    break;
                case 5:
                    // Both the list and its entries may be null. For example, ["a", null] gives
                    // two items with the second null, while a JSON null gives no list.
                    access = (List) new NullableAdapter(new ListAdapter(CommonAdapters.NULLABLE_STRING_ADAPTER)).fromJson(reader2, customScalarAdapters2);
                    break;
                case 6:
                    // Same nullable list handling as access.
                    imageList = (List) new NullableAdapter(new ListAdapter(CommonAdapters.NULLABLE_STRING_ADAPTER)).fromJson(reader2, customScalarAdapters2);
                    break;
                default:
                    // re-read the same object for the common shop fields
                    reader2.rewind();
                    // The rewind above must come first so ShopLabelsAdapter reads the object from
                    // its start, not from where this loop stopped.
                    ShopCommon shopCommon = ShopLabelsAdapter.INSTANCE.fromJson(reader2, customScalarAdapters2);
                    // not null checker
                    Preconditions2.requireNonNullWithMessage(__typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(id, "id");
                    Preconditions2.requireNonNullWithMessage(shopExId, "shopExId");
                    Preconditions2.requireNonNullWithMessage(name, "name");
                    // reservationInfo, access and imageList skip the checks and may be null.
                    return new ShopSearchQuery.ShopAd(__typename, id, shopExId, name, reservationInfo, access, imageList, shopCommon);
                }
        }
    }

    public void toJson(JsonWriter2 writer2, CustomScalarAdapters customScalarAdapters2, ShopSearchQuery.ShopAd value) throws IOException {
        writer2.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer2, customScalarAdapters2, value.__typename);
        writer2.name("id");
        CommonAdapters.STRING_ADAPTER.toJson(writer2, customScalarAdapters2, value.id);
        writer2.name("shopExId");
        CommonAdapters.STRING_ADAPTER.toJson(writer2, customScalarAdapters2, value.shopExId);
        writer2.name("name");
        CommonAdapters.STRING_ADAPTER.toJson(writer2, customScalarAdapters2, value.name);
        writer2.name("reservationInfo");
        new NullableAdapter(new ObjectAdapter(ShopAdReservationInfoAdapter.INSTANCE, false)).toJson(writer2, customScalarAdapters2, value.reservationInfo);
        writer2.name("access");
        new NullableAdapter(new ListAdapter(CommonAdapters.NULLABLE_STRING_ADAPTER)).toJson(writer2, customScalarAdapters2, value.access);
        writer2.name("imageList");
        new NullableAdapter(new ListAdapter(CommonAdapters.NULLABLE_STRING_ADAPTER)).toJson(writer2, customScalarAdapters2, value.imageList);
        // No key is written first; the common fields go straight into the current object after
        // imageList.
        ShopLabelsAdapter.INSTANCE.toJson(writer2, customScalarAdapters2, value.shopCommon);
    }
}
