/*
 * Memoizes supplier results in an access-ordered map, closing and evicting the least recently read
 * entry once size exceeds maxSize.
 */
package unnamed

class BoundedLruCache<K, V : Any?>(
  private val supplier: (K) -> V,
  private val close: (V) -> Unit,
  private val maxSize: Int
) : LinkedHashMap<K, V>(10, FACTOR, true) {
  override fun get(key: K): V? {
    // With maxSize 0 nothing is stored, so each call yields a fresh value that the cache never
    // closes.
    if (maxSize == 0) {
      return supplier(key)
    }

    synchronized(this) {
      return super.get(key) ?: supplier(key).also { put(key, it) }
    }
  }

  override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>): Boolean {
    return (size > maxSize).also { if (it) close(eldest.value) }
  }

  private companion object {
    private const val FACTOR = 0.75f
  }
}
