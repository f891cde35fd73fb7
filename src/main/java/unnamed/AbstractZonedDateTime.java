/*
 * Derives an instant from a local date-time, an offset and a zone that subclasses supply through
 * the abstract accessors. toEpochSecond turns the local date's epoch day, the time's second of day
 * and the offset into seconds since the epoch, and the ordering and the INSTANT_SECONDS field are
 * built on it. Field reads, ranges and queries answer instant, offset, zone and chronology here
 * and pass other fields to the local date-time. plus and with pass the superclass result through
 * the chronology's ensureChronoZonedDateTime to get a zoned value back.
 */
package unnamed;

import java.util.Comparator;

/**
 * Base for a date-time with a zone. Instances are ordered by instant, then by local time,
 * local date-time, zone id and chronology.
 */
public abstract class AbstractZonedDateTime
    extends ChronoDateImpl implements
    ChronoZoned, Comparable {

  /**
   * Orders by instant only. When epoch seconds are equal, the local time's nano of day decides, so
   * zone and chronology never break a tie here, unlike compareTo.
   */
  public static Comparator<AbstractZonedDateTime> INSTANT_COMPARATOR =
      new Comparator<AbstractZonedDateTime>() {
        @Override
        public int compare(AbstractZonedDateTime datetime1, AbstractZonedDateTime datetime2) {
          int cmp = ComparisonUtil.compareLongs(datetime1.toEpochSecond(), datetime2.toEpochSecond());
          if (cmp == 0) {
            cmp = ComparisonUtil.compareLongs(datetime1.getLocalTime().toNanoOfDay(),
                datetime2.getLocalTime().toNanoOfDay());
          }
          return cmp;
        }
      };

  @Override
  public int compareTo(Object other) {
    // Any argument that is not an AbstractZonedDateTime throws ClassCastException.
    return compareDateTime((AbstractZonedDateTime) other);
  }

  public int compareDateTime(AbstractZonedDateTime datetime2) {
    int cmp = ComparisonUtil
        .compareLongs(toEpochSecond(), datetime2.toEpochSecond());
    if (cmp == 0) {
      // With the same epoch second, the sign of the nano-of-second difference decides first. Local
      // date-time, then zone id string, then chronology break any remaining tie.
      cmp = getLocalTime().getNano() - datetime2.getLocalTime().getNano();
      if (cmp == 0) {
        cmp = getDateTimeLocal().compareTo(datetime2.getDateTimeLocal());
        if (cmp == 0) {
          cmp = getZone().getId().compareTo(datetime2.getZone().getId());
          if (cmp == 0) {
            cmp = getLocalDate().getChronology().compareTo(datetime2.getLocalDate().getChronology());
          }
        }
      }
    }
    return cmp;
  }

  @Override
  public int get(DateTimeField field) {
    if (field instanceof ChronoField) {
      switch ((ChronoField) field) {
        case INSTANT_SECONDS:
          // Epoch seconds do not fit in an int, so only getLong returns this field.
          throw new ApiException("Field too large for an int: " + field);
        case OFFSET_SECONDS: {
          return getOffset().getTotalSeconds();
        }
      }
      // Every other ChronoField is read from the local date-time.
      return getDateTimeLocal().get(field);
    }
    return super.get(field);
  }

  public ChronologyBase getChronology() {
    return getLocalDate().getChronology();
  }

  @Override
  public long getLong(DateTimeField field) {
    if (field instanceof ChronoField) {
      switch ((ChronoField) field) {
        case INSTANT_SECONDS:
          return toEpochSecond();
        case OFFSET_SECONDS: {
          return getOffset().getTotalSeconds();
        }
      }
      return getDateTimeLocal().getLong(field);
    }
    return field.getFrom(this);
  }

  @Override
  public AbstractZonedDateTime plus(long amountToAdd, TemporalUnit unit) {
    // ensureChronoZonedDateTime converts the superclass result back into a zoned value of this
    // date's chronology.
    return getLocalDate().getChronology().ensureChronoZonedDateTime(super.plus(amountToAdd, unit));
  }

  public long toEpochSecond() {
    long epochDay = getLocalDate().epochDay();
    // Example: epoch day 1 at 01:00 with offset +01:00 gives 86400 + 3600 - 3600 = 86400.
    // Subtracting the offset turns local seconds into UTC seconds.
    long secs = epochDay * 86400L + getLocalTime().toSecondOfDay();
    secs -= getOffset().getTotalSeconds();
    return secs;
  }

  public ChronoLocalDateImpl getLocalDate() {
    return getDateTimeLocal().toLocalDate();
  }

  public LocalTimeValue getLocalTime() {
    return getDateTimeLocal().toLocalTime();
  }

  @Override
  public AbstractZonedDateTime with(TemporalAmount adjuster) {
    return getLocalDate().getChronology().ensureChronoZonedDateTime(super.with(adjuster));
  }

  @Override
  public Object query(Resolver query) {
    if (query == TemporalQueries.zoneId() || query == TemporalQueries.zone()) {
      return getZone();
    } else if (query == TemporalQueries.chronology()) {
      return getLocalDate().getChronology();
    } else if (query == TemporalQueries.precision()) {
      return TimeUnits.NANOS;
    } else if (query == TemporalQueries.offset()) {
      return getOffset();
    } else if (query == TemporalQueries.localDate()) {
      // The local date is rebuilt from its epoch day as a CurrentDate, whatever its chronology.
      return CurrentDate.ofEpochDay(getLocalDate().epochDay());
    } else if (query == TemporalQueries.localTime()) {
      return getLocalTime();
    }
    return super.query(query);
  }

  @Override
  public ValueRange range(DateTimeField field) {
    if (field instanceof ChronoField) {
      // Instant and offset ranges do not depend on this value, so the field's own range is
      // returned.
      if (field == ChronoField.INSTANT_SECONDS || field == ChronoField.OFFSET_SECONDS) {
        return field.range();
      }
      return getDateTimeLocal().range(field);
    }
    return field.rangeRefinedBy(this);
  }

  public abstract ZoneOffset getOffset();

  public abstract ZoneId getZone();

  public abstract DateTimeCore getDateTimeLocal();

  public abstract AbstractZonedDateTime withZoneSameInstant(ZoneId zone);

  public abstract AbstractZonedDateTime withZoneSameLocal(ZoneId zone);
}
