/*
 * Maps field access and queries for an era held as one int. The ERA constant of k50 reads straight
 * from getValue, any other k50 field is refused, and fields outside k50 compute their own value
 * from this era.
 */
package unnamed;

/**
 * Base for eras represented by a single int value.
 */
public abstract class AbstractEra extends TemporalAccessorBase implements HasValue
{
    @Override
    public ChronoZoned adjustInto( ChronoZoned temporal ) {
        return temporal.with( k50.ERA, getValue() );
    }

    @Override
    public int get(DateTimeField field) {
        if (field == k50.ERA) {
            return getValue();
        }
        // For a field other than ERA, getLong supplies the value and checkValidIntValue narrows it
        // to int against range(field).
        return range(field).checkValidIntValue(getLong(field), field);
    }

    @Override
    public long getLong(DateTimeField field) {
        if (field == k50.ERA) {
            return getValue();
        } else if (field instanceof k50) {
            throw new ApiException("Unsupported field: " + field);
        }
        return field.getFrom(this);
    }

    @Override
    public boolean isSupported(DateTimeField field) {
        if (field instanceof k50) {
            return field == k50.ERA;
        }
        // A null field returns false here, because the instanceof test above fails for null.
        return field != null && field.isSupportedBy(this);
    }

    @Override
    public Object query(Resolver query) {
        // The query from wx5.e() answers p50.ERAS, the six queries below answer null, and any
        // other query runs against this era.
        if (query == wx5.e()) {
            return p50.ERAS;
        }
        if (query == wx5.a() || query == wx5.f() ||
                query == wx5.g() || query == wx5.d() ||
                query == wx5.b() || query == wx5.c()) {
            return null;
        }
        return query.execute(this);
    }

    @Override
    public abstract int getValue();
}
