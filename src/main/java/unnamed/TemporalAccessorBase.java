/*
 * Supplies get, query and range for TemporalAccessorCompat. get feeds getLong(field) and the field
 * to range(field).a. query returns null for three wx5 queries and otherwise runs the query on
 * this.
 */
package unnamed;

public abstract class TemporalAccessorBase implements TemporalAccessorCompat {
    @Override // unnamed.TemporalAccessorCompat
    public int get(DateTimeField field) {
        return range(field).a(getLong(field), field);
    }

    @Override // unnamed.TemporalAccessorCompat
    public Object query(Resolver query) {
        if (query == wx5.g() || query == wx5.a() || query == wx5.e()) {
            return null;
        }
        return query.execute(this);
    }

    @Override // unnamed.TemporalAccessorCompat
    public qg6 range(DateTimeField field) {
        // k50 fields are answered directly, with ic6 thrown for unsupported ones; any other field
        // refines its own range.
        if (field instanceof k50) {
            if (isSupported(field)) {
                return field.range();
            }
            throw new ic6("Unsupported field: " + field);
        }
        return field.rangeRefinedBy(this);
    }
}
