package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The TimeSlotAvailabilityFragment of one day: its date, the day's status and the time slots
 * with their status and free count. date is the Date scalar as read (a string).
 */
public class JsonValue implements ModelContract.Model, TimeSlotDay {
    public String typename;
    public Object date;
    public AvailabilityStatus status;
    public List<TimeSlot> timeSlots;

    public JsonValue(String typename, Object date, AvailabilityStatus status, List<TimeSlot> timeSlots) {
        this.typename = typename;
        this.date = date;
        this.status = status;
        this.timeSlots = timeSlots;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof JsonValue)) {
            return false;
        }
        JsonValue that = (JsonValue) o;
        return Objects.equals(typename, that.typename) && Objects.equals(date, that.date)
                && status == that.status && Objects.equals(timeSlots, that.timeSlots);
    }

    @Override
    public int hashCode() {
        return Objects.hash(typename, date, status, timeSlots);
    }

    @Override
    public String toString() {
        return "TimeSlotAvailabilityFragment{__typename=" + typename + ", date=" + date + ", status=" + status
                + ", timeSlots=" + timeSlots + "}";
    }

    /**
     * One time slot: its time, status and the number of free places.
     */
    public static class TimeSlot {
        public String typename;
        public String time;
        public AvailabilityStatus status;
        public Integer count;

        public TimeSlot(String typename, String time, AvailabilityStatus status, Integer count) {
            this.typename = typename;
            this.time = time;
            this.status = status;
            this.count = count;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof TimeSlot)) {
                return false;
            }
            TimeSlot that = (TimeSlot) o;
            return Objects.equals(typename, that.typename) && Objects.equals(time, that.time)
                    && status == that.status && Objects.equals(count, that.count);
        }

        @Override
        public int hashCode() {
            return Objects.hash(typename, time, status, count);
        }

        @Override
        public String toString() {
            return "TimeSlot{__typename=" + typename + ", time=" + time + ", status=" + status + ", count=" + count + "}";
        }
    }
}
