package unnamed;

/** Apollo's JsonWriter; see WriterMethods. */
public interface ResponseJsonWriter extends WriterMethods {
}
