package unnamed;

import java.util.Map;

/**
 * range gives a field's general bounds, and rangeRefinedBy gives them for one accessor. resolve
 * receives the parse strictness.
 */
public interface DateTimeField {
    boolean isSupportedBy(TemporalAccessorCompat temp);

    FieldValueRange range();

    FieldValueRange rangeRefinedBy(TemporalAccessorCompat accessor);

    long getFrom(TemporalAccessorCompat accessor);

    TemporalCompat adjustInto(TemporalCompat temp, long newValue);

    boolean isDateBased();

    boolean isTimeBased();

    TemporalAccessorCompat resolve(Map map, TemporalAccessorCompat temp, ParseStrictness parseStrictness);

    DateTimeUnit getBaseUnit();

    DateTimeUnit getRangeUnit();
}
