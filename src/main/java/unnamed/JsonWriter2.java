package unnamed;

/** Apollo's JsonWriter; see WriterMethods. */
public interface JsonWriter2 extends WriterMethods {
}
