package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The ShopAvailabilityFragment of a salon: whether it has free slots today and this month, and its days with their time slots.
 */
public class ShopAvailabilityFragment implements ModelContract.Model {
    public String typename;
    public Boolean isAvailableToday;
    public Boolean isAvailableMonthly;
    public List<SlotAvailability.Availability> availabilities;

    public ShopAvailabilityFragment(String typename, Boolean isAvailableToday, Boolean isAvailableMonthly, List<SlotAvailability.Availability> availabilities) {
        this.typename = typename;
        this.isAvailableToday = isAvailableToday;
        this.isAvailableMonthly = isAvailableMonthly;
        this.availabilities = availabilities;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShopAvailabilityFragment)) {
            return false;
        }
        ShopAvailabilityFragment that = (ShopAvailabilityFragment) o;
        return Objects.equals(typename, that.typename) && Objects.equals(isAvailableToday, that.isAvailableToday) && Objects.equals(isAvailableMonthly, that.isAvailableMonthly) && Objects.equals(availabilities, that.availabilities);
    }

    @Override
    public int hashCode() {
        return Objects.hash(typename, isAvailableToday, isAvailableMonthly, availabilities);
    }

    @Override
    public String toString() {
        return "ShopAvailabilityFragment{__typename=" + typename + ", isAvailableToday=" + isAvailableToday + ", isAvailableMonthly=" + isAvailableMonthly + ", availabilities=" + availabilities + "}";
    }
}
