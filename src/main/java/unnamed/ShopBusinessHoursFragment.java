/*
 * Value object for a shop's business hours fragment: a typename plus an optional
 * AvailabilityWindow that holds earliest and latest times. Both classes compare field by field
 * with null-safe equals. Each computes hashCode and toString once and keeps the result in
 * transient volatile cache fields.
 */
package unnamed;

import androidx.annotation.Nullable;

public class ShopBusinessHoursFragment implements ModelContract.Model {

	public String typename;

	@Nullable

	public AvailabilityWindow availabilityWindow;

	public ShopBusinessHoursFragment(String typename,
			@Nullable AvailabilityWindow availabilityWindow) {

		this.typename = typename;

		this.availabilityWindow = availabilityWindow;

	}

	@Override
	public boolean equals(Object o) {

		if (o == this) {

			return true;

		}

		if (o instanceof ShopBusinessHoursFragment) {

			ShopBusinessHoursFragment that = (ShopBusinessHoursFragment) o;

			// Two null fields count as equal; the window comparison delegates to
			// AvailabilityWindow.equals.
			return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) && ((this.availabilityWindow == null) ? (that.availabilityWindow == null) : this.availabilityWindow.equals(that.availabilityWindow));

		}

		return false;

	}

	public transient volatile boolean hashCodeComputed;

	public transient volatile int hashCodeCache;

	@Override

	public int hashCode() {

		// The result is cached on the first call, so reassigning the public fields afterwards does
		// not change the returned hash, nor the string from toString.
		if (!hashCodeComputed) {

			int hashCode = 1;

			// Example: with both fields null, 1*1000003 ^ 0 = 1000003, then 1000003*1000003 wraps
			// in int arithmetic to -721379959, which becomes the hash.
			hashCode = hashCode * 1000003 ^ (typename == null ? 0 : typename.hashCode());

			hashCode = hashCode * 1000003 ^ (availabilityWindow == null ? 0 : availabilityWindow.hashCode());

			hashCodeCache = hashCode;

			// The flag is written after the cached value, so a thread that reads it as true
			// through the volatile field also sees the hash; concurrent first calls only compute
			// the same number twice.
			hashCodeComputed = true;

		}

		return hashCodeCache;

	}

	public transient volatile String toStringCache;

	@Override

	public String toString() {

		if (toStringCache == null) {

			toStringCache = "ShopBusinessHoursFragment{"

					+ "__typename=" + typename + ", "

					+ "availabilityWindow=" + availabilityWindow

					+ "}";

		}

		return toStringCache;

	}

	public static class AvailabilityWindow {

		public String typename;

		public Object earliestTime;

		public Object latestTime;

		public AvailabilityWindow(String typename, Object earliestTime, Object latestTime) {

			this.typename = typename;

			this.earliestTime = earliestTime;

			this.latestTime = latestTime;

		}

		@Override
		public boolean equals(Object o) {

			if (o == this) {

				return true;

			}

			if (o instanceof ShopBusinessHoursFragment.AvailabilityWindow) {

				ShopBusinessHoursFragment.AvailabilityWindow that = (ShopBusinessHoursFragment.AvailabilityWindow) o;

				// earliestTime and latestTime are plain Objects, so their equality is whatever
				// equals their runtime types provide.
				return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename)) && ((this.earliestTime == null) ? (that.earliestTime == null) : this.earliestTime.equals(that.earliestTime)) && ((this.latestTime == null) ? (that.latestTime == null) : this.latestTime.equals(that.latestTime));

			}

			return false;

		}

		public transient volatile boolean hashCodeComputed;

		public transient volatile int hashCodeCache;

		@Override

		public int hashCode() {

			if (!hashCodeComputed) {

				int hashCode = 1;

				// Same 1000003 multiply-and-XOR scheme as the outer class, over three fields in
				// declaration order.
				hashCode = hashCode * 1000003 ^ (typename == null ? 0 : typename.hashCode());

				hashCode = hashCode * 1000003 ^ (earliestTime == null ? 0 : earliestTime.hashCode());

				hashCode = hashCode * 1000003 ^ (latestTime == null ? 0 : latestTime.hashCode());

				hashCodeCache = hashCode;

				hashCodeComputed = true;

			}

			return hashCodeCache;

		}

		public transient volatile String toStringCache;

		@Override

		public String toString() {

			if (toStringCache == null) {

				toStringCache = "AvailabilityWindow{"

						+ "__typename=" + typename + ", "

						+ "earliestTime=" + earliestTime + ", "

						+ "latestTime=" + latestTime

						+ "}";

			}

			return toStringCache;

		}
	}
}
