/*
 * Value class for a slot availability result: a type name and a list of Availability entries, each
 * pairing a type name with a JsonValue. Equality compares both fields, with null equal only to
 * null. hashCode and toString are computed on first use and kept in volatile fields, so a field
 * changed afterwards is not reflected in them.
 */
package unnamed;

import java.util.List;

public class SlotAvailability implements ModelContract.Model {
    public String typename;
    public List<Availability> availabilities;
    public transient volatile String toStringCache;
    /**
     * hashCodeCached tells an unset cache apart from a hash that really is 0.
     */
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeCached;

    public SlotAvailability(String typename, List<Availability> availabilities) {
        this.typename = typename;
        this.availabilities = availabilities;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof SlotAvailability) {
            SlotAvailability that = (SlotAvailability)o;
            // The list comparison is List.equals, element by element and in order.
            return (this.typename == null ? that.typename == null : this.typename.equals(that.typename)) && (this.availabilities == null ? that.availabilities == null : this.availabilities.equals(that.availabilities));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Two threads may both compute the hash here; they store the same value, and the flag is
        // written after the value.
        if (!this.hashCodeCached) {
            int h = 1;
            // Multiply by 1000003, then XOR in each field, with null giving 0. Example: both null
            // gives 1000003*1000003, which wraps in int to -721379959.
            h *= 1000003;
            h ^= this.typename == null ? 0 : this.typename.hashCode();
            h *= 1000003;
            h ^= this.availabilities == null ? 0 : this.availabilities.hashCode();
            this.hashCodeCache = h;
            this.hashCodeCached = true;
        }

        return this.hashCodeCache;
    }

    @Override
    public String toString() {
        if (this.toStringCache == null) {
            // The label reads SlotAvailabilityFragment, and the string is built once.
            this.toStringCache = "SlotAvailabilityFragment{__typename=" + this.typename + ", " + "availabilities=" + this.availabilities + "}";
        }

        return this.toStringCache;
    }

    /**
     * One list entry: a type name and the time slot availability as raw JSON, compared and cached
     * the same way as the outer class.
     */
    public static class Availability {
        public String typename;
        public JsonValue timeSlotAvailabilityFragment;

        public transient volatile String toStringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeCached;

        public Availability(String typename, JsonValue timeSlotAvailabilityFragment) {
            this.typename = typename;
            this.timeSlotAvailabilityFragment = timeSlotAvailabilityFragment;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Availability) {
                Availability that = (Availability)o;
                return (this.typename == null ? that.typename == null : this.typename.equals(that.typename)) && (this.timeSlotAvailabilityFragment == null ? that.timeSlotAvailabilityFragment == null : this.timeSlotAvailabilityFragment.equals(that.timeSlotAvailabilityFragment));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Same hash scheme as the outer class, over typename and the JSON value.
            if (!this.hashCodeCached) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename == null ? 0 : this.typename.hashCode();
                h *= 1000003;
                h ^= this.timeSlotAvailabilityFragment == null ? 0 : this.timeSlotAvailabilityFragment.hashCode();
                this.hashCodeCache = h;
                this.hashCodeCached = true;
            }

            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Availability{__typename=" + this.typename + ", " + "timeSlotAvailabilityFragment=" + this.timeSlotAvailabilityFragment + "}";
            }

            return this.toStringCache;
        }
    }
}
