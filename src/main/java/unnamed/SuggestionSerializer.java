package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

/**
 * Writes the variables of SuggestionQuery. first and showSalon are written when present, or with
 * their document defaults (5, true) when withDefaultValues is set.
 */
public enum SuggestionSerializer {
  INSTANCE;

  public void serializeVariables(JsonWriter writer, SuggestionQuery value, CustomScalarAdapters customScalarAdapters,
      boolean withDefaultValues) throws IOException {
    writer.name("keyword");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.keyword);
    writer.name("genre");
    new ListAdapter(new NullableAdapter(ReservationEnumAdapter.INSTANCE)).toJson(writer, customScalarAdapters, value.genre);
    if (value.first instanceof Optional.Present) {
      writer.name("first");
      new PresentValueAdapter(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.first);
    } else if (withDefaultValues) {
      writer.name("first");
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, 5);
    }
    if (value.showSalon instanceof Optional.Present) {
      writer.name("showSalon");
      new PresentValueAdapter(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.showSalon);
    } else if (withDefaultValues) {
      writer.name("showSalon");
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, true);
    }
    writer.name("selectedMenus");
    new NullableAdapter(new ListAdapter(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.selectedMenus);
    writer.name("menuMaxCount");
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.menuMaxCount);
  }
}
