package unnamed;

import java.io.Serializable;

/**
 * The Thai Buddhist calendar system, identified as 'ThaiBuddhist'.
 * <p>
 * Years are the ISO proleptic years plus 543; months and days match ISO.
 */
public final class ThaiBuddhistChronology extends ChronologyBase implements Serializable {

    /**
     * Singleton instance of the Thai Buddhist chronology.
     */
    public static final ThaiBuddhistChronology INSTANCE = new ThaiBuddhistChronology();

    /**
     * Serialization version.
     */
    private static final long serialVersionUID = 2775954514031616474L;

    /**
     * Resolve singleton.
     *
     * @return the singleton instance, not null
     */
    private Object readResolve() {
        // Deserialization returns the shared instance, so identity comparisons against INSTANCE
        // stay valid.
        return INSTANCE;
    }

    /**
     * Gets the ID of the chronology - 'ThaiBuddhist'.
     *
     * @return the chronology ID - 'ThaiBuddhist'
     * @see #getCalendarType()
     */
    @Override
    public String getId() {
        return "ThaiBuddhist";
    }

    /**
     * Gets the calendar type of the calendar system - 'buddhist'.
     *
     * @return the calendar system type - 'buddhist'
     * @see #getId()
     */
    @Override
    public String getCalendarType() {
        return "buddhist";
    }

    /**
     * Obtains a Thai Buddhist local date from another date-time object.
     *
     * @param temporal  the date-time object to convert, not null
     * @return the Thai Buddhist local date, not null
     */
    @Override
    public SerialTypeSeven date(TemporalAccessorCompat temporal) {
        // A date already in this calendar is returned as-is, without building a new object.
        if (temporal instanceof SerialTypeSeven) {
            return (SerialTypeSeven) temporal;
        }
        // Any other temporal is first converted to an ISO date and then wrapped.
        return new SerialTypeSeven(CurrentDate.from(temporal));
    }

    /**
     * Obtains a Thai Buddhist local date from the proleptic-year,
     * month-of-year and day-of-month fields.
     *
     * @param prolepticYear  the Thai Buddhist proleptic-year
     * @param month  the Thai Buddhist month-of-year
     * @param dayOfMonth  the Thai Buddhist day-of-month
     * @return the Thai Buddhist local date, not null
     */
    public SerialTypeSeven date(int prolepticYear, int month, int dayOfMonth) {
        // Subtract 543 to get the ISO year; Thai year 2567 becomes ISO 2024. Month and day pass
        // through unchanged.
        return new SerialTypeSeven(CurrentDate.of(prolepticYear - 543, month, dayOfMonth));
    }

    /**
     * Obtains a local date-time in the Thai Buddhist calendar system from another date-time object.
     *
     * @param temporal  the date-time object to convert, not null
     * @return the Thai Buddhist date-time, not null
     */
    @Override
    public DateTimeCore localDateTime(TemporalAccessorCompat temporal) {
        return super.localDateTime(temporal);
    }

    /**
     * Obtains a zoned date-time in the Thai Buddhist calendar system from another date-time object.
     *
     * @param temporal  the date-time object to convert, not null
     * @return the Thai Buddhist zoned date-time, not null
     */
    @Override
    public AbstractZonedDateTime zonedDateTime(TemporalAccessorCompat temporal) {
        return super.zonedDateTime(temporal);
    }

    /**
     * Obtains a zoned date-time in the Thai Buddhist calendar system from an instant.
     *
     * @param instant  the instant to convert, not null
     * @param zone  the zone to use, not null
     * @return the Thai Buddhist zoned date-time, not null
     */
    @Override
    public AbstractZonedDateTime zonedDateTime(Instant instant, ZoneId zone) {
        return super.zonedDateTime(instant, zone);
    }

    /**
     * Gets the Thai Buddhist era for the given era value.
     *
     * @param eraValue  the era value
     * @return the calendar system era constant, not null
     */
    @Override
    public SerialTypeEight eraOf(int eraValue) {
        return SerialTypeEight.of(eraValue);
    }

    /**
     * Gets the range of valid values for the specified field, shifting the
     * year based fields by 543 years (6516 months).
     *
     * @param field  the field to get the range for, not null
     * @return the range of valid values for the field, not null
     */
    public ValueRange range(ChronoField field) {
        switch (field) {
            case PROLEPTIC_MONTH: {
                ValueRange range = ChronoField.PROLEPTIC_MONTH.range();
                // 543 years times 12 months is 6516, so both ends shift by the same month count.
                return ValueRange.of(
                        range.getMinimum() + 6516, range.getMaximum() + 6516);
            }
            case YEAR_OF_ERA: {
                ValueRange range = ChronoField.YEAR.range();
                // The smallest year-of-era is 1. The earlier era counts backwards, so its largest
                // year-of-era is 1 minus the shifted minimum year. For example, a shifted minimum
                // of -100 gives 101.
                return ValueRange.of(1, (-(range.getMinimum() + 543) + 1), range.getMaximum() + 543);
            }
            case YEAR: {
                ValueRange range = ChronoField.YEAR.range();
                return ValueRange.of(
                        range.getMinimum() + 543, range.getMaximum() + 543);
            }
        }
        // Every other field keeps its ISO range unchanged.
        return field.range();
    }

}
