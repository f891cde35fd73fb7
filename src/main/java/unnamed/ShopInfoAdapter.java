/*
 * Singleton JSON adapter for UserBrowsingHistoryQuery.ShopList. fromJson reads members in any
 * order by matching each name against RESPONSE_NAMES and keeps each value in a local. When
 * selectName returns no known index, it checks the four required fields and builds the ShopList.
 * toJson writes all seven fields back in list order with matching adapters.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ShopInfoAdapter implements Adapter {
    INSTANCE;

    /**
     * The position of each name is the case number used in fromJson, from __typename 0 to type 6.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "shopExId", "name", "access", "imageList", "type");

    @Override
    public void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        // Generic entry point that casts the object and delegates to the typed toJson below.
        toJson(jsonWriter, customScalarAdapters, (UserBrowsingHistoryQuery.ShopList) object);
    }

    @Override
    public UserBrowsingHistoryQuery.ShopList fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        List list = null;
        List list2 = null;
        String str5 = null;
        // If a name appears twice, its later value overwrites the earlier one.
        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // Cases 0 to 3 use the non-null string adapter, so these four fields are
                    // required.
                    str = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    str2 = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    str3 = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    str4 = CommonAdapters.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    // access and imageList are each a nullable list of nullable strings.
                    list = (List) new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_STRING_ADAPTER)).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    list2 = (List) new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_STRING_ADAPTER)).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    // type is a nullable string and may stay null.
                    str5 = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // Any index other than 0 to 6 ends reading. Then __typename, id, shopExId and
                    // name are checked to be non-null, while access, imageList and type may be
                    // null.
                    Preconditions2.requireNonNullWithMessage(str, "__typename");
                    Preconditions2.requireNonNullWithMessage(str2, "id");
                    Preconditions2.requireNonNullWithMessage(str3, "shopExId");
                    Preconditions2.requireNonNullWithMessage(str4, "name");
                    return new UserBrowsingHistoryQuery.ShopList(str, str2, str3, str4, list, list2, str5);
            }
        }
    }

    /**
     * Writes every name even when its value is null, in the same order and with the same adapters
     * fromJson reads.
     */
    public void toJson(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, UserBrowsingHistoryQuery.ShopList shopList) throws IOException {
        jsonWriter.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, shopList.typename);
        jsonWriter.name("id");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, shopList.id);
        jsonWriter.name("shopExId");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, shopList.shopExId);
        jsonWriter.name("name");
        CommonAdapters.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, shopList.name);
        jsonWriter.name("access");
        new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_STRING_ADAPTER)).toJson(jsonWriter, customScalarAdapters, shopList.access);
        jsonWriter.name("imageList");
        new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_STRING_ADAPTER)).toJson(jsonWriter, customScalarAdapters, shopList.imageList);
        jsonWriter.name("type");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, shopList.type);
    }
}
