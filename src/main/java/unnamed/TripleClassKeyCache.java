/*
 * Cache of lists keyed by three classes, guarded by a lock on the map. Lookups reuse one spare key
 * held in an atomic reference to avoid allocating a key per call.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import com.bumptech.glide.util.MultiClassKey;

public class TripleClassKeyCache {
    public final AtomicReference cachedKey = new AtomicReference();
    public final ArrayMap cache = new ArrayMap();

    public List get(Class key1, Class key2, Class key3) {
        List result;
        // Reuse a spare key object for the lookup instead of allocating one each time
        MultiClassKey key = (MultiClassKey) this.cachedKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(key1, key2, key3);
        } else {
            key.set(key1, key2, key3);
        }
        synchronized (this.cache) {
            // Returns null when no list was stored for these three classes.
            result = (List) this.cache.get(key);
        }
        this.cachedKey.set(key);
        return result;
    }

    public void put(Class key1, Class key2, Class key3, List value) {
        synchronized (this.cache) {
            // A fresh key is stored because the spare key is mutated on later lookups and would
            // corrupt the map entry.
            this.cache.put(new MultiClassKey(key1, key2, key3), value);
        }
    }
}
