/*
 * Contract for a string store that also takes a timestamp, computes a time offset and reports
 * changes.
 */
package unnamed;

public interface KeyValueStore {
    long computeOffset(long currentTime);

    void setTimestamp(long timestamp);

    boolean hasChanged();

    void putString(String key, String value);

    String getString(String key, String defaultValue);

    /**
     * Holds the static helper that default-argument call sites go through.
     */
    public abstract class Defaults {

        // Default-argument helper; the lookup always uses a null default value
        public static String getString(KeyValueStore keyValueStore, String key, String defaultValue, int i, Object obj) {
            return keyValueStore.getString(key, null);
        }
    }
}
