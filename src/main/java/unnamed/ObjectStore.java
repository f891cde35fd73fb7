/*
 * Interface for putting objects and fetching them by int id and class.
 */
package unnamed;

public interface ObjectStore {
    void clear();

    Object getValue(int objectID, Class cls);

    Object optValue(int objectID, Class cls);

    void put(Object obj);

    void removeAt(int index);
}
