/*
 * Compares two byte ranges over every byte, without stopping at the first difference; 0 means
 * equal and -1 means different.
 */
package unnamed;

public abstract class ConstantTimeCompare {
  public static int compare(byte[] thisBytes, int thisOffset,
      byte[] thatBytes, int thatOffset, int length) {
    int result = 0;

    for (int i = 0; i < length; ++i) {
      result |= (thisBytes[i + thisOffset] ^ thatBytes[i + thatOffset]) & 0xff;
    }

    // Equal ranges leave 0, which drops to -1 with bit 8 set, so the result is 0. Any OR of 1 to
    // 255 drops to at most 254 with bit 8 clear, so the result is -1.
    result--;
    return ((result >>> 8) & 1) - 1;
  }

  public static int compare16(byte[] thisBytes, int thisOffset,
      byte[] thatBytes, int thatOffset) {
    return compare(thisBytes, thisOffset, thatBytes, thatOffset, 16);
  }

  public static int compare32(byte[] thisBytes, int thisOffset,
      byte[] thatBytes, int thatOffset) {
    return compare(thisBytes, thisOffset, thatBytes, thatOffset, 32);
  }
}
