/*
 * Serializes a search filter as fields of a JSON object for requests and can only write: fromJson
 * always throws. The Object overload casts its value and delegates to the typed overload. That
 * overload checks fifteen optional fields in a fixed order and, for each one that is present,
 * writes the key and then the value through a newly built adapter chain. No begin-object or
 * end-object call is made here, so the caller must already have opened the enclosing object and
 * must close it afterwards.
 */
package unnamed;

import java.io.IOException;

public enum ShopSearchJsonAdapter implements ValueAdapter {
   INSTANCE;

   @Override
   public void toJson(JsonWriter2 writer, ScalarAdapters scalarAdapters, Object value) throws IOException {
      // A value that is not a SearchFilter2 fails this cast with ClassCastException.
      toJson(writer, scalarAdapters, (SearchFilter2) value);
   }

   @Override
   public SearchFilter2 fromJson(JsonReader2 reader, ScalarAdapters scalarAdapters) throws IOException {
      // Reading is rejected outright, so this adapter can serve only as an input type.
      throw new IllegalStateException("Input type used in output position");
   }

   // Writes only the fields whose optional value is present.
   public void toJson(JsonWriter2 writer, ScalarAdapters scalarAdapters, SearchFilter2 searchFilter) throws IOException {
      // A field that is absent has its key left out entirely, so a filter with only keywords
      // present produces just the "keywords" key. Keys are emitted in the order of these checks,
      // so reordering the blocks changes the output order. Genres alone put the enum adapter
      // inside the list; the other list fields hold strings.
      if(searchFilter.genres instanceof OptionalValue.Present) {
         writer.name("genres");
         (new OptionalAdapter(new NullableAdapter2(new ListAdapter2(new NullableAdapter2(ReservationEnumAdapter.INSTANCE))))).write(writer, scalarAdapters, searchFilter.genres);
      }

      if(searchFilter.keywords instanceof OptionalValue.Present) {
         writer.name("keywords");
         (new OptionalAdapter(new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_STRING_ADAPTER)))).write(writer, scalarAdapters, searchFilter.keywords);
      }

      if(searchFilter.exIds instanceof OptionalValue.Present) {
         writer.name("exIds");
         (new OptionalAdapter(new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_STRING_ADAPTER)))).write(writer, scalarAdapters, searchFilter.exIds);
      }

      if(searchFilter.areas instanceof OptionalValue.Present) {
         writer.name("areas");
         (new OptionalAdapter(new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_STRING_ADAPTER)))).write(writer, scalarAdapters, searchFilter.areas);
      }

      if(searchFilter.stations instanceof OptionalValue.Present) {
         writer.name("stations");
         (new OptionalAdapter(new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_STRING_ADAPTER)))).write(writer, scalarAdapters, searchFilter.stations);
      }

      // Latitude, longitude and distance all go through the string adapter, not a numeric one.
      if(searchFilter.latitude instanceof OptionalValue.Present) {
         writer.name("latitude");
         (new OptionalAdapter(CommonAdapters.NULLABLE_STRING_ADAPTER)).write(writer, scalarAdapters, searchFilter.latitude);
      }

      if(searchFilter.longitude instanceof OptionalValue.Present) {
         writer.name("longitude");
         (new OptionalAdapter(CommonAdapters.NULLABLE_STRING_ADAPTER)).write(writer, scalarAdapters, searchFilter.longitude);
      }

      if(searchFilter.distance instanceof OptionalValue.Present) {
         writer.name("distance");
         (new OptionalAdapter(CommonAdapters.NULLABLE_STRING_ADAPTER)).write(writer, scalarAdapters, searchFilter.distance);
      }

      // Men is the only field written through the boolean adapter.
      if(searchFilter.men instanceof OptionalValue.Present) {
         writer.name("men");
         (new OptionalAdapter(CommonAdapters.NULLABLE_BOOLEAN_ADAPTER)).write(writer, scalarAdapters, searchFilter.men);
      }

      // SubType uses a single enum adapter with no list around it.
      if(searchFilter.subType instanceof OptionalValue.Present) {
         writer.name("subType");
         (new OptionalAdapter(new NullableAdapter2(RawValueEnumAdapter3.INSTANCE))).write(writer, scalarAdapters, searchFilter.subType);
      }

      if(searchFilter.shopService instanceof OptionalValue.Present) {
         writer.name("shopService");
         (new OptionalAdapter(new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_STRING_ADAPTER)))).write(writer, scalarAdapters, searchFilter.shopService);
      }

      // The three date fields are written through the string adapter, so their format is whatever
      // the string already holds.
      if(searchFilter.availableDate instanceof OptionalValue.Present) {
         writer.name("availableDate");
         (new OptionalAdapter(CommonAdapters.NULLABLE_STRING_ADAPTER)).write(writer, scalarAdapters, searchFilter.availableDate);
      }

      if(searchFilter.availableFrom instanceof OptionalValue.Present) {
         writer.name("availableFrom");
         (new OptionalAdapter(CommonAdapters.NULLABLE_STRING_ADAPTER)).write(writer, scalarAdapters, searchFilter.availableFrom);
      }

      if(searchFilter.availableTo instanceof OptionalValue.Present) {
         writer.name("availableTo");
         (new OptionalAdapter(CommonAdapters.NULLABLE_STRING_ADAPTER)).write(writer, scalarAdapters, searchFilter.availableTo);
      }

      if(searchFilter.menuTypes instanceof OptionalValue.Present) {
         writer.name("menuTypes");
         (new OptionalAdapter(new NullableAdapter2(new ListAdapter2(CommonAdapters.NULLABLE_STRING_ADAPTER)))).write(writer, scalarAdapters, searchFilter.menuTypes);
      }

   }
}
