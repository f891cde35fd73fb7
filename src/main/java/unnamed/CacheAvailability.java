/*
 * Three states: unavailable, in the cache file, or in the final data file.
 */
package unnamed;

public enum CacheAvailability {
    NOT_AVAILABLE,
    AVAILABLE_IN_CACHE_FILE,
    AVAILABLE_IN_FINAL_DATA_FILE;
}
