/*
 * Immutable search filter holding two Optional values, a user target filter and a menu category
 * code, built through Builder where each unset value defaults to Optional.absent(). Equality
 * compares both values. hashCode and toString compute their result once and cache it in transient
 * volatile fields, which depends on the two final fields never changing.
 */
package unnamed;

import java.util.List;

public class MenuSearchFilter {

    // Memoized hashCode() and toString() results
    public transient volatile int hashCodeValue;
    /**
     * Separate flag because a computed hash of zero is a valid result and could not be told apart
     * from "not yet computed" by hashCodeValue alone.
     */
    public transient volatile boolean hashCodeMemoized;
    public transient volatile String toStringValue;

    public final Optional userTargetFilter;

    public final Optional menuCategoryCode;

    public MenuSearchFilter(Optional userTargetFilter, Optional menuCategoryCode) {
        this.userTargetFilter = userTargetFilter;
        this.menuCategoryCode = menuCategoryCode;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MenuSearchFilter) {
            MenuSearchFilter other = (MenuSearchFilter) o;
            if (userTargetFilter == null ? other.userTargetFilter == null : userTargetFilter.equals(other.userTargetFilter)) {
                if (menuCategoryCode == null ? other.menuCategoryCode == null : menuCategoryCode.equals(other.menuCategoryCode)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // hashCodeValue is written before hashCodeMemoized, and both are volatile, so a thread
        // that sees the flag set also sees the value; two threads racing here compute the same
        // number.
        if (!hashCodeMemoized) {
            // Mixes the first value's hash with the multiplier 1000003 before XORing in the
            // second, so swapping the two values usually changes the result; a null field hashes
            // as 0.
            int h = ((userTargetFilter == null ? 0 : userTargetFilter.hashCode()) ^ 1000003) * 1000003;
            hashCodeValue = h ^ (menuCategoryCode != null ? menuCategoryCode.hashCode() : 0);
            hashCodeMemoized = true;
        }
        return hashCodeValue;
    }

    @Override
    public String toString() {
        if (toStringValue == null) {
            toStringValue = "MenuSearchFilter{userTargetFilter=" + userTargetFilter + ", menuCategoryCode=" + menuCategoryCode + "}";
        }
        return toStringValue;
    }

    public static final class Builder {

        public Optional userTargetFilter = Optional.absent();

        public Optional menuCategoryCode = Optional.absent();

        public MenuSearchFilter build() {
            return new MenuSearchFilter(userTargetFilter, menuCategoryCode);
        }

        public Builder setMenuCategoryCode(List val) {
            // Replaces the absent default; calling it again overwrites the earlier value.
            menuCategoryCode = Optional.of(val);
            return this;
        }

        public Builder setUserTargetFilter(OptionType val) {
            userTargetFilter = Optional.of(val);
            return this;
        }
    }
}
