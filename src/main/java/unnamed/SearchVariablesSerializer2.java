/*
 * Writes the variables of a SalonReviewListQuery as JSON name/value pairs in a fixed order:
 * shopId, shopAccessLogName, sort, filter, pageSize, pageNumber. Each name is emitted just before
 * its value.
 */
package unnamed;

import java.io.IOException;

public enum SearchVariablesSerializer2 {
  INSTANCE;

  public void serializeVariables(JsonWriter jsonWriter, SalonReviewListQuery salonReviewListQuery,
                                 CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) throws IOException {

    jsonWriter.name("shopId");
    // shopId, pageSize and pageNumber go through the plain int adapter.
    ScalarAdapters.INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, salonReviewListQuery.shopId);
    jsonWriter.name("shopAccessLogName");
    // shopAccessLogName, sort and filter are each written through a NullableAdapter2 wrapped
    // around their own adapter, with a new wrapper created on every call.
    new NullableAdapter2(SafeEnumAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, salonReviewListQuery.shopAccessLogName);
    jsonWriter.name("sort");
    new NullableAdapter2(RawValueJsonAdapter.INSTANCE)
        .toJson(jsonWriter, customScalarAdapters, salonReviewListQuery.sort);
    jsonWriter.name("filter");
    new NullableAdapter2(FilterInputAdapter.INSTANCE)
        .toJson(jsonWriter, customScalarAdapters, salonReviewListQuery.filter);
    jsonWriter.name("pageSize");
    ScalarAdapters.INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, salonReviewListQuery.pageSize);
    jsonWriter.name("pageNumber");
    ScalarAdapters.INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, salonReviewListQuery.pageNumber);
  }
}
