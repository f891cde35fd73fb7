/*
 * Declares a pluggable equality test and hash function over arbitrary values.
 */
package unnamed;

public interface ValueEquivalence {
    boolean equals(Object a, Object b);

    int hashCode(Object value);
}
