/*
 * Writes the variables of a UserBrowsingHistoryQuery as JSON fields. filter is always written.
 * size, page and sort each follow one rule: the value if present, the default if withDefaultValues
 * is set, and otherwise no key at all.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public enum SearchVariablesAdapter {
  INSTANCE;

  public void serializeVariables(@NonNull JsonWriter2 writer,
      @NonNull UserBrowsingHistoryQuery value,
      @NonNull CustomScalarAdapters customScalarAdapters,
      boolean withDefaultValues) throws IOException {

    writer.name("filter");

    new ObjectAdapter(ShopSearchJsonAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.filter);

    if (value.size instanceof Optional.Present) {

      writer.name("size");

      new OptionalAdapter(CommonAdapters.NULLABLE_INT_ADAPTER).writeOptional(writer, customScalarAdapters, value.size);

    } else if (withDefaultValues) {

      writer.name("size");

      // Example: with size absent and withDefaultValues true, this writes size 5; with the flag
      // false, the size key is left out entirely.
      CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(writer, CustomScalarAdapters.Empty, 5);

    }

    if (value.page instanceof Optional.Present) {

      writer.name("page");

      new OptionalAdapter(CommonAdapters.NULLABLE_INT_ADAPTER).writeOptional(writer, customScalarAdapters, value.page);

    } else if (withDefaultValues) {

      writer.name("page");

      // page defaults to 0 and sort to the string NONE, both written with empty custom scalar
      // adapters.
      CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(writer, CustomScalarAdapters.Empty, 0);

    }

    if (value.sort instanceof Optional.Present) {

      writer.name("sort");

      new OptionalAdapter(new NullableAdapter2(EnumValueJsonAdapter.INSTANCE)).writeOptional(writer, customScalarAdapters, value.sort);

    } else if (withDefaultValues) {

      writer.name("sort");

      CommonAdapters.NULLABLE_ANY_ADAPTER.toJson(writer, CustomScalarAdapters.Empty, "NONE");

    }

  }
}
