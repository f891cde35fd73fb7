/*
 * Holds a byte array as a resource whose size is its length; get returns the stored array itself.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * A resource wrapping a {@code byte[]}.
 */
public class ByteArrayResource implements Resource {

    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = ObjectUtils.requireNonNull(bytes);
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return this.bytes;
    }

    @Override
    public int getSize() {
        return this.bytes.length;
    }

    /**
     * Recycling does nothing, so the array lives until nothing references it.
     */
    @Override
    public void recycle() {
    }
}
