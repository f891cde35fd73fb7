/*
 * Implements ArrayTypeAdapter for byte arrays: length is the array length, new arrays come from
 * new byte[len], each element counts as 1 byte, and the tag is a fixed string.
 */
package unnamed;

public final class ByteArrayAllocator implements ArrayTypeAdapter<byte[]> {
    public int byteArraySizeOf(byte[] buffer) {
        return buffer.length;
    }

    @Override
    public int getLength(byte[] o) {
        return byteArraySizeOf(o);
    }

    @Override
    public byte[] newArray(int len) {
        return new byte[len];
    }

    @Override
    public int getElementSizeInBytes() {
        return 1;
    }

    @Override
    public String getTag() {
        return "ByteArrayPool";
    }
}
