/*
 * Writes the variables of a shop search query as named JSON values, one per operation field, in a
 * fixed order. Most fields are written on every call. The four Optional fields size, page, adCount
 * and showAd are written only when present, or, when withDefaultValues is true, with the defaults
 * 10, 0, 20 and false. Each value is preceded by writer.name, so the writer must already be inside
 * an object.
 */
package unnamed;

import static unnamed.BuiltInAdapters.BOOLEAN_ADAPTER;
import static unnamed.BuiltInAdapters.NULLABLE_ANY_ADAPTER;
import static unnamed.BuiltInAdapters.NULLABLE_BOOLEAN_ADAPTER;
import static unnamed.BuiltInAdapters.NULLABLE_INT_ADAPTER;
import static unnamed.BuiltInAdapters.NULLABLE_STRING_ADAPTER;
import static unnamed.CustomScalarAdapters.DEFAULT;

import java.io.IOException;

public enum SearchVariablesSerializer3 {
    INSTANCE;

    public void serializeVariables(final JsonWriter2 writer, final ShopSearchQuery operation,
                                   final CustomScalarAdapters customScalarAdapters,
                                   final boolean withDefaultValues) throws IOException {
        writer.name("filter");
        new NullableAdapter<>(ShopSearchJsonAdapter.INSTANCE, false)
                .toJson(writer, customScalarAdapters, operation.filter);
        writer.name("sort");
        new NullableAdapter2<>(EnumValueJsonAdapter.INSTANCE)
                .toJson(writer, customScalarAdapters, operation.sort);
        // An absent size is skipped unless withDefaultValues is true. For example, an absent size
        // with the flag set writes size: 10.
        if (operation.size instanceof Optional.Present) {
            writer.name("size");
            new OptionalAdapter<>(NULLABLE_INT_ADAPTER)
                    .toJson(writer, customScalarAdapters, operation.size);
        } else if (withDefaultValues) {
            writer.name("size");
            NULLABLE_ANY_ADAPTER
                    .toJson(writer, DEFAULT, 10);
        }
        if (operation.page instanceof Optional.Present) {
            writer.name("page");
            new OptionalAdapter<>(NULLABLE_INT_ADAPTER)
                    .toJson(writer, customScalarAdapters, operation.page);
        } else if (withDefaultValues) {
            writer.name("page");
            NULLABLE_ANY_ADAPTER
                    .toJson(writer, DEFAULT, 0);
        }
        // menuCount is always written through the nullable int adapter, without the present check
        // used for size and page.
        writer.name("menuCount");
        NULLABLE_INT_ADAPTER
                .toJson(writer, customScalarAdapters, operation.menuCount);
        writer.name("adGenre");
        // adGenre is written with writeList and nullable elements, with no nullable wrapper around
        // the list itself.
        new ListAdapter2<>(new NullableAdapter2<>(ReservationEnumAdapter.INSTANCE))
                .writeList(writer, customScalarAdapters, operation.adGenre);
        writer.name("adArea");
        NULLABLE_STRING_ADAPTER
                .toJson(writer, customScalarAdapters, operation.adArea);
        writer.name("adTypes");
        // Unlike adGenre, adTypes wraps the whole list in NullableAdapter2 as well as each
        // element.
        new NullableAdapter2<>(new ListAdapter2<>(new NullableAdapter2<>(RawEnumAdapter.INSTANCE)))
                .toJson(writer, customScalarAdapters, operation.adTypes);
        if (operation.adCount instanceof Optional.Present) {
            writer.name("adCount");
            new OptionalAdapter<>(NULLABLE_INT_ADAPTER)
                    .toJson(writer, customScalarAdapters, operation.adCount);
        } else if (withDefaultValues) {
            writer.name("adCount");
            NULLABLE_ANY_ADAPTER
                    .toJson(writer, DEFAULT, 20);
        }
        // showAd follows the same present-or-default rule, with false as its default.
        if (operation.showAd instanceof Optional.Present) {
            writer.name("showAd");
            new OptionalAdapter<>(NULLABLE_BOOLEAN_ADAPTER)
                    .toJson(writer, customScalarAdapters, operation.showAd);
        } else if (withDefaultValues) {
            writer.name("showAd");
            NULLABLE_ANY_ADAPTER
                    .toJson(writer, DEFAULT, false);
        }
        writer.name("includeMenu");
        // includeMenu and isFavoritesSkip use the non-nullable BOOLEAN_ADAPTER.
        BOOLEAN_ADAPTER
                .toJson(writer, customScalarAdapters, operation.includeMenu);
        writer.name("favoriteGenre");
        new ListAdapter2<>(new NullableAdapter2<>(ReservationEnumAdapter.INSTANCE))
                .writeList(writer, customScalarAdapters, operation.favoriteGenre);
        writer.name("deviceType");
        new NullableAdapter2<>(DeviceTypeAdapter.INSTANCE)
                .toJson(writer, customScalarAdapters, operation.deviceType);
        writer.name("isFavoritesSkip");
        BOOLEAN_ADAPTER
                .toJson(writer, customScalarAdapters, operation.isFavoritesSkip);
        writer.name("menuPriorities");
        // menuPriorities uses the same list shape as adGenre, with a different element adapter.
        new ListAdapter2<>(new NullableAdapter2<>(RawValueEnumAdapter2.INSTANCE))
                .writeList(writer, customScalarAdapters, operation.menuPriorities);
    }
}
