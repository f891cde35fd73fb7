/*
 * Holds a start time and an optional end time as a value object, with toString and hashCode cached
 * on first use and a Builder to assemble it. startTime is a plain Object that may be null, while
 * endTime is an OptionalInput wrapper. Equality is null-safe over both fields and relies on the
 * wrappers' own equals.
 */
package unnamed;

public class TimeFilter {
    public final Object startTime;
    public final OptionalInput endTime;
    /**
     * Cached hash, valid only once hashCodeMemoized is true; transient keeps it out of Java
     * serialization, and volatile shares it across threads.
     */
    public volatile transient int hashCode;
    public volatile transient boolean hashCodeMemoized;
    public volatile transient String toString;

    public TimeFilter(Object startTime, OptionalInput endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override // java.lang.Object
    public String toString() {
        if (this.toString == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("TimeFilter{startTime=");
            sb.append(this.startTime);
            sb.append(", ");
            sb.append("endTime=");
            sb.append(this.endTime);
            sb.append("}");
            this.toString = sb.toString();
        }
        return this.toString;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TimeFilter)) {
            return false;
        }
        TimeFilter timeFilter = (TimeFilter) obj;
        // Null-safe comparison: both null matches, and a null on one side only returns false.
        if (this.startTime != null ? !this.startTime.equals(timeFilter.startTime) : timeFilter.startTime != null) {
            return false;
        }
        if (this.endTime != null ? !this.endTime.equals(timeFilter.endTime) : timeFilter.endTime != null) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (!this.hashCodeMemoized) {
            // Worked example with both fields null: (0 ^ 1000003) * 1000003 = 1000006000009, which
            // wraps in int arithmetic to -721379959, and XOR 0 leaves -721379959.
            int startTimeHash = ((this.startTime == null ? 0 : this.startTime.hashCode()) ^ 1000003) * 1000003;
            this.hashCode = startTimeHash ^ (this.endTime == null ? 0 : this.endTime.hashCode());
            // Set after hashCode so a thread that reads true also sees the stored value.
            this.hashCodeMemoized = true;
        }
        return this.hashCode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public OptionalInput endTime;
        public Object startTime;

        public Builder() {
            // Defaults to absent, so a builder whose endTime was never called yields an absent end
            // time instead of a null field.
            this.endTime = OptionalInput.absent();
        }

        public Builder startTime(Object obj) {
            this.startTime = obj;
            return this;
        }

        public Builder endTime(Object obj) {
            // Calls present even when obj is null, replacing the absent default.
            this.endTime = OptionalInput.present(obj);
            return this;
        }

        public TimeFilter build() {
            // startTime is not checked here, so build succeeds and keeps it null when it was never
            // set.
            return new TimeFilter(this.startTime, this.endTime);
        }
    }
}
