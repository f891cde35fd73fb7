/*
 * Reads and writes UserFavoriteStaffsQuery.StaffList, a staff entry with a numeric id, several
 * strings, an optional image and a nested shop object. fromJson matches keys against
 * RESPONSE_NAMES in a switch. The default case, hit at the first unmatched index, checks every
 * field except image and returns the StaffList, so that return is the only normal way out of the
 * loop. toJson writes the seven keys in list order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum StaffResponseAdapter2 implements JsonAdapter {
    INSTANCE;
    /**
     * selectName returns a key's position here, so the case numbers in fromJson follow this order.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList(new String[]{"__typename", "id", "name", "nameKana", "position", "image", "shop"});

    @Override
    public void toJson(JsonWriter2 writer2, CustomScalarAdapters customScalarAdapters2, Object value2) throws IOException {
        // A value of another type fails this cast with ClassCastException.
        toJson(writer2, customScalarAdapters2, (UserFavoriteStaffsQuery.StaffList) value2);
    }

    @Override
    public UserFavoriteStaffsQuery.StaffList fromJson(JsonReader2 reader2, CustomScalarAdapters customScalarAdapters2) throws IOException {
        String __typename = null;
        // Boxed so an absent id stays null and fails its check instead of reading as 0.
        Integer id = null;
        String name = null;
        String nameKana = null;
        String position = null;
        String image = null;
        UserFavoriteStaffsQuery.Shop shop = null;
        while (true) {
            switch (reader2.selectName(RESPONSE_NAMES)) {
                case 0:
                    __typename = CommonAdapters.STRING_ADAPTER.fromJson(reader2, customScalarAdapters2);
                    break;
                case 1:
                    id = CommonAdapters.INT_ADAPTER.fromJson(reader2, customScalarAdapters2);
                    break;
                case 2:
                    name = CommonAdapters.STRING_ADAPTER.fromJson(reader2, customScalarAdapters2);
                    break;
                case 3:
                    nameKana = CommonAdapters.STRING_ADAPTER.fromJson(reader2, customScalarAdapters2);
                    break;
                case 4:
                    position = CommonAdapters.STRING_ADAPTER.fromJson(reader2, customScalarAdapters2);
                    break;
                case 5:
                    // Only image uses NULLABLE_STRING_ADAPTER and is left out of the checks below,
                    // so it alone may be null in the result.
                    image = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader2, customScalarAdapters2);
                    break;
                case 6:
                    // Not wrapped in NullableAdapter, unlike image, and checked below.
                    shop = (UserFavoriteStaffsQuery.Shop) new ObjectAdapter(ShopInfoJsonAdapter2.INSTANCE, false).fromJson(reader2, customScalarAdapters2);
                    break;
                default:
                    // not null checker
                    Preconditions2.requireNonNullWithMessage(__typename, "__typename");
                    Preconditions2.requireNonNullWithMessage(id, "id");
                    Preconditions2.requireNonNullWithMessage(name, "name");
                    Preconditions2.requireNonNullWithMessage(nameKana, "nameKana");
                    Preconditions2.requireNonNullWithMessage(position, "position");
                    Preconditions2.requireNonNullWithMessage(shop, "shop");
                    // For example, an object missing nameKana fails its check before anything is
                    // built.
                    return new UserFavoriteStaffsQuery.StaffList(__typename, id, name, nameKana, position, image, shop);
            }
        }
    }

    public void toJson(JsonWriter2 writer2, CustomScalarAdapters customScalarAdapters2, UserFavoriteStaffsQuery.StaffList value2) throws IOException {
        writer2.name("__typename");
        // The typename comes from value2.typename and is written under the key __typename.
        CommonAdapters.STRING_ADAPTER.toJson(writer2, customScalarAdapters2, value2.typename);
        writer2.name("id");
        CommonAdapters.INT_ADAPTER.toJson(writer2, customScalarAdapters2, value2.id);
        writer2.name("name");
        CommonAdapters.STRING_ADAPTER.toJson(writer2, customScalarAdapters2, value2.name);
        writer2.name("nameKana");
        CommonAdapters.STRING_ADAPTER.toJson(writer2, customScalarAdapters2, value2.nameKana);
        writer2.name("position");
        CommonAdapters.STRING_ADAPTER.toJson(writer2, customScalarAdapters2, value2.position);
        writer2.name("image");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer2, customScalarAdapters2, value2.image);
        writer2.name("shop");
        // Uses the same ObjectAdapter setup as fromJson, with the flag false.
        new ObjectAdapter(ShopInfoJsonAdapter2.INSTANCE, false).toJson(writer2, customScalarAdapters2, value2.shop);
    }
}
