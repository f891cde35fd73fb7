/*
 * Value holder for a GraphQL fragment: a type name plus a list of MenuCategory entries, each with
 * a short name and sort order. Both classes compare every field with null-safe equality, and cache
 * their hashCode and toString results in transient volatile fields, so each is computed on the
 * first call and reused afterwards.
 */
package unnamed;

import java.util.List;

public class MenuCategoriesFragment implements ModelContract.Model {
  public String typename;
  public List<MenuCategory> menuCategories;

  /**
   * These caches reflect the fields as they were on the first call, and later assignments to the
   * public fields do not refresh them.
   */
  public transient volatile String toStringCache;
  public transient volatile int hashCodeCache;
  public transient volatile boolean hashCodeComputed;

  public MenuCategoriesFragment(String typename, List menuCategories) {
    this.typename = typename;
    this.menuCategories = menuCategories;
  }

  @Override public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof MenuCategoriesFragment) {
      MenuCategoriesFragment that = (MenuCategoriesFragment) object;
      return ((this.typename == null)
       ? (that.typename == null) : this.typename.equals(that.typename))
       && ((this.menuCategories == null)
       ? (that.menuCategories == null) : this.menuCategories.equals(that.menuCategories));
    }
    return false;
  }

  @Override public int hashCode() {
    if (!hashCodeComputed) {
      // Starting from 1 and multiplying by 1000003 before each XOR mixes in every field. With both
      // fields null, h is 1000003 squared, which wraps to -721379959 as an int.
      int h = 1;
      h *= 1000003;
      h ^= (typename == null) ? 0 : typename.hashCode();
      h *= 1000003;
      h ^= (menuCategories == null) ? 0 : menuCategories.hashCode();
      // The hash is stored before the flag is set, so a thread that sees hashCodeComputed as true
      // also sees the stored value through the volatile fields.
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  @Override public String toString() {
    // A racing thread may build the string twice, but both results are equal, so either stored
    // copy is correct.
    if (toStringCache == null) {
      toStringCache = "MenuCategoriesFragment{"
      + "__typename=" + typename + ", "
      + "menuCategories=" + menuCategories
       + "}";
    }
    return toStringCache;
  }

  public static class MenuCategory {
    public String typename;
    public String shortName;
    public Integer sortOrder;

    public transient volatile String toStringCache;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    public MenuCategory(String typename, String shortName, Integer sortOrder) {
      this.typename = typename;
      this.shortName = shortName;
      this.sortOrder = sortOrder;
    }

    @Override public boolean equals(Object object) {
      if (object == this) {
	return true;
      }
      if (object instanceof MenuCategory) {
	MenuCategory that = (MenuCategory) object;
	// Two null fields count as equal. For example, entries with the same typename and shortName
	// and a null sortOrder match.
	return ((this.typename == null)
	 ? (that.typename == null) : this.typename.equals(that.typename))
	 && ((this.shortName == null)
	 ? (that.shortName == null) : this.shortName.equals(that.shortName))
	 && ((this.sortOrder == null)
	 ? (that.sortOrder == null) : this.sortOrder.equals(that.sortOrder));
      }
      return false;
    }

    @Override public int hashCode() {
      // The same mixing as the outer class is used, with a third multiply and XOR for sortOrder.
      if (!hashCodeComputed) {
	int h = 1;
	h *= 1000003;
	h ^= (typename == null) ? 0 : typename.hashCode();
	h *= 1000003;
	h ^= (shortName == null) ? 0 : shortName.hashCode();
	h *= 1000003;
	h ^= (sortOrder == null) ? 0 : sortOrder.hashCode();
	hashCodeCache = h;
	hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override public String toString() {
      if (toStringCache == null) {
	toStringCache = "MenuCategory{"
	+ "__typename=" + typename + ", "
	+ "shortName=" + shortName + ", "
	+ "sortOrder=" + sortOrder
	 + "}";
      }
      return toStringCache;
    }
  }
}
