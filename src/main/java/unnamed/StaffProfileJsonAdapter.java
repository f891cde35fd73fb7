/*
 * fromJson matches each incoming key to its index in RESPONSE_NAMES, stores the parsed value in
 * one of thirteen locals, and loops until selectName yields an index outside 0 to 12. It then
 * checks the nine required fields and builds the Staff. gender, image, isSelectable and
 * selectionFee are read with nullable adapters, are not checked, and may stay null. toJson writes
 * all thirteen keys in list order, the nullable ones included.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Reads and writes ReservationStaffQuery.Staff. The enum has a single instance and holds no state
 * between calls.
 */
public enum StaffProfileJsonAdapter implements JsonAdapter {
   INSTANCE;

   /**
    * Each name's position is its case number in fromJson, so inserting or reordering a name
    * requires renumbering the switch to match.
    */
   private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "name", "nameKana", "position", "gender", "yearsOfExperience", "catchCopy", "image", "isSelectable", "selectionFee", "isReservable", "lastModifyDate");

   @Override
   public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      toJson(writer, customScalarAdapters, (ReservationStaffQuery.Staff) value);
   }

   @Override
   public ReservationStaffQuery.Staff fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      // A null local means its key has not been seen yet, and a repeated key overwrites the
      // earlier value.
      String lastModifyDate = null;
      String typename = null;
      Integer id = null;
      String name = null;
      String nameKana = null;
      String position = null;
      String gender = null;
      Integer yearsOfExperience = null;
      String catchCopy = null;
      String image = null;
      Boolean isSelectable = null;
      Integer selectionFee = null;
      Boolean isReservable = null;

      while(true) {
         switch(reader.selectName(RESPONSE_NAMES)) {
         case 0:
            typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            break;
         case 1:
            id = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
            break;
         case 2:
            name = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            break;
         case 3:
            nameKana = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            break;
         case 4:
            position = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            break;
         case 5:
            // gender may be JSON null, so the nullable adapter is used and no missing-field check
            // follows.
            gender = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            break;
         case 6:
            yearsOfExperience = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
            break;
         case 7:
            catchCopy = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            break;
         case 8:
            image = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            break;
         case 9:
            // isSelectable and selectionFee are likewise nullable and unchecked, unlike
            // isReservable, which uses the non-null boolean adapter.
            isSelectable = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
            break;
         case 10:
            selectionFee = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters);
            break;
         case 11:
            isReservable = CommonAdapters.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters);
            break;
         case 12:
            lastModifyDate = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            break;
         // Reached on any index outside 0 to 12, which ends reading of this object.
         default:
            // A required key that never appeared fails here before any Staff is built; an object
            // without lastModifyDate passes the first eight checks and fails the ninth.
            FieldAssertions.checkFieldNotMissing(typename, "__typename");
            FieldAssertions.checkFieldNotMissing(id, "id");
            FieldAssertions.checkFieldNotMissing(name, "name");
            FieldAssertions.checkFieldNotMissing(nameKana, "nameKana");
            FieldAssertions.checkFieldNotMissing(position, "position");
            FieldAssertions.checkFieldNotMissing(yearsOfExperience, "yearsOfExperience");
            FieldAssertions.checkFieldNotMissing(catchCopy, "catchCopy");
            FieldAssertions.checkFieldNotMissing(isReservable, "isReservable");
            FieldAssertions.checkFieldNotMissing(lastModifyDate, "lastModifyDate");
            // Arguments follow RESPONSE_NAMES order, not the order the locals are declared in:
            // lastModifyDate is declared first but passed last.
            return new ReservationStaffQuery.Staff(typename, id, name, nameKana, position, gender, yearsOfExperience, catchCopy, image, isSelectable, selectionFee, isReservable, lastModifyDate);
         }
      }
   }

   public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationStaffQuery.Staff value) throws IOException {
      writer.name("__typename");
      // Adapters are held in locals so the string and int adapters are fetched once and reused for
      // every field of their type.
      JsonAdapter stringAdapter = CommonAdapters.STRING_ADAPTER;
      stringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      JsonAdapter intAdapter = CommonAdapters.INT_ADAPTER;
      intAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("name");
      stringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("nameKana");
      stringAdapter.toJson(writer, customScalarAdapters, value.nameKana);
      writer.name("position");
      stringAdapter.toJson(writer, customScalarAdapters, value.position);
      writer.name("gender");
      // The nullable string adapter serves both gender and image, the two string fields that
      // fromJson leaves unchecked.
      NullableAdapter2 nullableStringAdapter = CommonAdapters.NULLABLE_STRING_ADAPTER;
      nullableStringAdapter.toJson(writer, customScalarAdapters, value.gender);
      writer.name("yearsOfExperience");
      intAdapter.toJson(writer, customScalarAdapters, value.yearsOfExperience);
      writer.name("catchCopy");
      stringAdapter.toJson(writer, customScalarAdapters, value.catchCopy);
      writer.name("image");
      nullableStringAdapter.toJson(writer, customScalarAdapters, value.image);
      writer.name("isSelectable");
      CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isSelectable);
      writer.name("selectionFee");
      CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.selectionFee);
      writer.name("isReservable");
      // isReservable is written with the non-null adapter, matching its required check in
      // fromJson.
      CommonAdapters.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isReservable);
      writer.name("lastModifyDate");
      stringAdapter.toJson(writer, customScalarAdapters, value.lastModifyDate);
   }
}
