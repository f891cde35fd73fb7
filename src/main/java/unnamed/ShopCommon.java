/*
 * Value model holding a type name and a list of labels, with a nested label model holding type
 * name, id and label text. Both classes compare all their fields null-safely in equals. Both build
 * hashCode with the multiply-by-1000003-then-XOR scheme. Both cache hashCode and toString in
 * transient volatile fields after the first call.
 */
package unnamed;

import java.util.List;

public class ShopCommon implements ModelContract.Model {
  public transient volatile String $toString;
  public transient volatile int $hashCode;
  public transient volatile boolean $hashCodeMemoized;

  public String typename;

  public List<ShopLabel> shopLabels;

  public ShopCommon(String typename, List<ShopLabel> shopLabels) {
    this.typename = typename;
    this.shopLabels = shopLabels;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShopCommon) {
      ShopCommon that = (ShopCommon) o;
      // List equality compares the labels element by element through ShopLabel.equals.
      return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
       && ((this.shopLabels == null) ? (that.shopLabels == null) : this.shopLabels.equals(that.shopLabels));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // For a type name with hash t and null shopLabels: h = ((1*1000003) ^ t) * 1000003 ^ 0.
      int h = 1;
      h *= 1000003;
      h ^= (typename == null) ? 0 : typename.hashCode();
      h *= 1000003;
      h ^= (shopLabels == null) ? 0 : shopLabels.hashCode();
      // The hash is written before the flag, so a thread that sees the flag true reads the stored
      // hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // Two threads may both build the string; the results are equal.
    if ($toString == null) {
      $toString = "ShopCommon{"
        + "__typename=" + typename + ", "
        + "shopLabels=" + shopLabels
        + "}";
    }
    return $toString;
  }

  /**
   * One label entry, with the same null-safe equality and cached hash and string as the outer
   * class.
   */
  public static class ShopLabel {
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public String typename;

    public String id;

    public String label;

    public ShopLabel(String typename, String id, String label) {
      this.typename = typename;
      this.id = id;
      this.label = label;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ShopLabel) {
        ShopLabel that = (ShopLabel) o;
        // Equal only when type name, id and label all match, with null matching only null.
        return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.label == null) ? (that.label == null) : this.label.equals(that.label));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same hash scheme over three fields: typename, then id, then label.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (typename == null) ? 0 : typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ShopLabel{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "label=" + label
          + "}";
      }
      return $toString;
    }
  }
}
