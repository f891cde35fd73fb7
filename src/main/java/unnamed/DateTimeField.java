/*
 * Contract for one date-time field. Values are read from TemporalAccessorCompat objects, and
 * threeten Temporal objects are adjusted.
 */
package unnamed;

import java.util.Map;

import org.threeten.bp.temporal.Temporal;
import org.threeten.bp.temporal.TemporalUnit;
import org.threeten.bp.temporal.ValueRange;

public interface DateTimeField {
    boolean isSupportedBy(TemporalAccessorCompat temp);

    ValueRange range();

    /**
     * Unlike range(), this receives the accessor, so the range it returns may depend on that
     * object.
     */
    ValueRange rangeRefinedBy(TemporalAccessorCompat accessor);

    long getFrom(TemporalAccessorCompat accessor);

    Temporal adjustInto(Temporal temp, long newValue);

    boolean isDateBased();

    boolean isTimeBased();

    /**
     * Receives a map along with the accessor and the strictness setting and returns an accessor.
     */
    TemporalAccessorCompat resolve(Map map, TemporalAccessorCompat temp, ParseStrictness parseStrictness);

    TemporalUnit getBaseUnit();

    TemporalUnit getRangeUnit();
}
