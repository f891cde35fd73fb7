package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The ResourceUserInput of the reservation queries: the menus chosen, the staff member and the
 * visit date and time the salon's resources are checked against. Fields left unset stay absent
 * and are not sent.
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
        LocationFilter that = (LocationFilter) o;
        return Objects.equals(serviceIds, that.serviceIds) && Objects.equals(staffId, that.staffId)
                && Objects.equals(visitDate, that.visitDate) && Objects.equals(visitTime, that.visitTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serviceIds, staffId, visitDate, visitTime);
    }

    @Override
    public String toString() {
        return "ResourceUserInput{serviceIds=" + serviceIds + ", staffId=" + staffId + ", visitDate=" + visitDate
                + ", visitTime=" + visitTime + "}";
    }

    public static final class Builder {
        private Optional serviceIds = Optional.absent();
        private Optional staffId = Optional.absent();
        private Optional visitDate = Optional.absent();
        private Optional visitTime = Optional.absent();

        Builder() {
        }

        public Builder setMenuIds(List<Integer> serviceIds) {
            this.serviceIds = Optional.present(serviceIds);
            return this;
        }

        public Builder setSelectedMenuIds(List<Integer> serviceIds) {
            return setMenuIds(serviceIds);
        }

        public Builder setStaffId(Integer staffId) {
            this.staffId = Optional.present(staffId);
            return this;
        }

        public Builder setVisitDate(Object visitDate) {
            this.visitDate = Optional.present(visitDate);
            return this;
        }

        public Builder setVisitTime(Object visitTime) {
            this.visitTime = Optional.present(visitTime);
            return this;
        }

        public LocationFilter build() {
            return new LocationFilter(serviceIds, staffId, visitDate, visitTime);
        }
    }
}
