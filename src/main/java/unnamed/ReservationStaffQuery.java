/*
 * Defines a query operation that carries five input arguments and holds its fixed request text and
 * identifier string. It also describes the typed tree that the reply is read into. A caller fills
 * a Builder and calls build(). The Query methods then supply the operation name, the identifier
 * and the request text, writeVariables serializes the arguments, and adapter() returns the reader
 * for the reply. The reply's Data holds a shop, which leads through Reservation to BasicConfig and
 * Resource. Resource branches into StaffInfo with its Staff list and MenuInfo with four menu
 * lists. Every class here except Builder caches its toString text and hash code in transient
 * volatile fields that equality ignores.
 */
package unnamed;

import java.util.List;

/**
 * The five argument fields are final, and equality and hashing depend on them alone. Two queries
 * built from the same inputs therefore compare equal and hash alike, whatever their cache fields
 * currently hold.
 */
public class ReservationStaffQuery
  implements Query
{

  /**
   * The request text declares $shopId as Int!, but neither the constructor nor Builder checks this
   * field for null.
   */
  public final Integer shopId;
  /**
   * Sent as $accessName, which the request text declares as an optional ShopAccessLogName and
   * hands to shop as shopAccessLogName.
   */
  public final ShopAccessLog accessName;
  /**
   * Sent as $resource, the required ResourceUserInput! that the request text passes to
   * reservation's resource field as resourceUserInput.
   */
  public final LocationFilter resource;
  /**
   * Holds Optional.absent() when the query is built without setIsMenMode. The request text itself
   * declares a default of false for $isMenMode.
   */
  public final Optional<Boolean> isMenMode;
  /**
   * The single $sort variable is applied to all four menu lists in the request text, which gives
   * it a default of NORMAL_DEFAULT.
   */
  public final Optional<MenuSort> sort;
  /**
   * Filled on the first toString call. Transient keeps it out of Java serialization, and volatile
   * makes a written value visible to other threads.
   */
  public transient volatile String toStringCache;
  /**
   * Meaningful only once hashCodeComputed is true. hashCode writes this field before setting the
   * flag, so a thread that reads the flag as true also sees the finished value through the
   * volatile ordering.
   */
  public transient volatile int hashCodeCache;
  public transient volatile boolean hashCodeComputed;

  /**
   * Stores each argument exactly as given, with no null checks. Builder.build calls this with its
   * own fields in the same positional order.
   */
  public ReservationStaffQuery(Integer shopId, ShopAccessLog accessName,
  LocationFilter resource, Optional<Boolean> isMenMode, Optional<MenuSort> sort) {
    this.shopId = shopId;
    this.accessName = accessName;
    this.resource = resource;
    this.isMenMode = isMenMode;
    this.sort = sort;
  }

  /**
   * Root of the decoded reply. Its single shop field mirrors the top-level shop selection in the
   * request text.
   */
  public static class Data implements Operation.Data {
    public Shop shop;
    public transient volatile String toStringCache;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    public Data(Shop shop) {
      this.shop = shop;
    }

    @Override
    public String toString() {
      // The text is built on the first call and returned unchanged afterwards, so it shows shop as
      // it was at that call. Two threads racing here may both build it, but they produce equal
      // text.
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "shop=" + shop
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      // The identity shortcut avoids walking the whole nested shop tree when an object is compared
      // with itself.
      if (o == this) {
        return true;
      }
      // instanceof also admits subclasses of Data and rejects null, so equals(null) falls through
      // to false.
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects with null shop are equal. Otherwise Shop.equals compares the nested
        // tree level by level.
        return (this.shop == null ? that.shop == null : this.shop.equals(that.shop));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with shop null the result is 1 * 1000003 ^ 0 = 1000003. With a shop whose
      // hash is 5 the result is 1000003 ^ 5 = 1000006, because 1000003 is 0xF4243 and the low bits
      // 011 xor 101 give 110.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (shop == null) ? 0 : shop.hashCode();
        // The cache is written before the flag. A reader that sees hashCodeComputed as true is
        // therefore guaranteed to see this value rather than the initial 0.
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }
  }

  /**
   * One entry from staffInfo.staffs. Its thirteen fields follow the order of the staffs selection
   * in the request text. All of them are reference types, so each can hold null independently.
   */
  public static class Staff {
    public String __typename;
    public Integer id;
    public String name;
    public String nameKana;
    public String position;
    public String gender;
    public Integer yearsOfExperience;
    public String catchCopy;
    public String image;
    public Boolean isSelectable;
    public Integer selectionFee;
    public Boolean isReservable;
    /**
     * Kept as the raw String from the reply; nothing in this class parses or compares it as a
     * date.
     */
    public String lastModifyDate;
    public transient volatile String toStringCache;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    /**
     * Arguments are positional, and eight of the thirteen parameters are String. Swapping two of
     * them, such as name and nameKana, still compiles but stores the data in the wrong fields.
     */
    public Staff(String __typename, Integer id, String name, String nameKana,
    String position, String gender, Integer yearsOfExperience,
    String catchCopy, String image, Boolean isSelectable, Integer selectionFee,
    Boolean isReservable, String lastModifyDate) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.nameKana = nameKana;
      this.position = position;
      this.gender = gender;
      this.yearsOfExperience = yearsOfExperience;
      this.catchCopy = catchCopy;
      this.image = image;
      this.isSelectable = isSelectable;
      this.selectionFee = selectionFee;
      this.isReservable = isReservable;
      this.lastModifyDate = lastModifyDate;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // Every field goes into the text, including image and catchCopy, so a staff list printed
        // through StaffInfo.toString can grow long. The cached text is reused on later calls.
        toStringCache = "Staff{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "nameKana=" + nameKana + ", "
          + "position=" + position + ", "
          + "gender=" + gender + ", "
          + "yearsOfExperience=" + yearsOfExperience + ", "
          + "catchCopy=" + catchCopy + ", "
          + "image=" + image + ", "
          + "isSelectable=" + isSelectable + ", "
          + "selectionFee=" + selectionFee + ", "
          + "isReservable=" + isReservable + ", "
          + "lastModifyDate=" + lastModifyDate
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Staff) {
        Staff that = (Staff) o;
        // All thirteen fields must match, including __typename. They are compared in declaration
        // order, and && stops at the first mismatch.
        return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.nameKana == null ? that.nameKana == null : this.nameKana.equals(that.nameKana))
         && (this.position == null ? that.position == null : this.position.equals(that.position))
         && (this.gender == null ? that.gender == null : this.gender.equals(that.gender))
         && (this.yearsOfExperience == null ? that.yearsOfExperience == null : this.yearsOfExperience.equals(that.yearsOfExperience))
         && (this.catchCopy == null ? that.catchCopy == null : this.catchCopy.equals(that.catchCopy))
         && (this.image == null ? that.image == null : this.image.equals(that.image))
         && (this.isSelectable == null ? that.isSelectable == null : this.isSelectable.equals(that.isSelectable))
         && (this.selectionFee == null ? that.selectionFee == null : this.selectionFee.equals(that.selectionFee))
         && (this.isReservable == null ? that.isReservable == null : this.isReservable.equals(that.isReservable))
         && (this.lastModifyDate == null ? that.lastModifyDate == null : this.lastModifyDate.equals(that.lastModifyDate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the thirteen fields in declaration order, multiplying by 1000003 before each xor;
      // int overflow wraps silently. A null field adds 0, the same as a field whose own hash is 0.
      // So id null and id 0 contribute alike, while a Boolean never adds 0, since true hashes to
      // 1231 and false to 1237.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (nameKana == null) ? 0 : nameKana.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003;
        h ^= (gender == null) ? 0 : gender.hashCode();
        h *= 1000003;
        h ^= (yearsOfExperience == null) ? 0 : yearsOfExperience.hashCode();
        h *= 1000003;
        h ^= (catchCopy == null) ? 0 : catchCopy.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (isSelectable == null) ? 0 : isSelectable.hashCode();
        h *= 1000003;
        h ^= (selectionFee == null) ? 0 : selectionFee.hashCode();
        h *= 1000003;
        h ^= (isReservable == null) ? 0 : isReservable.hashCode();
        h *= 1000003;
        h ^= (lastModifyDate == null) ? 0 : lastModifyDate.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }
  }

  /**
   * Holds the shop's __typename and its reservation branch. In the request text this object is
   * fetched with shopId, isMenMode and accessName.
   */
  public static class Shop {
    public String __typename;
    public Reservation reservation;
    public transient volatile String toStringCache;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    public Shop(String __typename, Reservation reservation) {
      this.__typename = __typename;
      this.reservation = reservation;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Shop{"
          + "__typename=" + __typename + ", "
          + "reservation=" + reservation
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Shop) {
        Shop that = (Shop) o;
        // Both fields must match. Reservation.equals in turn compares basicConfig and resource, so
        // the check recurses down to the individual menu items.
        return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
         && (this.reservation == null ? that.reservation == null : this.reservation.equals(that.reservation));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example with both fields null: h becomes 1000003, then 1000003 * 1000003 =
      // 1000006000009. That wraps in int to -721379959, and xor with 0 leaves it unchanged.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (reservation == null) ? 0 : reservation.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }
  }

  /**
   * Splits into basicConfig, selected without arguments, and resource, which the request text
   * fetches with the $resource argument.
   */
  public static class Reservation {
    public String __typename;
    public BasicConfig basicConfig;
    public Resource resource;
    public transient volatile String toStringCache;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    public Reservation(String __typename, BasicConfig basicConfig,
    Resource resource) {
      this.__typename = __typename;
      this.basicConfig = basicConfig;
      this.resource = resource;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Reservation{"
          + "__typename=" + __typename + ", "
          + "basicConfig=" + basicConfig + ", "
          + "resource=" + resource
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Reservation) {
        Reservation that = (Reservation) o;
        // The __typename, basicConfig and resource fields are compared in that order, each
        // null-safely.
        return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
         && (this.basicConfig == null ? that.basicConfig == null : this.basicConfig.equals(that.basicConfig))
         && (this.resource == null ? that.resource == null : this.resource.equals(that.resource));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as the other classes, over three fields in declaration order. Reordering these
      // lines changes every resulting hash value but not equality.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (basicConfig == null) ? 0 : basicConfig.hashCode();
        h *= 1000003;
        h ^= (resource == null) ? 0 : resource.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }
  }

  /**
   * Leaf of the reservation branch, with a single flag besides its __typename.
   */
  public static class BasicConfig {
    public String __typename;
    /**
     * Boolean rather than boolean, so the three states TRUE, FALSE and null stay distinct; equals
     * and hashCode treat null as its own value.
     */
    public Boolean isFreeReservation;
    public transient volatile String toStringCache;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    public BasicConfig(String __typename, Boolean isFreeReservation) {
      this.__typename = __typename;
      this.isFreeReservation = isFreeReservation;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "BasicConfig{"
          + "__typename=" + __typename + ", "
          + "isFreeReservation=" + isFreeReservation
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BasicConfig) {
        BasicConfig that = (BasicConfig) o;
        return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
         && (this.isFreeReservation == null ? that.isFreeReservation == null : this.isFreeReservation.equals(that.isFreeReservation));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (isFreeReservation == null) ? 0 : isFreeReservation.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }
  }

  /**
   * Holds reservability, the staff and menu branches, and resourceCheckResult. The request text
   * selects resourceCheckResult as a leaf with no sub-fields, and it is stored here as a list.
   */
  public static class Resource {
    public String __typename;
    public Boolean isReservable;
    public StaffInfo staffInfo;
    public MenuInfo menuInfo;
    public List<ResourceCheckResult> resourceCheckResult;
    public transient volatile String toStringCache;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    public Resource(String __typename, Boolean isReservable, StaffInfo staffInfo,
    MenuInfo menuInfo, List resourceCheckResult) {
      this.__typename = __typename;
      this.isReservable = isReservable;
      this.staffInfo = staffInfo;
      this.menuInfo = menuInfo;
      this.resourceCheckResult = resourceCheckResult;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Resource{"
          + "__typename=" + __typename + ", "
          + "isReservable=" + isReservable + ", "
          + "staffInfo=" + staffInfo + ", "
          + "menuInfo=" + menuInfo + ", "
          + "resourceCheckResult=" + resourceCheckResult
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Resource) {
        Resource that = (Resource) o;
        // List equality is element by element and order-sensitive. The same check results arriving
        // in a different order make two Resource objects unequal.
        return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
         && (this.isReservable == null ? that.isReservable == null : this.isReservable.equals(that.isReservable))
         && (this.staffInfo == null ? that.staffInfo == null : this.staffInfo.equals(that.staffInfo))
         && (this.menuInfo == null ? that.menuInfo == null : this.menuInfo.equals(that.menuInfo))
         && (this.resourceCheckResult == null ? that.resourceCheckResult == null : this.resourceCheckResult.equals(that.resourceCheckResult));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // List.hashCode also depends on element order, which keeps it consistent with equals above.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (isReservable == null) ? 0 : isReservable.hashCode();
        h *= 1000003;
        h ^= (staffInfo == null) ? 0 : staffInfo.hashCode();
        h *= 1000003;
        h ^= (menuInfo == null) ? 0 : menuInfo.hashCode();
        h *= 1000003;
        h ^= (resourceCheckResult == null) ? 0 : resourceCheckResult.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }
  }

  /**
   * totalCount is stored as received, and nothing here ties it to staffs.size().
   */
  public static class StaffInfo {
    public String __typename;
    public Integer totalCount;
    public List<Staff> staffs;
    public transient volatile String toStringCache;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    public StaffInfo(String __typename, Integer totalCount, List<Staff> staffs) {
      this.__typename = __typename;
      this.totalCount = totalCount;
      this.staffs = staffs;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "StaffInfo{"
          + "__typename=" + __typename + ", "
          + "totalCount=" + totalCount + ", "
          + "staffs=" + staffs
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StaffInfo) {
        StaffInfo that = (StaffInfo) o;
        // staffs are compared through List.equals, which calls Staff.equals on each pair in order,
        // so two lists of equal length with one differing field are unequal.
        return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
         && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount))
         && (this.staffs == null ? that.staffs == null : this.staffs.equals(that.staffs));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // On the first call, staffs.hashCode walks every Staff, and each Staff computes and caches
      // its own hash. Later calls return the cached result.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003;
        h ^= (staffs == null) ? 0 : staffs.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }
  }

  /**
   * Holds four lists, each fetched with the same $sort. The deal and special lists use their own
   * item fragments, the set list reuses the normal item shape, and the normal list nests one level
   * deeper through menus.
   */
  public static class MenuInfo {
    public String __typename;
    public List<DealMenuList> dealMenuList;
    public List<SpecialMenuList> specialMenuList;
    public List<SetMenuList> setMenuList;
    public List<NormalMenuList> normalMenuList;
    public transient volatile String toStringCache;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    public MenuInfo(String __typename, List<DealMenuList> dealMenuList,
    List<SpecialMenuList> specialMenuList, List<SetMenuList> setMenuList,
    List<NormalMenuList> normalMenuList) {
      this.__typename = __typename;
      this.dealMenuList = dealMenuList;
      this.specialMenuList = specialMenuList;
      this.setMenuList = setMenuList;
      this.normalMenuList = normalMenuList;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "MenuInfo{"
          + "__typename=" + __typename + ", "
          + "dealMenuList=" + dealMenuList + ", "
          + "specialMenuList=" + specialMenuList + ", "
          + "setMenuList=" + setMenuList + ", "
          + "normalMenuList=" + normalMenuList
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MenuInfo) {
        MenuInfo that = (MenuInfo) o;
        // Each of the four lists is compared with List.equals, so order matters in each. A null
        // list equals only another null list, not an empty one.
        return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
         && (this.dealMenuList == null ? that.dealMenuList == null : this.dealMenuList.equals(that.dealMenuList))
         && (this.specialMenuList == null ? that.specialMenuList == null : this.specialMenuList.equals(that.specialMenuList))
         && (this.setMenuList == null ? that.setMenuList == null : this.setMenuList.equals(that.setMenuList))
         && (this.normalMenuList == null ? that.normalMenuList == null : this.normalMenuList.equals(that.normalMenuList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null list contributes 0, whereas an empty list contributes List.hashCode of an empty
      // list, which is 1. So null and empty lists usually hash differently as well.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (dealMenuList == null) ? 0 : dealMenuList.hashCode();
        h *= 1000003;
        h ^= (specialMenuList == null) ? 0 : specialMenuList.hashCode();
        h *= 1000003;
        h ^= (setMenuList == null) ? 0 : setMenuList.hashCode();
        h *= 1000003;
        h ^= (normalMenuList == null) ? 0 : normalMenuList.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }
  }

  /**
   * One entry of dealMenuList. Its item carries the fields of the SalonDealMenuItem fragment in
   * the request text.
   */
  public static class DealMenuList {
    public String __typename;
    public SalonDealMenuItem salonDealMenuItem;
    public transient volatile String toStringCache;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    public DealMenuList(String __typename, SalonDealMenuItem salonDealMenuItem) {
      this.__typename = __typename;
      this.salonDealMenuItem = salonDealMenuItem;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "DealMenuList{"
          + "__typename=" + __typename + ", "
          + "salonDealMenuItem=" + salonDealMenuItem
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DealMenuList) {
        DealMenuList that = (DealMenuList) o;
        // Equality reaches into SalonDealMenuItem.equals for the item itself.
        return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
         && (this.salonDealMenuItem == null ? that.salonDealMenuItem == null : this.salonDealMenuItem.equals(that.salonDealMenuItem));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (salonDealMenuItem == null) ? 0 : salonDealMenuItem.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }
  }

  /**
   * One entry of specialMenuList. Its item carries the fields of the SalonSpecialMenuItem
   * fragment, which lacks pointRate compared with the deal fragment.
   */
  public static class SpecialMenuList {
    public String __typename;
    public SalonSpecialMenuItem salonSpecialMenuItem;
    public transient volatile String toStringCache;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    public SpecialMenuList(String __typename,
    SalonSpecialMenuItem salonSpecialMenuItem) {
      this.__typename = __typename;
      this.salonSpecialMenuItem = salonSpecialMenuItem;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "SpecialMenuList{"
          + "__typename=" + __typename + ", "
          + "salonSpecialMenuItem=" + salonSpecialMenuItem
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SpecialMenuList) {
        SpecialMenuList that = (SpecialMenuList) o;
        return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
         && (this.salonSpecialMenuItem == null ? that.salonSpecialMenuItem == null : this.salonSpecialMenuItem.equals(that.salonSpecialMenuItem));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (salonSpecialMenuItem == null) ? 0 : salonSpecialMenuItem.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }
  }

  /**
   * Holds a __typename plus a SalonNormalMenuItem, the same fields as Menu, because the request
   * text spreads that fragment directly into setMenuList. The two classes are unrelated types, so
   * a SetMenuList never equals a Menu with the same field values.
   */
  public static class SetMenuList {
    public String __typename;
    public SalonNormalMenuItem salonNormalMenuItem;
    public transient volatile String toStringCache;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    public SetMenuList(String __typename,
    SalonNormalMenuItem salonNormalMenuItem) {
      this.__typename = __typename;
      this.salonNormalMenuItem = salonNormalMenuItem;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "SetMenuList{"
          + "__typename=" + __typename + ", "
          + "salonNormalMenuItem=" + salonNormalMenuItem
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetMenuList) {
        SetMenuList that = (SetMenuList) o;
        return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
         && (this.salonNormalMenuItem == null ? that.salonNormalMenuItem == null : this.salonNormalMenuItem.equals(that.salonNormalMenuItem));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (salonNormalMenuItem == null) ? 0 : salonNormalMenuItem.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }
  }

  /**
   * Adds a level compared with the other lists: each entry holds menus, and only inside those does
   * the SalonNormalMenuItem appear.
   */
  public static class NormalMenuList {
    public String __typename;
    public List<Menu> menus;
    public transient volatile String toStringCache;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    public NormalMenuList(String __typename, List<Menu> menus) {
      this.__typename = __typename;
      this.menus = menus;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "NormalMenuList{"
          + "__typename=" + __typename + ", "
          + "menus=" + menus
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NormalMenuList) {
        NormalMenuList that = (NormalMenuList) o;
        // menus are compared in order through List.equals and Menu.equals.
        return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
         && (this.menus == null ? that.menus == null : this.menus.equals(that.menus));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (menus == null) ? 0 : menus.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }
  }

  /**
   * One element of NormalMenuList.menus, wrapping a normal menu item.
   */
  public static class Menu {
    public String __typename;
    public SalonNormalMenuItem salonNormalMenuItem;
    public transient volatile String toStringCache;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    public Menu(String __typename, SalonNormalMenuItem salonNormalMenuItem) {
      this.__typename = __typename;
      this.salonNormalMenuItem = salonNormalMenuItem;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Menu{"
          + "__typename=" + __typename + ", "
          + "salonNormalMenuItem=" + salonNormalMenuItem
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Menu) {
        Menu that = (Menu) o;
        return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
         && (this.salonNormalMenuItem == null ? that.salonNormalMenuItem == null : this.salonNormalMenuItem.equals(that.salonNormalMenuItem));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (salonNormalMenuItem == null) ? 0 : salonNormalMenuItem.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }
  }

  /**
   * Returns a fresh Builder whose isMenMode and sort start absent and whose other fields start
   * null.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String id() {
    // The identifier is fixed and does not depend on the arguments, so every instance returns the
    // same string.
    return "1ba1fc4f5499219b78631f8789f0ec64ef33f17e2613258c5672c64857483b1d";
  }

  @Override
  public JsonAdapter adapter() {
    // Each call makes a new NullableAdapter around the shared ShopResponseJsonAdapter.INSTANCE.
    return new NullableAdapter(ShopResponseJsonAdapter.INSTANCE, false);
  }

  @Override
  public void writeVariables(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      boolean withDefaultValues) {
    try {
      // Passes this query itself, so the variables adapter can read all five public argument
      // fields. withDefaultValues is forwarded unchanged.
      ShopVariablesAdapter.INSTANCE.serializeVariables(writer, this, customScalarAdapters, withDefaultValues);
    } catch (Throwable thrown) {
      // sneakyThrow never returns normally. Writing throw in front of the call lets the compiler
      // treat the catch block as ending the method, while the original throwable, checked or not,
      // reaches the caller unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so it never fails. At the call site T is inferred as
    // RuntimeException, which is why writeVariables needs no throws clause.
    throw (T) thrown;
  }

  @Override
  public String name() {
    // Matches the operation name written in the request text below.
    return "reservationStaff";
  }

  @Override
  public String operationText() {
    // Variables marked ! are required, and isMenMode and sort carry defaults inside the text
    // itself. The selection tree maps onto the nested classes: shop to Shop, reservation to
    // Reservation, staffs to Staff, and menus to Menu. The __typename selected at every level
    // fills the __typename fields.
    return "query reservationStaff($shopId: Int!, $accessName: ShopAccessLogName, $resource: ResourceUserInput!, $isMenMode: Boolean = false , $sort: MenuSort = NORMAL_DEFAULT ) { shop(id: $shopId, isMenMode: $isMenMode, shopAccessLogName: $accessName) { __typename reservation { __typename basicConfig { __typename isFreeReservation } resource(resourceUserInput: $resource) { __typename isReservable staffInfo { __typename totalCount staffs { __typename id name nameKana position gender yearsOfExperience catchCopy image isSelectable selectionFee isReservable lastModifyDate } } menuInfo { __typename dealMenuList(sort: $sort) { __typename ...SalonDealMenuItem } specialMenuList(sort: $sort) { __typename ...SalonSpecialMenuItem } setMenuList(sort: $sort) { __typename ...SalonNormalMenuItem } normalMenuList(sort: $sort) { __typename menus { __typename ...SalonNormalMenuItem } } } resourceCheckResult } } } }  fragment SalonMappedTypes on Menu { __typename mappedTypes { __typename code text } }  fragment SalonMappedTargets on Menu { __typename mappedTargets { __typename code text } }  fragment SalonDealMenuItem on Menu { __typename id name service serviceId operationTime sellingPrice image endDate useCondText isReservable isDisabled pointRate ...SalonMappedTypes ...SalonMappedTargets pointBackAmount lastModifyDate isStaffSelectionFeeRequired }  fragment SalonSpecialMenuItem on Menu { __typename id name service serviceId operationTime sellingPrice image endDate useCondText isReservable isDisabled ...SalonMappedTypes ...SalonMappedTargets pointBackAmount lastModifyDate isStaffSelectionFeeRequired }  fragment SalonNormalMenuItem on Menu { __typename id name serviceId service kind isDisabled types targets operationTime normalPrice sellingPrice image endDate sortOrder isStaffSelectionFeeRequired flgDiscountShow pointRate discountRate useCondText isReservable isDisabled ...SalonMappedTypes ...SalonMappedTargets pointBackAmount lastModifyDate isStaffSelectionFeeRequired }";
  }

  /**
   * A mutable collector of arguments. build() can be called repeatedly, and each call makes a new
   * query from the fields as they stand then.
   */
  public static final class Builder {
    public Integer shopId;
    public ShopAccessLog accessName;
    public LocationFilter resource;
    /**
     * Both start as Optional.absent() rather than null, so a query built without setting them
     * still holds Optional values.
     */
    public Optional<Boolean> isMenMode = Optional.absent();
    public Optional<MenuSort> sort = Optional.absent();

    /**
     * Returns this so setters chain, as in builder().setShopId(12).setResource(r).build().
     */
    public Builder setShopId(Integer shopId) {
      this.shopId = shopId;
      return this;
    }


    public Builder setResource(LocationFilter resource) {
      this.resource = resource;
      return this;
    }
    public Builder setIsMenMode(Boolean isMenMode) {
      // Goes through Optional.fromNullable rather than storing the Boolean bare, so a null
      // argument is accepted here.
      this.isMenMode = Optional.fromNullable(isMenMode);
      return this;
    }
    public ReservationStaffQuery build() {
      // There is no validation here: a null shopId or resource passes into the query unchanged,
      // even though the request text declares both required.
      return new ReservationStaffQuery(shopId, accessName, resource, isMenMode, sort);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReservationStaffQuery) {
      ReservationStaffQuery that = (ReservationStaffQuery) o;
      // Only the five arguments take part and the cache fields do not, so a query whose hash is
      // already cached equals a fresh one built from the same inputs.
      return (this.shopId == null ? that.shopId == null : this.shopId.equals(that.shopId))
       && (this.accessName == null ? that.accessName == null : this.accessName.equals(that.accessName))
       && (this.resource == null ? that.resource == null : this.resource.equals(that.resource))
       && (this.isMenMode == null ? that.isMenMode == null : this.isMenMode.equals(that.isMenMode))
       && (this.sort == null ? that.sort == null : this.sort.equals(that.sort));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked example: with shopId 7 and the rest null, the first step gives 1000003 ^ 7 = 1000004,
    // since 0xF4243 ^ 0x7 is 0xF4244. Each later step multiplies by 1000003 with int wraparound
    // before xoring in the next field's hash.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= (shopId == null) ? 0 : shopId.hashCode();
      h *= 1000003;
      h ^= (accessName == null) ? 0 : accessName.hashCode();
      h *= 1000003;
      h ^= (resource == null) ? 0 : resource.hashCode();
      h *= 1000003;
      h ^= (isMenMode == null) ? 0 : isMenMode.hashCode();
      h *= 1000003;
      h ^= (sort == null) ? 0 : sort.hashCode();
      // As in the nested classes, the value is stored before the flag so that readers never see a
      // set flag with a stale cache.
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  @Override
  public String toString() {
    // The Optional fields are printed through their own toString, and the cached text keeps the
    // argument values as they were on the first call.
    if (toStringCache == null) {
      toStringCache = "ReservationStaffQuery{"
        + "shopId=" + shopId + ", "
        + "accessName=" + accessName + ", "
        + "resource=" + resource + ", "
        + "isMenMode=" + isMenMode + ", "
        + "sort=" + sort
        + "}";
    }
    return toStringCache;
  }
}
