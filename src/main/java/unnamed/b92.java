package unnamed;

/** Apollo's JsonWriter; see WriterMethods. */
public interface b92 extends WriterMethods {
}
