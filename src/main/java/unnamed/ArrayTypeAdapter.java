package unnamed;

public interface ArrayTypeAdapter<T> {
    int getLength(T array);

    /** Creates a new array. */
    T newArray(int length);

    String getTag();

    /**
     * Byte size of one element. getLength counts elements, not bytes.
     */
    int getElementSizeInBytes();
}
