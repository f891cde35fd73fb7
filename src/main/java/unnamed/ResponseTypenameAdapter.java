/*
 * Singleton adapter for a reservation coupon made of __typename plus fragment data. The fragment
 * is written into the same JSON object, with no nested name. Reading picks up __typename first,
 * rewinds, and lets the fragment adapter parse the same object again.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum ResponseTypenameAdapter implements JsonAdapter {
   
   INSTANCE;

   private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

   @Override
   public void toJson(JsonWriter2 writer2, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      toJson(writer2, customScalarAdapters, (ReservationDetailQuery.ReservationCoupon) value);
   }

   public void toJson(JsonWriter2 writer2, CustomScalarAdapters customScalarAdapters, ReservationDetailQuery.ReservationCoupon value) throws IOException {
      writer2.name("__typename");
      CommonAdapters.STRING_ADAPTER.toJson(writer2, customScalarAdapters, value.__typename);
      // Fragment fields are written flat after __typename, into the same object.
      ReservationCouponFragmentAdapter.INSTANCE.toJson(writer2, customScalarAdapters, value.reservationCouponFragment);
   }

   @Override
   public ReservationDetailQuery.ReservationCoupon fromJson(JsonReader2 reader2, CustomScalarAdapters customScalarAdapters) throws IOException {
      String typename = null;

      // Stops at the first selected name that is not __typename.
      while(reader2.selectName(RESPONSE_NAMES) == 0) {
         typename = CommonAdapters.STRING_ADAPTER.fromJson(reader2, customScalarAdapters);
      }

      // Rewound so the fragment adapter reads the same object again.
      reader2.rewind();
      ReservationCouponFragment reservationCouponFragment = ReservationCouponFragmentAdapter.INSTANCE.fromJson(reader2, customScalarAdapters);
      // Checked only after the fragment is parsed, so a missing __typename still fails.
      Preconditions2.requireNonNullWithMessage(typename, "__typename");
      return new ReservationDetailQuery.ReservationCoupon(typename, reservationCouponFragment);
   }
}
