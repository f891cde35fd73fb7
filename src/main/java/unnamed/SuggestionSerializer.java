package unnamed;

import java.io.IOException;

/**
 * Writes the variables of SuggestionQuery. first and showSalon are written when present, or with
 * their document defaults (5, true) when withDefaultValues is set.
 */
public enum SuggestionSerializer {
  INSTANCE;

  public void serializeVariables(b92 writer, SuggestionQuery value, wn0 customScalarAdapters,
      boolean withDefaultValues) throws IOException {
    writer.G("keyword");
    k5.a.toJson(writer, customScalarAdapters, value.keyword);
    writer.G("genre");
    new cl2(new wf3(ReservationEnumAdapter.INSTANCE)).toJson(writer, customScalarAdapters, value.genre);
    if (value.first instanceof Optional.Present) {
      writer.G("first");
      new cc(k5.k).b(writer, customScalarAdapters, value.first);
    } else if (withDefaultValues) {
      writer.G("first");
      k5.b.toJson(writer, customScalarAdapters, 5);
    }
    if (value.showSalon instanceof Optional.Present) {
      writer.G("showSalon");
      new cc(k5.l).b(writer, customScalarAdapters, value.showSalon);
    } else if (withDefaultValues) {
      writer.G("showSalon");
      k5.f.toJson(writer, customScalarAdapters, true);
    }
    writer.G("selectedMenus");
    new wf3(new cl2(k5.a)).toJson(writer, customScalarAdapters, value.selectedMenus);
    writer.G("menuMaxCount");
    k5.b.toJson(writer, customScalarAdapters, value.menuMaxCount);
  }
}
