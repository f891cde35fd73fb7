/*
 * Describes how a zone maps instants and local date-times to offsets, with a factory that returns
 * a fixed-offset implementation. The fixed variant answers every query from its one stored offset:
 * it has no transitions, one valid offset, and is valid only for that offset. Its equality also
 * accepts StandardRules that report being fixed at the same offset.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public abstract class Rules {
    public static Rules of(ZoneOffset zoneOffset) {
        ComparisonUtil.checkNotNull(zoneOffset, "offset");
        return new FixedRules(zoneOffset);
    }

    public abstract ZoneOffset getOffset(Instant instant);

    public abstract ZoneOffsetTransition getTransition(LocalDateTime localDateTime);

    public abstract List getValidOffsets(LocalDateTime localDateTime);

    public abstract boolean isFixed();

    public abstract boolean isValid(LocalDateTime localDateTime, ZoneOffset zoneOffset);

    public abstract List<ZoneOffsetTransitionRule> getTransitionRules();

    public abstract List<ZoneOffsetTransition> getTransitions();

    public static final class FixedRules extends Rules implements Serializable {
        private static final long serialVersionUID = -8733721350312276297L;
        public final ZoneOffset offset;

        public FixedRules(ZoneOffset zoneOffset) {
            this.offset = zoneOffset;
        }

        @Override
        public ZoneOffset getOffset(Instant instant) {
            return this.offset;
        }

        @Override
        public ZoneOffsetTransition getTransition(LocalDateTime localDateTime) {
            // A fixed offset never changes, so no local date-time has a transition and null is
            // returned.
            return null;
        }

        @Override
        public List getValidOffsets(LocalDateTime localDateTime) {
            // Every local date-time maps to exactly one offset, the stored one.
            return Collections.singletonList(this.offset);
        }

        @Override
        public boolean isFixed() {
            return true;
        }

        @Override
        public boolean isValid(LocalDateTime localDateTime, ZoneOffset zoneOffset) {
            // A pair is valid only when the given offset equals the stored one; the date-time is
            // not consulted.
            return this.offset.equals(zoneOffset);
        }

        @Override
        public List<ZoneOffsetTransitionRule> getTransitionRules() {
            return Collections.emptyList();
        }

        @Override
        public List<ZoneOffsetTransition> getTransitions() {
            return Collections.emptyList();
        }

        @Override
        public boolean equals(Object obj) {
            boolean s;
            if (this == obj) {
                return true;
            }
            if (obj instanceof FixedRules) {
                return this.offset.equals(((FixedRules) obj).offset);
            }
            if (!(obj instanceof StandardRules)) {
                return false;
            }
            // Standard rules equal these only when they are fixed to the same offset
            StandardRules rules = (StandardRules) obj;
            // Sampling at Instant.EPOCH stands for any instant, because the other rules report
            // being fixed.
            if (!rules.isFixed() || !this.offset.equals(rules.getOffset(Instant.EPOCH))) {
                s = false;
            } else {
                s = true;
            }
            return s;
        }

        @Override
        public int hashCode() {
            // The two XORs cancel, so the result is 1 for every offset. For example, with a hash
            // of 5: 1 ^ 36 = 37, and 37 ^ 36 = 1.
            return (1 ^ (this.offset.hashCode() + 31)) ^ (this.offset.hashCode() + 31);
        }

        @Override
        public String toString() {
            return "FixedRules:" + this.offset;
        }
    }
}
