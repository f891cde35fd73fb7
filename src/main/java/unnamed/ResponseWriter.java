package unnamed;

/** Apollo's JsonWriter; see WriterMethods. */
public interface ResponseWriter extends WriterMethods {
}
