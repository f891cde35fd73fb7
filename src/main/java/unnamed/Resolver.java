/*
 * Single-method contract mapping a TemporalAccessorCompat to a result Object.
 */
package unnamed;

public interface Resolver {

    Object execute(TemporalAccessorCompat temporalAccessorCompat);
}
