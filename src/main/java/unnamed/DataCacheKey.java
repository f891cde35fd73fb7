/*
 * Composite Digestible key that pairs a source key with a signature. Digesting, equality and
 * hashing all use both parts, so two keys match only when both parts match.
 */
package unnamed;

import java.security.MessageDigest;

/** A data key composed of a source key and a signature. */
public final class DataCacheKey implements Digestible {
  public final Digestible sourceKey;
  public final Digestible signature;

  /**
   * The currentVersion argument becomes the signature field.
   */
  public DataCacheKey(Digestible sourceKey, Digestible currentVersion) {
    this.sourceKey = sourceKey;
    signature = currentVersion;
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    // The source key is digested before the signature, so swapping the order changes the digest.
    sourceKey.updateDigest(messageDigest);
    signature.updateDigest(messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof DataCacheKey) {
      DataCacheKey other = (DataCacheKey) o;
      return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = sourceKey.hashCode();
    // For example, part hashes 2 and 5 combine to 31*2+5 = 67.
    result = 31 * result + signature.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "DataCacheKey{"
        + "sourceKey="
        + sourceKey
        + ", signature="
        + signature
        + '}';
  }
}
