package unnamed;

public interface ArrayTypeAdapter {
    int getLength(Object array);

    /** Creates a new array. */
    Object newArray(int length);

    String getTag();

    /**
     * Byte size of one element. getLength counts elements, not bytes.
     */
    int getElementSizeInBytes();
}
