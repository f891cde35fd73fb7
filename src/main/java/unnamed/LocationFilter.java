package unnamed;

import java.util.List;

/**
 * The GraphQL input ResourceUserInput: the menus, staff and visit slot a reservation request is
 * checked against. A field set through the builder is sent even when its value is null; a field
 * never set is left out (see ReservationRequestJsonAdapter).
 */
public class LocationFilter {

    public final Optional serviceIds;

    public final Optional staffId;

    public final Optional visitDate;

    public final Optional visitTime;

    public LocationFilter(Optional serviceIds, Optional staffId, Optional visitDate, Optional visitTime) {
        this.serviceIds = serviceIds;
        this.staffId = staffId;
        this.visitDate = visitDate;
        this.visitTime = visitTime;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LocationFilter)) {
            return false;
        }
        LocationFilter other = (LocationFilter) o;
        return serviceIds.equals(other.serviceIds) && staffId.equals(other.staffId)
                && visitDate.equals(other.visitDate) && visitTime.equals(other.visitTime);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(serviceIds, staffId, visitDate, visitTime);
    }

    @Override
    public String toString() {
        return "LocationFilter{serviceIds=" + serviceIds + ", staffId=" + staffId + ", visitDate="
                + visitDate + ", visitTime=" + visitTime + "}";
    }

    public static final class Builder {

        public Optional serviceIds = Optional.absent();

        public Optional staffId = Optional.absent();

        public Optional visitDate = Optional.absent();

        public Optional visitTime = Optional.absent();

        public LocationFilter build() {
            return new LocationFilter(serviceIds, staffId, visitDate, visitTime);
        }

        public Builder setMenuIds(List<Integer> val) {
            serviceIds = Optional.present(val);
            return this;
        }

        /** The menu selection screen's name for setMenuIds. */
        public Builder setSelectedMenuIds(List<Integer> val) {
            return setMenuIds(val);
        }

        public Builder setStaffId(Integer val) {
            staffId = Optional.present(val);
            return this;
        }

        public Builder setVisitDate(String val) {
            visitDate = Optional.present(val);
            return this;
        }

        public Builder setVisitTime(String val) {
            visitTime = Optional.present(val);
            return this;
        }
    }
}
