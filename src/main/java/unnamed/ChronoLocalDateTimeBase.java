package unnamed;

import java.io.Serializable;

public abstract class ChronoLocalDateTimeBase extends ChronoLocalDateImpl implements ChronoZoned, TemporalAmount, Serializable {
  private static final long serialVersionUID = 6282433883239719096L;

  @Override
  public long until(ChronoZoned dateTime, TemporalUnit unit) {
    ChronoLocalDateImpl end = getChronology().date(dateTime);
    // TimeUnits are measured from this date's instant; any other unit computes the span itself.
    if (unit instanceof TimeUnits) {
      return Instants.from(this).until(end, unit);
    }
    return unit.between(this, end);
  }

  @Override
  public DateTimeCore atTime(LocalTimeValue time) {
    return DateTime.of(this, time);
  }

  public abstract ChronoLocalDateTimeBase plusDays (long days);
  public abstract ChronoLocalDateTimeBase plusMonths (long months);
  public abstract ChronoLocalDateTimeBase plusYears (long years);

  /**
   * Adds the specified amount of the given unit to this date.
   *
   * @param amountToAdd the amount of the unit to add
   * @param unit the unit of the amount to add
   * @return the resulting date
   * @throws ApiException2 if the unit is not valid for this chronology
   */
  @SuppressWarnings("unchecked")
  public ChronoLocalDateTimeBase plus2(long amountToAdd, TemporalUnit unit) {
    if (unit instanceof TimeUnits) {
      TimeUnits f = (TimeUnits) unit;
      switch (f) {
        case DAYS: return plusDays(amountToAdd);
        // Larger units are scaled before delegating, e.g. 3 WEEKS becomes plusDays(21) and 2
        // CENTURIES becomes plusYears(200).
        case WEEKS: return plusDays(SafeMath.safeMultiply(amountToAdd, 7));
        case MONTHS: return plusMonths(amountToAdd);
        case YEARS: return plusYears(amountToAdd);
        case DECADES: return plusYears(SafeMath.safeMultiply(amountToAdd, 10));
        case CENTURIES: return plusYears(SafeMath.safeMultiply(amountToAdd, 100));
        case MILLENNIA: return plusYears(SafeMath.safeMultiply(amountToAdd, 1000));
      }
      // Any TimeUnits constant not listed above, such as a time-of-day unit, ends here.
      throw new ApiException2(unit + " not valid for chronology " + getChronology().getId());
    }
    // Other units add themselves, and the result is converted back into this chronology before the
    // cast.
    return (ChronoLocalDateTimeBase) getChronology().ensureDate(unit.addTo(this, amountToAdd));
  }

}
