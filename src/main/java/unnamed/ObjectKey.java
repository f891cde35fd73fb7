/*
 * Wraps a non-null object as a key whose equals and hashCode follow the wrapped object's. Its
 * digest input is the object's toString encoded with UTF8_CHARSET.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements Digestible {

  public final Object object;

  public ObjectKey(Object object) {
    this.object = ObjectUtils.requireNonNull(object);
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    // Keys that are equal by equals can still feed different bytes if their toString results
    // differ.
    messageDigest.update(object.toString().getBytes(UTF8_CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + object + '}';
  }
}
