/*
 * Converts one shop entry of a shop search result between JSON and ShopSearchQuery.ShopList.
 * fromJson loops over reader.selectName and stores each of twenty named fields in its own local.
 * On the first result outside 0–19 it rewinds the reader so ShopLabelsAdapter can read the shared
 * ShopCommon part from the same object. It then checks the four required strings and builds the
 * ShopList. toJson writes the same names in the same order, lets ShopLabelsAdapter append its
 * fields, and writes no object start or end itself.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopDetailAdapter implements JsonAdapter<ShopSearchQuery.ShopList> {
    /**
     * Single stateless instance shared by all callers.
     */
    INSTANCE;
    
    /**
     * Each name's position is its case number in fromJson and its constructor argument position. A
     * new field must be appended here, given a case and passed to the constructor together.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "shopExId", "name", "catchPhrase", "type", "copy", "imageList", "access", "latitude", "longitude", "referencePrice", "optionPlan", "reservationInfo", "catalogueList", "menuList", "menuPrices", "reviewCountTotal", "reviewScore", "favoriteInfo");

    @Override
    public ShopSearchQuery.ShopList fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        List list = null;
        List list2 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        VvOptionPlan vvOptionPlan = null;
        ShopSearchQuery.ReservationInfo reservationInfo = null;
        List list3 = null;
        List list4 = null;
        List list5 = null;
        String str11 = null;
        String str12 = null;
        ShopSearchQuery.FavoriteInfo favoriteInfo = null;
        // Each case overwrites its local, so a repeated name keeps the later value, and absent
        // fields stay null.
        while (true) {
            // selectName gives the index of the current name within RESPONSE_NAMES, which picks
            // the case.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // Only the first four fields use STRING_ADAPTER; catchPhrase onward go through
                    // NULLABLE_STRING_ADAPTER or NullableAdapter2 wrappers.
                    str = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    str2 = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    str3 = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    str4 = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 4:
                    str5 = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 5:
                    str6 = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 6:
                    str7 = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 7:
                    // imageList and access are lists of strings read through
                    // NULLABLE_STRING_ADAPTER, with the list itself wrapped in NullableAdapter2.
                    list = (List) new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_STRING_ADAPTER)).fromJson(reader, customScalarAdapters);
                    continue;
                case 8:
                    list2 = (List) new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_STRING_ADAPTER)).fromJson(reader, customScalarAdapters);
                    continue;
                case 9:
                    str8 = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 10:
                    str9 = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 11:
                    str10 = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 12:
                    // optionPlan is read by OptionPlanAdapter inside NullableAdapter2 only,
                    // without the NullableAdapter layer used for the other objects.
                    vvOptionPlan = (VvOptionPlan) new NullableAdapter2(OptionPlanAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                    continue;
                case 13:
                    // Object fields nest their element adapter in NullableAdapter with false, then
                    // NullableAdapter2. toJson rebuilds the same chains, and the two must match
                    // for a round trip.
                    reservationInfo = (ShopSearchQuery.ReservationInfo) new NullableAdapter2(new NullableAdapter(ReservableTimeSlotsAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    continue;
                case 14:
                    // catalogueList, menuList and menuPrices add a ListAdapter2 layer, so both the
                    // list and each element pass through a NullableAdapter2.
                    list3 = (List) new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new NullableAdapter(ImageInfoAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
                    continue;
                case 15:
                    list4 = (List) new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new NullableAdapter(ProductAdapter3.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
                    continue;
                case 16:
                    list5 = (List) new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new NullableAdapter(ShopProductAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
                    continue;
                case 17:
                    str11 = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 18:
                    str12 = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    continue;
                case 19:
                    // favoriteInfo is case 19, the last index in RESPONSE_NAMES.
                    favoriteInfo = (ShopSearchQuery.FavoriteInfo) new NullableAdapter2(new NullableAdapter(FavoriteStatusAdapter4.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    continue;
                // Any selectName result outside 0–19 ends the field loop.
                default:
                    // The shared fragment fields are read from the start of the object again
                    reader.rewind();
                    ShopCommon shopCommon = ShopLabelsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    // These checks run only after the whole object, including ShopCommon, has been
                    // read; each names the missing field in its message.
                    Preconditions2.requireNonNullWithMessage(str, "__typename");
                    Preconditions2.requireNonNullWithMessage(str2, "id");
                    Preconditions2.requireNonNullWithMessage(str3, "shopExId");
                    Preconditions2.requireNonNullWithMessage(str4, "name");
                    // shopCommon comes last, after the twenty fields in RESPONSE_NAMES order.
                    return new ShopSearchQuery.ShopList(str, str2, str3, str4, str5, str6, str7, list, list2, str8, str9, str10, vvOptionPlan, reservationInfo, list3, list4, list5, str11, str12, favoriteInfo, shopCommon);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, ShopSearchQuery.ShopList shopList) throws IOException {
        jsonWriter.name("__typename");
        // One adapter reference serves the four required strings, and nullableAdapter2 likewise
        // serves every nullable scalar below.
        JsonAdapter<String> jsonAdapter = CommonAdapters.STRING_ADAPTER;
        jsonAdapter.toJson(jsonWriter, customScalarAdapters, shopList.__typename);
        jsonWriter.name("id");
        jsonAdapter.toJson(jsonWriter, customScalarAdapters, shopList.id);
        jsonWriter.name("shopExId");
        jsonAdapter.toJson(jsonWriter, customScalarAdapters, shopList.shopExId);
        jsonWriter.name("name");
        jsonAdapter.toJson(jsonWriter, customScalarAdapters, shopList.name);
        jsonWriter.name("catchPhrase");
        NullableAdapter2 nullableAdapter2 = CommonAdapters.NULLABLE_STRING_ADAPTER;
        nullableAdapter2.toJson(jsonWriter, customScalarAdapters, shopList.catchPhrase);
        jsonWriter.name("type");
        nullableAdapter2.toJson(jsonWriter, customScalarAdapters, shopList.type);
        jsonWriter.name("copy");
        nullableAdapter2.toJson(jsonWriter, customScalarAdapters, shopList.copy);
        jsonWriter.name("imageList");
        // Every name is written unconditionally, so encoding a null value is left to the nullable
        // adapter.
        new NullableAdapter2(new ListAdapter2(nullableAdapter2)).toJson(jsonWriter, customScalarAdapters, shopList.imageList);
        jsonWriter.name("access");
        new NullableAdapter2(new ListAdapter2(nullableAdapter2)).toJson(jsonWriter, customScalarAdapters, shopList.access);
        jsonWriter.name("latitude");
        nullableAdapter2.toJson(jsonWriter, customScalarAdapters, shopList.latitude);
        jsonWriter.name("longitude");
        nullableAdapter2.toJson(jsonWriter, customScalarAdapters, shopList.longitude);
        jsonWriter.name("referencePrice");
        nullableAdapter2.toJson(jsonWriter, customScalarAdapters, shopList.referencePrice);
        jsonWriter.name("optionPlan");
        new NullableAdapter2(OptionPlanAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, shopList.optionPlan);
        jsonWriter.name("reservationInfo");
        new NullableAdapter2(new NullableAdapter(ReservableTimeSlotsAdapter.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, shopList.reservationInfo);
        jsonWriter.name("catalogueList");
        new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new NullableAdapter(ImageInfoAdapter.INSTANCE, false)))).toJson(jsonWriter, customScalarAdapters, shopList.catalogueList);
        jsonWriter.name("menuList");
        new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new NullableAdapter(ProductAdapter3.INSTANCE, false)))).toJson(jsonWriter, customScalarAdapters, shopList.menuList);
        jsonWriter.name("menuPrices");
        new NullableAdapter2(new ListAdapter2(new NullableAdapter2(new NullableAdapter(ShopProductAdapter.INSTANCE, false)))).toJson(jsonWriter, customScalarAdapters, shopList.menuPrices);
        jsonWriter.name("reviewCountTotal");
        nullableAdapter2.toJson(jsonWriter, customScalarAdapters, shopList.reviewCountTotal);
        jsonWriter.name("reviewScore");
        nullableAdapter2.toJson(jsonWriter, customScalarAdapters, shopList.reviewScore);
        jsonWriter.name("favoriteInfo");
        new NullableAdapter2(new NullableAdapter(FavoriteStatusAdapter4.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, shopList.favoriteInfo);
        // ShopLabelsAdapter writes the ShopCommon fields into the same object after the twenty
        // named ones, mirroring the rewind in fromJson.
        ShopLabelsAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, shopList.shopCommon);
    }
}
