/*
 * Five constants naming local, remote, two disk-cache and memory sources.
 */
package unnamed;

public enum DataSourceType {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE;


}
