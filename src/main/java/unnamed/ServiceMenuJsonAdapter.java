/*
 * Apollo adapter that converts ReservationHistoryMenu2 to and from JSON. __typename, serviceId and
 * menuCategories are required, while sellingPrice and targets may be null. Each menu category
 * object goes through NameResponseAdapter, and targets is a nullable list whose entries may
 * themselves be null.
 */
package unnamed;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Fields may arrive in any order. The loop ends once selectName returns an index outside the five names.
 */
public enum ServiceMenuJsonAdapter implements Adapter<ReservationHistoryMenu2> {
  INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename",
      "serviceId",
      "sellingPrice",
      "menuCategories",
      "targets"
  );

  @Override public ReservationHistoryMenu2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String typename = null;
    Integer serviceId = null;
    Integer sellingPrice = null;
    List<ReservationHistoryMenu2.MenuCategory> menuCategories = null;
    List<String> targets = null;

    loop:
    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: serviceId = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
        // NULLABLE_INT_ADAPTER accepts an explicit null, so sellingPrice may be either absent or
        // null.
        case 2: sellingPrice = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
        // The list itself is required. Each element goes through NameResponseAdapter wrapped in
        // ObjectAdapter.
        case 3: menuCategories = new ListAdapter2<ReservationHistoryMenu2.MenuCategory>(new ObjectAdapter(NameResponseAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
        // Both the list and each string may be null: NullableAdapter2 handles the list and
        // NULLABLE_STRING_ADAPTER handles each entry.
        case 4: targets = new NullableAdapter2<List<String>>(new ListAdapter2<String>(CommonAdapters.NULLABLE_STRING_ADAPTER)).fromJson(reader, customScalarAdapters); break;
        default: break loop;
      }
    }

    // Worked case: {"__typename":"T","serviceId":3,"menuCategories":[]} passes all three checks,
    // because an empty list is not null, and yields null sellingPrice and targets.
    Preconditions2.requireNonNullWithMessage(typename,"__typename");
    Preconditions2.requireNonNullWithMessage(serviceId,"serviceId");
    Preconditions2.requireNonNullWithMessage(menuCategories,"menuCategories");

    return new ReservationHistoryMenu2(
      typename, serviceId, sellingPrice, menuCategories, targets
    );
  }

  @Override public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReservationHistoryMenu2 value) throws IOException {
    // Fields are written in list order, each key even when its value is null.
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);

    writer.name("serviceId");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.serviceId);

    writer.name("sellingPrice");
    CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.sellingPrice);

    writer.name("menuCategories");
    // menuCategories is written with ListAdapter2.writeList rather than toJson, and with no
    // nullable wrapper, since the field is required.
    new ListAdapter2<ReservationHistoryMenu2.MenuCategory>(new ObjectAdapter(NameResponseAdapter.INSTANCE, false)).writeList(writer, customScalarAdapters, value.menuCategories);

    writer.name("targets");
    // targets keeps the same nullable wrapping on output as on input.
    new NullableAdapter2<List<String>>(new ListAdapter2<String>(CommonAdapters.NULLABLE_STRING_ADAPTER)).toJson(writer, customScalarAdapters, value.targets);
  }
}
