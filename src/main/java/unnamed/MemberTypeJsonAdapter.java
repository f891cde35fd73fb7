/*
 * Converts member info between JSON and ReservationDetailQuery.MemberInfo, and both of its fields
 * are required. fromJson reads recognised names until selectName matches neither, then rejects a
 * missing value. toJson writes the two fields in the same order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum  MemberTypeJsonAdapter implements JsonAdapter<ReservationDetailQuery.MemberInfo> {
  INSTANCE;
  
  private static final List<String> RESPONSE_NAMES = Arrays.asList(
      "__typename", "memberType");
  @Override
  public ReservationDetailQuery.MemberInfo fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    String typename = null;
    Integer memberType = null;
    loop:
    while (true) {
      // selectName gives the index of the next name in RESPONSE_NAMES: 0 for "__typename", 1 for
      // "memberType". Any other result ends the loop. If a name appears twice, the later value
      // overwrites the earlier.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0: {
          typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        }
        case 1: {
          memberType = CommonAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        }
        default: {
          break loop;
        }
      }
    }
    // Both checks run after the loop, so an object lacking either field fails here, with the
    // field's name passed as the message.
    Preconditions2.requireNonNullWithMessage(typename, "__typename");
    Preconditions2.requireNonNullWithMessage(memberType, "memberType");
    
    return new ReservationDetailQuery.MemberInfo(
        typename,
        memberType
    );
  }
  
  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      ReservationDetailQuery.MemberInfo value) throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
    writer.name("memberType");
    CommonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, value.memberType);
  }
}
