/*
 * Keeps a shared free list of PooledEntry nodes, each holding a payload, a FilterKey and a next
 * link. obtain reuses the most recently recycled entry when one exists and otherwise allocates a
 * new one. recycle clears an entry and returns it to the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PooledEntry {

    // Recycled entries; at most 10000 are kept.
    public static final List pool = new ArrayList();

    public Object payload;
    public FilterKey key;
    public PooledEntry next;

    public PooledEntry(Object payload, FilterKey key) {
        this.payload = payload;
        this.key = key;
    }

    public static PooledEntry obtain(FilterKey key, Object payload) {

        // Synchronizing on pool serializes obtain and recycle across threads, while the fallback
        // allocation below runs outside the lock.
        synchronized (pool) {
            int pooledEntrySize = pool.size();
            if (pooledEntrySize > 0) {
                // Taking the last element avoids shifting the ArrayList's other elements.
                PooledEntry pooledEntry = (PooledEntry) pool.remove(pooledEntrySize - 1);
                pooledEntry.payload = payload;
                pooledEntry.key = key;
                // next is cleared so that the reused entry starts unlinked from any chain.
                pooledEntry.next = null;
                return pooledEntry;
            }
        }

        return new PooledEntry(payload, key);
    }

    public static void recycle(PooledEntry entry) {
        // The fields are nulled before pooling, so the pool holds no references to old payloads or
        // keys.
        entry.payload = null;
        entry.key = null;
        entry.next = null;
        synchronized (pool) {
            // Once 10000 entries are pooled, any further recycled entries are dropped and left for
            // garbage collection.
            if (pool.size() < 10000) {
                pool.add(entry);
            }
        }
    }
}
