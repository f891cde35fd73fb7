package unnamed;

import com.apollographql.apollo.api.CustomScalarAdapters;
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
    k5.a.toJson(writer, customScalarAdapters, value.keyword);
    writer.name("genre");
    new cl2(new wf3(ReservationEnumAdapter.INSTANCE)).toJson(writer, customScalarAdapters, value.genre);
    if (value.first instanceof Optional.Present) {
      writer.name("first");
      new cc(k5.k).b(writer, customScalarAdapters, value.first);
    } else if (withDefaultValues) {
      writer.name("first");
      k5.b.toJson(writer, customScalarAdapters, 5);
    }
    if (value.showSalon instanceof Optional.Present) {
      writer.name("showSalon");
      new cc(k5.l).b(writer, customScalarAdapters, value.showSalon);
    } else if (withDefaultValues) {
      writer.name("showSalon");
      k5.f.toJson(writer, customScalarAdapters, true);
    }
    writer.name("selectedMenus");
    new wf3(new cl2(k5.a)).toJson(writer, customScalarAdapters, value.selectedMenus);
    writer.name("menuMaxCount");
    k5.b.toJson(writer, customScalarAdapters, value.menuMaxCount);
  }
}
