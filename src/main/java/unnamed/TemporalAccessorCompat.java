/*
 * Read access to date-time fields: values as int or long, support checks, valid ranges, and
 * queries through a Resolver.
 */
package unnamed;

import org.threeten.bp.temporal.ValueRange;

public interface TemporalAccessorCompat {
    int get(DateTimeField dateTimeField);

    long getLong(DateTimeField dateTimeField);

    boolean isSupported(DateTimeField dateTimeField);

    Object query(Resolver resolver);

    ValueRange range(DateTimeField dateTimeField);
}
