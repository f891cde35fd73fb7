package unnamed;

/** Apollo's JsonWriter under its own name in this package; see WriterMethods. */
public interface JsonWriter extends WriterMethods {
}
