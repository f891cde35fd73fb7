/*
 * Base for dates identified by epoch day. Ordering, equality, hashing and the isAfter, isBefore
 * and isEqual tests all start from epochDay(), and compareDate, equals and hashCode also weigh the
 * chronology. Subclasses supply the day, the chronology, and the field and unit operations.
 * Inherited adjustments come back through the chronology's ensureDate.
 */
package unnamed;

import java.util.Comparator;

public abstract class ChronoLocalDateImpl extends ChronoDateImpl implements ChronoZoned, TemporalAmount, Comparable {
   /**
    * Compares epoch days only, with no chronology tie-break, so it can rank as equal two dates
    * that equals keeps apart.
    */
   public static final Comparator DATE_COMPARATOR = new Comparator() {
      public int compareDates(ChronoLocalDateImpl first, ChronoLocalDateImpl second) {
         return ComparisonUtil.compareLongs(first.epochDay(), second.epochDay());
      }

      @Override
      public int compare(Object first, Object second) {
         return compareDates((ChronoLocalDateImpl)first, (ChronoLocalDateImpl)second);
      }
   };

   @Override
   public ChronoZoned adjustInto(ChronoZoned temporal) {
      return temporal.setField(ChronoField.EPOCH_DAY, this.epochDay());
   }

   public ChronoLocalDateImpl adjustDate(TemporalAmount adjuster) {
      // Passing the superclass result through ensureDate returns a date of this chronology;
      // plusPeriod and plusUnit do the same.
      return this.getChronology().ensureDate(super.with(adjuster));
   }

   // Orders by epoch day first, then by chronology.
   public int compareDate(ChronoLocalDateImpl other) {
      int result = ComparisonUtil.compareLongs(this.epochDay(), other.epochDay());
      // Two dates on the same epoch day in different chronologies get 0 from the first comparison
      // and are then ordered by compareChronology.
      return result == 0 ? this.getChronology().compareChronology(other.getChronology()) : result;
   }

   @Override
   public int compareTo(Object other) {
      return this.compareDate((ChronoLocalDateImpl)other);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ChronoLocalDateImpl) {
         // Equality follows compareDate, so both the epoch day and the chronology must match.
         return this.compareDate((ChronoLocalDateImpl)other) == 0;
      } else {
         return false;
      }
   }

   public HasValue getEra() {
      return this.getChronology().eraOf(this.get(ChronoField.ERA));
   }

   @Override
   public int hashCode() {
      long epochDay = this.epochDay();
      // Folds the 64-bit day into an int by xoring its two halves, so epoch day -1 folds to 0. It
      // then mixes in the chronology hash to agree with equals.
      return (int)(epochDay ^ epochDay >>> 32) ^ this.getChronology().hashCode();
   }

   /**
    * isAfter, isBefore and isEqual compare epoch days alone and ignore the chronology.
    */
   public boolean isAfter(ChronoLocalDateImpl other) {
      return this.epochDay() > other.epochDay();
   }

   public boolean isBefore(ChronoLocalDateImpl other) {
      return this.epochDay() < other.epochDay();
   }

   public boolean isEqual(ChronoLocalDateImpl other) {
      return this.epochDay() == other.epochDay();
   }

   @Override
   public boolean isSupported(DateTimeField field) {
      boolean supported;
      // A ChronoField is supported only when it is date-based, any other non-null field decides
      // through isSupportedBy, and null is unsupported.
      if (field instanceof ChronoField) {
         if (field.isDateBased()) {
            supported = true;
         } else {
            supported = false;
         }
      } else if (field != null && field.isSupportedBy(this)) {
         supported = true;
      } else {
         supported = false;
      }

      return supported;
   }

   public abstract DateTimeCore atTime(LocalTimeValue time);

   public abstract long epochDay();

   public abstract ChronologyBase getChronology();

   public abstract ChronoLocalDateImpl plusAmount(long amount, TemporalUnit unit);

   public ChronoLocalDateImpl plusPeriod(UnitsTransformer amount) {
      return this.getChronology().ensureDate(super.adjustWith(amount));
   }

   public ChronoLocalDateImpl plusUnit(long amount, TemporalUnit unit) {
      return this.getChronology().ensureDate(super.plus(amount, unit));
   }

   @Override
   public Object query(Resolver query) {
      Object result;
      // Chronology, day precision and local date are answered here, and zone, offset and time
      // queries return null because a date holds none; everything else goes to the superclass.
      if (query == TemporalQueries.chronology()) {
         result = this.getChronology();
      } else if (query == TemporalQueries.precision()) {
         result = TimeUnits.DAYS;
      } else if (query == TemporalQueries.localDate()) {
         result = Instants.ofEpochDay(this.epochDay());
      } else if (query != TemporalQueries.zoneId() && query != TemporalQueries.zone() && query != TemporalQueries.offset() && query != TemporalQueries.localTime()) {
         result = super.query(query);
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public String toString() {
      long yearOfEra = this.getLong(ChronoField.YEAR_OF_ERA);
      long month = this.getLong(ChronoField.MONTH_OF_YEAR);
      long day = this.getLong(ChronoField.DAY_OF_MONTH);
      // 30 is only a starting capacity. Month and day below 10 get a "-0" separator, so month 3
      // prints as -03 and month 11 as -11.
      StringBuilder builder = new StringBuilder(30);
      String monthSeparator;
      if (month < 10L) {
         monthSeparator = "-0";
      } else {
         monthSeparator = "-";
      }

      String daySeparator;
      if (day < 10L) {
         daySeparator = "-0";
      } else {
         daySeparator = "-";
      }

      return builder.append(this.getChronology().toString()).append(" ").append(this.getEra()).append(" ").append(yearOfEra).append(monthSeparator).append(month).append(daySeparator).append(day).toString();
   }

   public abstract ChronoLocalDateImpl withField(DateTimeField field, long newValue);
}
