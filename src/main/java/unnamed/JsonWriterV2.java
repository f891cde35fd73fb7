package unnamed;

/** Apollo's JsonWriter; see WriterMethods. */
public interface JsonWriterV2 extends WriterMethods {
}
