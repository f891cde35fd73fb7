/*
 * Holds one shared eg3, built as an ew0 with 128, whose x creates 4096-byte arrays.
 */
package unnamed;

public abstract class fv {
    public static final eg3 a = new ew0(128) {
        @Override
        public byte[] x() {
            return new byte[4096];
        }
    };

    public static final eg3 getByteArrayPool() {
        return a;
    }
}
