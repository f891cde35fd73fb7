/*
 * Maps CacheKey2 keys to values and feeds every entry into a MessageDigest, with each key hashing
 * its own value. getValue falls back to the key's default when the key is absent. Equality and
 * hash come from the map's contents.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.security.MessageDigest;

public final class OptionSet implements Digestible {
  public final ArrayMap<CacheKey2, Object> entries = new HashCachingArrayMap();

  @SuppressWarnings("unchecked")
  public static void updateOptionDigest(
      CacheKey2 key, Object value, MessageDigest messageDigest) {
    key.update(value, messageDigest);
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    // Entries are digested in ArrayMap index order, one update per entry.
    for (int i = 0; i < entries.size(); i++) {
      CacheKey2 key = entries.keyAt(i);
      Object value = entries.valueAt(i);

      updateOptionDigest(key, value, messageDigest);
    }
  }

  @SuppressWarnings("unchecked")
  public Object getValue(CacheKey2 key) {
    // containsKey is checked instead of testing get for null, so a key explicitly set to null
    // returns null rather than its default.
    return entries.containsKey(key) ? entries.get(key) : key.getDefaultValue();
  }

  public void putAll(OptionSet other) {
    entries.putAll(other.entries);
  }

  public OptionSet setValue(CacheKey2 key, Object value) {
    entries.put(key, value);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof OptionSet) {
      OptionSet other = (OptionSet) o;
      return entries.equals(other.entries);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return entries.hashCode();
  }

  @Override
  public String toString() {
    return "Options{"
        + "values=" + entries
        + '}';
  }
}
