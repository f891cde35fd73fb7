package unnamed;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;

/**
 * A date-time without a time-zone, made of a date and a time of day.
 */
public final class DateTime extends DateTimeCore implements ChronoZoned, DateTimeAdjuster, Serializable {

    /**
     * Serialization version.
     */
    private static final long serialVersionUID = 4556003607393004514L;

    /**
     * Both parts are set only in the constructor, which rejects null for either.
     */
    public final LocalDateValue date;
    public final LocalTimeValue time;

	public DateTime(LocalDateValue date, LocalTimeValue time) {
		ComparisonUtil.requireNonNull(date, "date");
		ComparisonUtil.requireNonNull(time, "time");
		this.date = date;
		this.time = time;
	}

    public static DateTime of(LocalDateValue date, LocalTimeValue time) {
        return new DateTime(date, time);
    }

    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeObject(date);
        out.writeObject(time);
    }

	/**
	 * Reads in the same order writeExternal writes: date first, then time.
	 */
	public static DateTimeCore read(ObjectInput in) throws IOException, ClassNotFoundException {
        LocalDateValue date = (LocalDateValue) in.readObject();
        LocalTimeValue time = (LocalTimeValue) in.readObject();
        return date.atTime(time);
    }

	@Override
	public LocalDateValue toLocalDate() {
		return date;
	}

	@Override
	public LocalTimeValue toLocalTime() {
		return time;
	}

	/**
	 * Replaces this object by its serialized form.
	 *
	 * @return the replacing object, not null
	 */
	private Object writeReplace() {
		// Instances are written as a SerializableValue tagged with type byte 12; changing the byte
		// changes the stored form.
		return new SerializableValue((byte) 12, this);
	}

	/**
	 * A LocalDateValue replaces only the date and a LocalTimeValue only the time. Any other
	 * adjuster must yield a DateTime, or the cast fails.
	 */
	@Override
	public DateTime withAdjuster(DateTimeAdjuster adjuster) {
		// optimized dispatch on own type
		if (adjuster instanceof LocalDateValue) {
			return withDateTime((LocalDateValue) adjuster, time);
		}
		if (adjuster instanceof LocalTimeValue) {
			return withDateTime(date, (LocalTimeValue) adjuster);
		}
		if (adjuster instanceof DateTime) {
			return date.getChronology().ensureDateTime(
				(DateTime) adjuster);
		}
		return date.getChronology().
			ensureDateTime((DateTime) adjuster.adjustInto(this));
	}

	/**
	 * Standard fields go to the time part when time-based and to the date part otherwise. Any
	 * other field adjusts this value itself.
	 */
	@Override
	public DateTime with(DateTimeField field, long newValue) {
		if (field instanceof StandardDateTimeField) {
			if (field.isTimeBased()) {
				return withDateTime(date, time.with(field, newValue));
			} else {
				return withDateTime(date.withField(field, newValue), time);
			}
		}
		return date.getChronology().ensureDateTime(
			field.adjustInto(this, newValue));
	}

	/**
	 * Returns a copy of this date-time with the new date and time, checking
	 * to see if a new object is in fact required.
	 *
	 * @param newDate the date of the new date-time, not null
	 * @param newTime the time of the new date-time, not null
	 * @return the date-time, not null
	 */
	public final DateTime withDateTime(ChronoZoned newDate, LocalTimeValue newTime) {
		// Identity comparison, not equals: when both instances are the same, this is returned
		// without allocating.
		if (date == newDate && time == newTime) {
			return this;
		}
		// newDate may be any ChronoZoned; it is converted to this date's chronology first.
		LocalDateValue cd = date.getChronology().ensureDate(newDate);
		return new DateTime(cd, newTime);
	}

	@Override
	public DateTime plus(long amountToAdd, DateTimeUnit unit) {
		if (unit instanceof TimeUnits) {
			TimeUnits timeUnit = (TimeUnits) unit;
			switch (timeUnit) {
				case NANOS:
					return plusNanos(amountToAdd);
				case MICROS:
					// A day has 86,400,000,000 microseconds. Whole days go to the date and only
					// the remainder becomes nanoseconds, so the nanosecond amount stays under one
					// day.
					return plusDays(amountToAdd / 86400000000L)
						.plusNanos((amountToAdd % 86400000000L) * 1000L);
				case MILLIS:
					return plusDays(amountToAdd / 86400000L)
						.plusNanos((amountToAdd % 86400000L) * 1000000L);
				case SECONDS:
					return plusSeconds(amountToAdd);
				case MINUTES:
					return plusMinutes(amountToAdd);
				case HOURS:
					return plusHours(amountToAdd);
				// Example: 513 half days gives 2 × 128 = 256 days plus 1 × 12 hours.
				case HALF_DAYS:
					// 256 half days are 128 days
					return plusDays(amountToAdd / 256 * 128).plusHours((amountToAdd % 256) * 12);  // no overflow (256 is multiple of 2)
			}
			// Other TimeUnits values change only the date and keep the time of day.
			return withDateTime(date.plusAmount(amountToAdd, unit), time);
		}
		return date.getChronology().ensureDateTime(
			unit.addTo(this, amountToAdd));
	}

	@Override
	public long until(ChronoZoned endDateTime, DateTimeUnit unit) {
		// The end is first converted to a local date-time in this date's chronology.
		DateTimeCore end = toLocalDate().getChronology().localDateTime(endDateTime);
		if (unit instanceof TimeUnits) {
			TimeUnits f = (TimeUnits) unit;
			if (f.isTimeBased()) {
				StandardDateTimeField EPOCH_DAY = StandardDateTimeField.EPOCH_DAY;
				long daysDiff = end.getLong(EPOCH_DAY) - date.getLong(EPOCH_DAY);
				long amountToAdd;
                // Scales the whole-day gap to the unit, then adds the time-of-day difference,
                // which may be negative. Example: a 1-day gap in HOURS contributes 24 before that
                // difference is added.
                amountToAdd = switch (f) {
                    case NANOS -> ComparisonUtil.multiplyExact(daysDiff, 86400000000000L);
                    case MICROS -> ComparisonUtil.multiplyExact(daysDiff, 86400000000L);
                    case MILLIS -> ComparisonUtil.multiplyExact(daysDiff, 86400000L);
                    case SECONDS -> ComparisonUtil.multiplyExactByInt(daysDiff, 86400);
                    case MINUTES -> ComparisonUtil.multiplyExactByInt(daysDiff, 1440);
                    case HOURS -> ComparisonUtil.multiplyExactByInt(daysDiff, 24);
                    case HALF_DAYS -> ComparisonUtil.multiplyExactByInt(daysDiff, 2);
                    default -> daysDiff;
                };
				return ComparisonUtil.addExact(amountToAdd, time.until(end.toLocalTime(), unit));
			}
			LocalDateValue endDate = end.toLocalDate();
			long endDay = endDate.getLong(StandardDateTimeField.EPOCH_DAY);
			long startDay = date.getLong(StandardDateTimeField.EPOCH_DAY);
			if (endDay > startDay && end.toLocalTime().isBefore(time)) {
				endDate = endDate.plusUnit(-1L, TimeUnits.DAYS);
			} else if (endDay < startDay && time.isBefore(end.toLocalTime())) {
				endDate = endDate.plusUnit(1L, TimeUnits.DAYS);
			}
			return date.until(endDate, unit);
		}
		// Units outside TimeUnits compute the amount themselves.
		return unit.between(this, end);
	}

	@Override
	public ZonedDateTimeCore atZone(ZoneIdentifier zone) {
		return ZonedDateTimeValue.of(this, zone, null);
	}

	@Override
	public boolean isSupported(DateTimeField field) {
		if (field instanceof StandardDateTimeField) {
			return field.isDateBased() || field.isTimeBased();
		}
		// A null field fails the instanceof test, reaches this line and gives false.
		return field != null && field.isSupportedBy(this);
	}

	@Override
	public int get(DateTimeField field) {
		// For non-standard fields the long value is checked against the field's range as an int.
		return (field instanceof StandardDateTimeField) ?
			(field.isTimeBased() ? time.get(field) : date.get(field)) : range(field).checkValidInt(getLong(field), field);
	}

	@Override
	public long getLong(DateTimeField field) {
		return (field instanceof StandardDateTimeField) ?
			(field.isTimeBased() ? time.getLong(field) : date.getLong(field)) : field.getFrom(this);
	}

	@Override
	public QualifiedRange range(DateTimeField field) {
		return (field instanceof StandardDateTimeField) ?
			(field.isTimeBased() ? time.range(field) : date.range(field)) : field.rangeRefinedBy(this);
	}

	/**
	 * Returns a copy of this {@code DateTime} with the specified number of hours added.
	 *
	 * @param hoursToAdd the hours to add, may be negative
	 * @return a {@code DateTime} based on this date-time with the hours added, not null
	 */
	public final DateTime plusHours(long hoursToAdd) {
		return plusTime(date, hoursToAdd, 0, 0, 0);
	}

	/**
	 * Returns a copy of this {@code DateTime} with the specified number of minutes added.
	 *
	 * @param minutesToAdd the minutes to add, may be negative
	 * @return a {@code DateTime} based on this date-time with the minutes added, not null
	 */
	public final DateTime plusMinutes(long minutesToAdd) {
		return plusTime(date, 0, minutesToAdd, 0, 0);
	}

	/**
	 * Returns a copy of this {@code DateTime} with the specified number of seconds added.
	 *
	 * @param secondsToAdd the seconds to add, may be negative
	 * @return a {@code DateTime} based on this date-time with the seconds added, not null
	 */
	public DateTime plusSeconds(long secondsToAdd) {
		return plusTime(date, 0, 0, secondsToAdd, 0);
	}

	/**
	 * Returns a copy of this {@code DateTime} with the specified number of nanoseconds added.
	 *
	 * @param nanosToAdd the nanos to add, may be negative
	 * @return a {@code DateTime} based on this date-time with the nanoseconds added, not null
	 */
	public final DateTime plusNanos(long nanosToAdd) {
		return plusTime(date, 0, 0, 0, nanosToAdd);
	}

	/**
	 * Returns a copy of this date-time with the specified period in days added.
	 *
	 * @param daysToAdd the days to add, may be negative
	 * @return a {@code DateTime} based on this date-time with the days added, not null
	 */
	public final DateTime plusDays(long daysToAdd) {
		return withDateTime(date.plusAmount(daysToAdd, TimeUnits.DAYS), time);
	}

	/**
	 * Returns a copy of this date-time with the time and date amended.
	 * <p/>
	 * The date is used for the date. The time used for the time.
	 *
	 * @param newDate the date of the new date-time, not null
	 * @param hours   the hours to add to the time of day
	 * @param minutes the minutes to add to the time of day
	 * @param seconds the seconds to add to the time of day
	 * @param nanos   the nanoseconds to add to the time of day
	 * @return the updated date-time, not null
	 */
	public final DateTime plusTime(LocalDateValue newDate, long hours, long minutes, long seconds, long nanos) {
		// The OR is zero only when all four amounts are zero; then only the date changes.
		if ((hours | minutes | seconds | nanos) == 0) {
			return withDateTime(newDate, time);
		}
		// Each amount is split into whole days and a remainder under one day. This keeps the sum
		// of remainders well inside a long, unlike converting every amount to nanoseconds.
		long totalDays = nanos / 86400000000000L + seconds / 86400L + minutes / 1440L + hours / 24L;
		long totalNanos = nanos % 86400000000000L + seconds % 86400L * 1000000000L + minutes % 1440L * 60000000000L
			+ hours % 24L * 3600000000000L;
		long currentNanoOfDay = time.toNanoOfDay();
		totalNanos = totalNanos + currentNanoOfDay;
		// floorDiv and floorMod keep the time of day between zero and one day minus 1 ns, even for
		// negative totals. Example: 01:00 with hours = −2 gives −1 h, which is one day back at
		// 23:00.
		totalDays = totalDays + ComparisonUtil.floorDiv(totalNanos, 86400000000000L);
		long newNanoOfDay = ComparisonUtil.floorMod(totalNanos, 86400000000000L);
		// Reuses the current time object when the time of day is unchanged, so withDateTime can
		// still return this.
		LocalTimeValue newTime = newNanoOfDay == currentNanoOfDay ? time : LocalTimeValue.ofNanoOfDay(newNanoOfDay);
		return withDateTime(newDate.plusAmount(totalDays, TimeUnits.DAYS), newTime);
	}
}
