/*
 * Extends ArrayMap to cache hashCode, clearing the cache in each overridden mutator so an
 * unchanged map is hashed once.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class HashCachingArrayMap extends ArrayMap<Object, Object> {
    /**
     * Zero means not yet computed; a map whose real hash is 0 is recomputed on every call.
     */
    public int cachedHash;

    @Override
    public void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public Object put(Object obj, Object obj2) {
        // Clears the cache before the change so the next hashCode sees the new contents.
        this.cachedHash = 0;
        return super.put(obj, obj2);
    }

    @Override
    public void putAll(SimpleArrayMap simpleArrayMap) {
        this.cachedHash = 0;
        super.putAll(simpleArrayMap);
    }

    @Override
    public Object removeAt(int i) {
        this.cachedHash = 0;
        return super.removeAt(i);
    }

    @Override
    public Object setValueAt(int i, Object obj) {
        this.cachedHash = 0;
        return super.setValueAt(i, obj);
    }
}
