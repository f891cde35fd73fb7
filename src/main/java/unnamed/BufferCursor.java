package unnamed;

public abstract class BufferCursor {

    /**
     * Get the current position of the cursor.
     */
    public abstract int getPosition$kotlinx_serialization_core();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract Object getOutput();

    // Default-argument helper: without an explicit capacity, room for one element past the current position is requested
    public static void ensureCapacity$default(BufferCursor bufferCursor, int i, int i2, Object obj) {
        // A non-null obj marks a super call, which this helper rejects.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: ensureCapacity");
        }
        // Bit 0 of i2 means the caller left out requiredCapacity. For example, at position 7 this
        // requests 8.
        if ((i2 & 1) != 0) {
            i = bufferCursor.getPosition$kotlinx_serialization_core() + 1;
        }
        bufferCursor.ensureCapacity(i);
    }
}
