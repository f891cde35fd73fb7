/*
 * Model of a reserved menu fragment holding a typename, service id, selling price, category list
 * and targets, plus a nested MenuCategory of typename and name. Both classes cache toString and
 * hashCode in volatile transient fields. These cached values are built from the fields on first
 * use and never recomputed. equals compares every field with null-safe checks.
 */
package unnamed;

import java.util.List;

public class ReservationHistoryMenu2 implements ModelContract.Model {

    public String typename;
    public List<MenuCategory> menuCategories;
    public Integer serviceId;
    public Integer sellingPrice;
    public List<String> targets;
    /**
     * hashCodeComputed marks hashCodeValue as valid, so a real hash of 0 is still cached.
     * transient excludes these caches from Java serialization.
     */
    public volatile transient boolean hashCodeComputed;
    public volatile transient String toStringValue;
    public volatile transient int hashCodeValue;

    /**
     * The parameters are not in field order: num is serviceId, num2 is sellingPrice, list is
     * menuCategories and list2 is targets.
     */
    public ReservationHistoryMenu2(String typename, Integer num, Integer num2, List list, List list2) {
        this.typename = typename;
        this.serviceId = num;
        this.sellingPrice = num2;
        this.menuCategories = list;
        this.targets = list2;
    }

    public String toString() {
        // Concurrent first calls may each build the string. The volatile write makes the stored
        // result visible to other threads.
        if (this.toStringValue == null) {
            // The text uses the labels ReservationHistoryMenuFragment and __typename, e.g.
            // ReservationHistoryMenuFragment{__typename=X, serviceId=1, sellingPrice=500,
            // menuCategories=[], targets=null}.
            this.toStringValue = "ReservationHistoryMenuFragment{__typename=" + this.typename + ", serviceId=" + this.serviceId + ", sellingPrice=" + this.sellingPrice + ", menuCategories=" + this.menuCategories + ", targets=" + this.targets + "}";
        }
        return this.toStringValue;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only another ReservationHistoryMenu2 can be equal. Fields are compared in the order
        // typename, serviceId, sellingPrice, menuCategories, targets, and any mismatch falls
        // through to false.
        if (obj instanceof ReservationHistoryMenu2) {
            ReservationHistoryMenu2 reservationHistoryMenuFragment = (ReservationHistoryMenu2) obj;
            String str = this.typename;
            if (str != null ? str.equals(reservationHistoryMenuFragment.typename) : reservationHistoryMenuFragment.typename == null) {
                Integer num = this.serviceId;
                if (num != null ? num.equals(reservationHistoryMenuFragment.serviceId) : reservationHistoryMenuFragment.serviceId == null) {
                    Integer num2 = this.sellingPrice;
                    if (num2 != null ? num2.equals(reservationHistoryMenuFragment.sellingPrice) : reservationHistoryMenuFragment.sellingPrice == null) {
                        List list = this.menuCategories;
                        // List equality is element by element, so it depends on the element
                        // equals, e.g. MenuCategory compares typename and name.
                        if (list != null ? list.equals(reservationHistoryMenuFragment.menuCategories) : reservationHistoryMenuFragment.menuCategories == null) {
                            List list2 = this.targets;
                            List list3 = reservationHistoryMenuFragment.targets;
                            if (list2 != null ? list2.equals(list3) : list3 == null) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        if (!this.hashCodeComputed) {
            String str = this.typename;
            // Starting from 1000003, each step XORs in a field's hash (0 for null) and multiplies
            // by 1000003, except after the last field. With every field null the result is 1000003
            // to the fourth power, wrapped by int overflow. The fields are used in the same order
            // as in equals.
            int hashCode = 1000003 * (1000003 ^ (str == null ? 0 : str.hashCode()));
            Integer num = this.serviceId;
            int hashCode2 = (hashCode ^ (num == null ? 0 : num.hashCode())) * 1000003;
            Integer num2 = this.sellingPrice;
            int hashCode3 = (hashCode2 ^ (num2 == null ? 0 : num2.hashCode())) * 1000003;
            List list = this.menuCategories;
            int hashCode4 = (hashCode3 ^ (list == null ? 0 : list.hashCode())) * 1000003;
            List list2 = this.targets;
            this.hashCodeValue = hashCode4 ^ (list2 != null ? list2.hashCode() : 0);
            // The flag is written after hashCodeValue. Because both are volatile, a thread that
            // sees the flag as true also sees the stored hash.
            this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
    }

    /**
     * One category entry inside menuCategories. It is compared and hashed by typename and name,
     * with the same caching scheme as the outer class.
     */
    public static class MenuCategory {
        public String typename;
        public String name;
        public volatile transient boolean hashCodeComputed;
        public volatile transient int hashCodeValue;
        public volatile transient String toStringValue;

        public MenuCategory(String typename, String name) {
            this.typename = typename;
            this.name = name;
        }

        public String toString() {
            if (this.toStringValue == null) {
                this.toStringValue = "MenuCategory{__typename=" + this.typename + ", name=" + this.name + "}";
            }
            return this.toStringValue;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof MenuCategory) {
                MenuCategory menuCategory = (MenuCategory) obj;
                String str = this.typename;
                if (str != null ? str.equals(menuCategory.typename) : menuCategory.typename == null) {
                    String str2 = this.name;
                    String str3 = menuCategory.name;
                    if (str2 != null ? str2.equals(str3) : str3 == null) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // With both strings null, the result is 1000003 * 1000003 wrapped by int overflow;
                // otherwise each string's hash is XORed in at its step.
                int hashCode = (1000003 ^ (this.typename == null ? 0 : this.typename.hashCode())) * 1000003;
                String str = this.name;
                this.hashCodeValue = hashCode ^ (str != null ? str.hashCode() : 0);
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }
    }
}
