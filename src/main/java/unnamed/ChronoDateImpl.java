/*
 * Date base whose plus is written in terms of minus by negating the amount, and whose with and
 * adjustWith hand this object to the argument to build the result.
 */
package unnamed;

public abstract class ChronoDateImpl extends TemporalAccessorBase implements ChronoZoned {
    @Override
    public ChronoZoned plus(long amount, TemporalUnit temporalUnit) {
        // -Long.MIN_VALUE overflows, so it is split into two steps
        if (amount == Long.MIN_VALUE) {
            return minus(Long.MAX_VALUE, temporalUnit).minus(1L, temporalUnit);
        }
        return minus(-amount, temporalUnit);
    }

    @Override
    public ChronoZoned with(TemporalAmount temporalAmount) {
        return temporalAmount.adjustInto(this);
    }

    public ChronoZoned adjustWith(UnitsTransformer unitsTransformer) {
        return unitsTransformer.transform(this);
    }
}
