/*
 * Reads and writes a staff-info object made of a __typename plus a fragment. fromJson scans for
 * __typename, rewinds the reader, then lets StaffDataAdapter parse the same object into the
 * fragment. toJson writes __typename and then the fragment's fields into one object.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public enum TypenameFragmentAdapter2 implements JsonAdapter<SalonTopQuery.StaffInfo2> {
  INSTANCE;

  private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

  @Override
  public SalonTopQuery.StaffInfo2 fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    String typename = null;
    // Reads __typename for as long as the next selected name is index 0; any other result ends the
    // scan.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
    }
    // Rewinds after the scan so that StaffDataAdapter parses the object again rather than
    // continuing from where the scan stopped.
    reader.rewind();

    StaffData staffInfoFragment = StaffDataAdapter.INSTANCE.fromJson(reader, customScalarAdapters);

    // This check runs after the fragment parse, so the fragment is read even when __typename was
    // absent.
    Preconditions2.requireNonNullWithMessage(typename, "__typename");

    return new SalonTopQuery.StaffInfo2(typename, staffInfoFragment);
  }

  @Override
  public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, SalonTopQuery.StaffInfo2 value)
      throws IOException {
    writer.name("__typename");
    CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.typename);

    // Fragment fields go into the same object, right after __typename.
    StaffDataAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.staffInfoFragment);

  }
}
