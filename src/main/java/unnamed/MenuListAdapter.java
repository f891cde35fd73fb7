/*
 * Singleton adapter that converts a menu-info object to and from JSON. It writes __typename and
 * four menu lists in a fixed order. Reading loops over the field names in RESPONSE_NAMES, and any
 * other result ends the loop and builds the object.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum MenuListAdapter implements JsonAdapter {
   
   INSTANCE;

   /**
    * Order matters: selectName returns an index into this list, and fromJson's cases 0 to 4 follow
    * it, so "dealMenuList" maps to case 1.
    */
   private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "dealMenuList", "specialMenuList", "setMenuList", "normalMenuList");

   @Override
   public void toJson(JsonWriter2 writer2, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      // Bridge for the untyped interface; a value of another type fails the cast.
      toJson(writer2, customScalarAdapters, (ReservationErrorQuery.MenuInfo) value);
   }

   public void toJson(JsonWriter2 writer2, CustomScalarAdapters customScalarAdapters, ReservationErrorQuery.MenuInfo value) throws IOException {
      writer2.name("__typename");
      CommonAdapters.STRING_ADAPTER.toJson(writer2, customScalarAdapters, value.typename);
      // Deal and special lists are written as non-null lists of non-null objects.
      writer2.name("dealMenuList");
      (new ListAdapter(new ObjectAdapter(ItemResponseAdapter.INSTANCE, true)))
              .writeList(writer2, customScalarAdapters, value.dealMenuList);
      writer2.name("specialMenuList");
      (new ListAdapter(new ObjectAdapter(TypenameWrapperAdapter2.INSTANCE, true)))
              .writeList(writer2, customScalarAdapters, value.specialMenuList);
      // The outer NullableAdapter allows the whole list to be null, and the inner one allows null
      // elements; normalMenuList is built the same way.
      writer2.name("setMenuList");
      (new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(SetMenuResponseAdapter.INSTANCE, true)))))
              .toJson(writer2, customScalarAdapters, value.setMenuList);
      writer2.name("normalMenuList");
      (new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(MenusResponseAdapter2.INSTANCE, false)))))
              .toJson(writer2, customScalarAdapters, value.normalMenuList);
   }

   @Override
   public ReservationErrorQuery.MenuInfo fromJson(JsonReader2 reader2, CustomScalarAdapters customScalarAdapters) throws IOException {
      String typename = null;
      List dealMenuList = null;
      List specialMenuList = null;
      List setMenuList = null;
      List normalMenuList = null;

      // Loops until selectName yields a value other than 0 to 4, which reaches the default case.
      // Fields may arrive in any order, and a repeated name overwrites the earlier value.
      while(true) {
         switch(reader2.selectName(RESPONSE_NAMES)) {
            case 0:
               typename = CommonAdapters.STRING_ADAPTER.fromJson(reader2, customScalarAdapters);
               break;
            case 1:
               dealMenuList = (new ListAdapter(new ObjectAdapter(ItemResponseAdapter.INSTANCE, true))).fromJson(reader2, customScalarAdapters);
               break;
            case 2:
               specialMenuList = (new ListAdapter(new ObjectAdapter(TypenameWrapperAdapter2.INSTANCE, true))).fromJson(reader2, customScalarAdapters);
               break;
            case 3:
               setMenuList = (List)(new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(SetMenuResponseAdapter.INSTANCE, true)))))
                       .fromJson(reader2, customScalarAdapters);
               break;
             case 4:
               normalMenuList = (List) (new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(MenusResponseAdapter2.INSTANCE, false)))))
                      .fromJson(reader2, customScalarAdapters);
               break;
            // Only __typename, dealMenuList and specialMenuList are required. setMenuList and
            // normalMenuList stay null if absent.
            default:
               Preconditions2.requireNonNullWithMessage(typename, "__typename");
               Preconditions2.requireNonNullWithMessage(dealMenuList, "dealMenuList");
               Preconditions2.requireNonNullWithMessage(specialMenuList, "specialMenuList");
               return new ReservationErrorQuery.MenuInfo(typename, dealMenuList, specialMenuList, setMenuList, normalMenuList);
         }
      }
   }
}
